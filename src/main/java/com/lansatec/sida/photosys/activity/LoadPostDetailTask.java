/*
 * Runnable that fetches the detail of the post named by the intent's postid extra for the current
 * user. It hands the response, or null on failure, to onPostDetailLoaded.
 */
package com.lansatec.sida.photosys.activity;

import com.lansatec.sida.common.webservice.bean.request.PostDetailRequest;
import com.lansatec.sida.common.webservice.bean.response.PostDetailResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class LoadPostDetailTask implements Runnable {
    private final UploadSuccessActivity activity;

            LoadPostDetailTask(UploadSuccessActivity activity) {
                this.activity = activity;
            }

            @Override
            public void run() {
                PostDetailResponse response = null;
                try {
                    PostDetailRequest request = new PostDetailRequest();
                    request.userId = this.activity.userService.getUserId();
                    request.postId = this.activity.getIntent().getIntExtra("postid", -1);
                    // The request goes out as its parameter map rather than as the bean.
                    response = WebManager.getInstance(this.activity).postInterface.postDetail(request.getMap());
                } catch (Exception e) {
                    Logger.logException(e);
                }
                this.activity.onPostDetailLoaded(response);
            }
        }
