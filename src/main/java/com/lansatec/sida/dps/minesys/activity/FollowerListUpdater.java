/*
 * Applies one loaded page of followers to activity.adapter and passes the append flag on to
 * updateData.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.webservice.bean.response.DesignerFollowerListResponse;

class FollowerListUpdater implements Runnable {
    private final MyFollowsActivity activity;
    private final DesignerFollowerListResponse response;
    private final boolean append;

    FollowerListUpdater(MyFollowsActivity activity, DesignerFollowerListResponse response, boolean append) {
        this.activity = activity;
        this.response = response;
        this.append = append;
    }

    @Override
    public void run() {
        // A response with no followers list leaves the adapter unchanged.
        if (response.followers != null) {
            activity.adapter.updateData(response.followers, append);
        }
    }
}
