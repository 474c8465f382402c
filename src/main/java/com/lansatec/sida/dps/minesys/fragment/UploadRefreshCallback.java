/*
 * Reloads the work categories when the result map reports a finished upload.
 */
package com.lansatec.sida.dps.minesys.fragment;

import com.lansatec.sida.framework.util.Callback2;

import java.util.Map;

//上传结束后返回刷新
 class UploadRefreshCallback implements Callback2 {
     final MyWorksFragment fragment;

     UploadRefreshCallback(MyWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object arg1) {
        // The result must be a map whose "upload" entry is a Boolean; only true triggers
        // loadCategories.
        Map<String, Object> data = (Map<String, Object>) arg1;
        //判断是否上传完成
        if ((Boolean) data.get("upload")) {
            //刷新数据
            fragment.loadCategories();
        }
    }
}
