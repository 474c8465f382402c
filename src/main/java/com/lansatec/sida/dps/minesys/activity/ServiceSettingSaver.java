/*
 * Collects every SettingPriceItem in priceItems into a ServiceSettingRequest for the current user
 * and sends it with serviceSetting. The response, or null after a failure, goes to onSettingSaved.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.webservice.bean.request.ServiceSettingRequest;
import com.lansatec.sida.common.webservice.bean.response.ServiceSettingResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.dps.minesys.settingprice.SettingPriceItem;
import com.lansatec.sida.framework.util.Logger;

class ServiceSettingSaver implements Runnable {
    private final DpsSettingPriceActivity activity;

    ServiceSettingSaver(DpsSettingPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ServiceSettingResponse response;
        try {
            final ServiceSettingRequest request = new ServiceSettingRequest();
            request.designerId = activity.accountService.getUserId();
            // type, price and content are parallel arrays sized to priceItems, so index i in each
            // one describes item i. With two items, type[1], price[1] and content[1] all come from
            // the second item. An empty list sends three zero-length arrays.
            request.type = new int[activity.priceItems.size()];
            request.price = new double[activity.priceItems.size()];
            request.content = new String[activity.priceItems.size()];
            for (int i = 0; i < activity.priceItems.size(); i++) {
                // The cast requires every entry in priceItems to be a SettingPriceItem, as
                // ServiceListUpdater adds them.
                final SettingPriceItem settingPriceItem = (SettingPriceItem) activity.priceItems.get(i);
                request.type[i] = settingPriceItem.getType();
                request.price[i] = settingPriceItem.getPrice();
                request.content[i] = settingPriceItem.getContent();
            }

            // Unlike serviceList, this call takes the request object itself, not its map.
            response = WebManager.getInstance(activity).serviceInterface.serviceSetting(request);
        } catch (final Exception e) {
            // Any failure while building or sending is logged and passed on as null.
            // onSettingSaved is called either way.
            response = null;
            Logger.logException(e);
        }

        activity.onSettingSaved(response);
    }
}
