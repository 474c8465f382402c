/*
 * Receives the loaded address items for the picker, hides the progress indicator and passes the
 * items to the adapter; the fail argument is not read.
 */
package com.lansatec.sida.photosys.activity;

import java.util.ArrayList;

import com.lansatec.sida.common.service.ItemDataService;

class SelectAddrLoadListener implements ItemDataService.ItemCallback {
    final SelectAddrActivity activity;

    SelectAddrLoadListener(SelectAddrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemsLoaded(String fail, ArrayList<ItemDataService.Item> items) {
        activity.hideProgress();
        activity.adapter.setItems(items, false);
    }
}
