/*
 * Sends an agree request for the activity's post on behalf of the current user. The response is
 * posted to the main thread as a PostAgreeResultRunnable.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.os.Handler;
import android.os.Looper;

import com.lansatec.sida.common.webservice.bean.request.DesignerPostAgreeRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerPostAgreeResponse;
import com.lansatec.sida.common.webservice.core.WebManager;

class PostAgreeRunnable implements Runnable {
    private final PostDetailActivity activity;

    PostAgreeRunnable(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final DesignerPostAgreeRequest request = new DesignerPostAgreeRequest();
        request.postId = activity.postDetail.postId;
        request.userId = activity.designerService.getUserId();

        final DesignerPostAgreeResponse response;
        // A thrown exception or a null response ends the run with nothing posted and nothing
        // shown.
        try {
            response = WebManager.getInstance(activity).designerPostInterface.designerPostAgree(request);
        } catch (Exception e) {
            return;
        }
        if (response == null) {
            return;
        }
        // A Handler on the main looper lets this run on any thread while the result is handled on
        // the UI thread.
        new Handler(Looper.getMainLooper()).post(new PostAgreeResultRunnable(this, response));
    }
}
