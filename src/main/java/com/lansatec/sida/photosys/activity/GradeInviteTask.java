/*
 * Runnable that sends a grade invitation for the current post to the friends selected in the
 * activity's adapter, then reports the outcome to the activity. The request combines the postid
 * extra from the launching intent, the friend service's user id and the selected ids.
 */
package com.lansatec.sida.photosys.activity;

import com.lansatec.sida.common.webservice.bean.request.GradeInviteRequest;
import com.lansatec.sida.common.webservice.bean.response.GradeInviteResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class GradeInviteTask implements Runnable {
    private final InviteScoreActivity activity;

            GradeInviteTask(InviteScoreActivity activity) {
                this.activity = activity;
            }

            @Override
            public void run() {
                GradeInviteResponse response = null;
                try {
                    GradeInviteRequest request = new GradeInviteRequest();
                    // -1 is the fallback when the intent has no postid extra, and it is sent as
                    // is.
                    request.postId = this.activity.getIntent().getIntExtra("postid", -1);
                    request.userId = this.activity.friendService.getUserId();
                    request.userIds = this.activity.adapter.getSelectedUserIds();
                    response = WebManager.getInstance(this.activity).gradeInterface.gradeInvite(request);
                } catch (Exception e) {
                    Logger.logException(e);
                }
                
                // This runs in every case, including after an exception, so showGradeInvite
                // receives null whenever the call failed.
                this.activity.showGradeInvite(response);

            }
            
        }
