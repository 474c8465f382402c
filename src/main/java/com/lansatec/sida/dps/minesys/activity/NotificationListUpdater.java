/*
 * Applies one loaded page of notifications to activity.adapter and passes the append flag on to
 * updateData.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.webservice.bean.response.NotificationListResponse;

class NotificationListUpdater implements Runnable {
    private final SystemMessageActivity activity;
    private final NotificationListResponse response;
    private final boolean append;

    NotificationListUpdater(SystemMessageActivity activity, NotificationListResponse response, boolean append) {
        this.activity = activity;
        this.response = response;
        this.append = append;
    }

    @Override
    public void run() {
        // A response with no notifications list leaves the adapter unchanged.
        if (response.notifications != null) {
            activity.adapter.updateData(response.notifications, append);
        }
    }
}
