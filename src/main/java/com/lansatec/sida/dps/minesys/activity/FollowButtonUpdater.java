/*
 * Runs on the UI thread after DesignerDetailLoader has stored the designer. It hides loading and
 * sets the text and icon of followView from designer.flag.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.dps.AppResourceIds;

class FollowButtonUpdater implements Runnable {
    private final DesignerDetailLoader parent;

    FollowButtonUpdater(DesignerDetailLoader parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Loading is hidden before the flag is read, so it is cleared in both branches.
        parent.parent.parent.host.activity.hideLoading();
        // flag 0: not followed yet, so the pending follow click is replayed
        if (parent.parent.parent.host.activity.designer.flag == 0) {
            parent.parent.parent.host.activity.followView.setText(AppResourceIds.StringRes.dps_minesys_dpshomepage_follow);
            parent.parent.parent.host.activity.followView.setCompoundDrawablesWithIntrinsicBounds(AppResourceIds.DrawableRes.dps_minesys_dpshomepage_follow, 0, 0, 0);
            parent.parent.parent.host.activity.followView.performClick();
        } else {
            parent.parent.parent.host.activity.followView.setText(AppResourceIds.StringRes.dps_minesys_dpshomepage_unfollow);
            parent.parent.parent.host.activity.followView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
