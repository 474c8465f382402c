/*
 * Fetches one post's detail on a worker thread for CirclePhotoDetailActivity, using the Intent's
 * userid and postid extras, each -1 if absent.
 */
package com.lansatec.sida.circlesys.activity;

import com.lansatec.sida.common.webservice.bean.request.PostDetailRequest;
import com.lansatec.sida.common.webservice.bean.response.PostDetailResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class PhotoDetailTask implements Runnable {

    final CirclePhotoDetailActivity activity;
    
    PhotoDetailTask(CirclePhotoDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        PostDetailResponse response = null;
        // Exceptions are logged and leave response null, but showDetail is still called so the
        // updater can hide loading.
        try {
            PostDetailRequest request = new PostDetailRequest();
            request.userId = activity.getIntent().getIntExtra("userid", -1);
            request.postId = activity.getIntent().getIntExtra("postid", -1);
            response = WebManager.getInstance(activity).postInterface.postDetail(request.getMap());
        } catch (Exception e) {
            Logger.logException(e);
        }
        // Runs on this worker thread; showDetail itself switches to the UI thread.
        activity.showDetail(response);
    }

}
