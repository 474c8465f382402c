/*
 * Click handler that sets the invite screen's loadPending flag before opening the user's profile
 * through the UserService registered with the application.
 */
package com.lansatec.sida.photosys.activity;

import android.view.View;

import com.lansatec.sida.common.service.UserService;
import com.lansatec.sida.framework.core.JApplication;

class ProfileClickListener implements View.OnClickListener {
    private final InviteScoreActivity activity;

    ProfileClickListener(InviteScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        this.activity.loadPending = true;
        JApplication.getInstance().getService(UserService.class).openProfile(this.activity);
    }
}
