/*
 * Builds the price editing rows from a service list response on the UI thread. It creates one
 * SettingPriceItem per service and keeps the items in priceItems in service order.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.view.View;

import com.lansatec.sida.common.webservice.bean.Service;
import com.lansatec.sida.common.webservice.bean.response.ServiceListResponse;
import com.lansatec.sida.dps.minesys.settingprice.SettingPriceItem;

class ServiceListUpdater implements Runnable {
    private final DpsSettingPriceActivity activity;
    private final ServiceListResponse response;

    ServiceListUpdater(DpsSettingPriceActivity activity, ServiceListResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        activity.hideLoading();
        if (response == null || response.result == null) {
            return;
        }

        // The commit button appears whenever a result arrived, even a failed one. Only a null
        // response or a null result leaves the button as it was.
        activity.commitButton.setVisibility(View.VISIBLE);

        if (!response.result.success) {
            activity.showToast(response.result.msg);
            return;
        }
        if (response.services == null) {
            return;
        }

        activity.services = response.services;

        // Items are appended in order, so priceItems index i matches services index i; for
        // example, three services give items 0, 1 and 2. Neither itemContainer nor priceItems is
        // cleared first.
        for (int i = 0; i < activity.services.size(); i++) {
            final SettingPriceItem item = new SettingPriceItem(activity);
            activity.itemContainer.addView(item.getView());
            item.setService((Service) activity.services.get(i));
            activity.priceItems.add(item);
        }
    }
}
