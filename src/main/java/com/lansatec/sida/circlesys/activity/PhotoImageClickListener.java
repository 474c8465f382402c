/*
 * Opens the tapped post photo full-screen in ImageViewActivity, reading the post from the
 * PhotoDetailUpdater that attached this listener.
 */
package com.lansatec.sida.circlesys.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lansatec.sida.common.core.ImageViewActivity;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.framework.core.JApplication;

class PhotoImageClickListener implements View.OnClickListener {

    final PhotoDetailUpdater parent;
    
    PhotoImageClickListener(PhotoDetailUpdater parent) {
        this.parent = parent;
    }
    
    @Override
    public void onClick(View v) {
        // A post whose pic is null or empty does nothing on tap.
        if (!TextUtils.isEmpty(parent.response.post.pic)) {
            ImageViewActivity.ImageInfo object = new ImageViewActivity.ImageInfo();
            // The stored size and a URL built from pic travel to ImageViewActivity as one
            // serializable ImageInfo under the key obj.
            object.height = parent.response.post.picH;
            object.width = parent.response.post.picW;
            object.path = MediaService.buildPostUrl(parent.response.post.pic);
            Bundle b = new Bundle();
            b.putSerializable("obj", object);
            JApplication.getInstance().openActivity(parent.activity, new Intent(parent.activity, ImageViewActivity.class).putExtras(b));
        }
    }

}
