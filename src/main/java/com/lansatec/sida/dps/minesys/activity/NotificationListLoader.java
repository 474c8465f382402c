/*
 * Plugs the system notification list into ListController. requestData sends the request's map to
 * notificationInterface.notificationList, and onDataLoaded passes the response and its append flag
 * to showNotifications.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.webservice.bean.request.BaseListRequest;
import com.lansatec.sida.common.webservice.bean.response.BaseListResponse;
import com.lansatec.sida.common.webservice.bean.response.NotificationListResponse;
import com.lansatec.sida.common.webservice.core.WebManager;

class NotificationListLoader implements ListController.DataLoader {
    private final SystemMessageActivity activity;

    NotificationListLoader(SystemMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseListResponse requestData(final BaseListRequest request) {
        return WebManager.getInstance(activity).notificationInterface.notificationList(request.getMap());
    }

    @Override
    public void onDataLoaded(final BaseListResponse baseListResponse, final boolean append) {
        // The cast relies on ListController handing back the same response that notificationList
        // returned in requestData.
        activity.showNotifications((NotificationListResponse) baseListResponse, append);
    }
}
