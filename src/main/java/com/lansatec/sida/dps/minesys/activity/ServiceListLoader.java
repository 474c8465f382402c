/*
 * Fetches the current user's service list, using accountService's user id as designerId, and
 * passes the response to updateServiceList.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.webservice.bean.request.ServiceListRequest;
import com.lansatec.sida.common.webservice.bean.response.ServiceListResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class ServiceListLoader implements Runnable {
    private final DpsSettingPriceActivity activity;

    ServiceListLoader(DpsSettingPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ServiceListResponse response;
        // Building the request and the network call share one try block, so a failure in either is
        // logged and produces a null response.
        try {
            final ServiceListRequest request = new ServiceListRequest();
            request.designerId = activity.accountService.getUserId();
            // The list is requested with request.getMap() rather than with the request object
            // itself.
            response = WebManager.getInstance(activity).serviceInterface.serviceList(request.getMap());
        } catch (final Exception e) {
            response = null;
            Logger.logException(e);
        }

        // Called from the worker thread, with null on any failure, so updateServiceList must
        // handle a null response.
        activity.updateServiceList(response);
    }
}
