package com.lansatec.sida.common.core;

import android.graphics.Bitmap;

import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.framework.widget.BitmapSaver;
import com.squareup.picasso.Picasso;

import java.io.File;

class SaveImageTask implements Runnable {

    final SaveImageClickListener clickListener;

    SaveImageTask(SaveImageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.activity.showLoading("正在保存");
        try {
            // Downloads synchronously and throws on failure, which the catch below reports as a
            // failed save.
            // An existing local file is loaded from disk, as ImageViewActivity shows it; any
            // other path is a URL.
            String imagePath = clickListener.activity.imageInfo.path;
            File file = new File(imagePath);
            Bitmap bm = (file.exists() ? Picasso.with(clickListener.activity).load(file)
                    : Picasso.with(clickListener.activity).load(imagePath)).get();
            String path = BitmapSaver.saveBitmap(clickListener.activity,
                    "sida", bm);
            // A null or empty path from saveBitmap counts as a failure.
            if (StringUtils.isNotEmpty(path)) {
                clickListener.activity.showSuccess("图片已保存到：" + path);
            } else {
                clickListener.activity.showError("保存失败");
            }

        } catch (Exception e) {
            Logger.logException(e);
            clickListener.activity.showError("保存失败");
        }
        // Reached after success, failure and exception alike, so loading is always hidden.
        clickListener.activity.hideLoading();
    }
}
