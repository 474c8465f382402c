/*
 * Worker-thread half of a ListController load: it copies the page number, page size and last
 * refresh time into the shared request, calls the DataLoader, and posts the response to the main
 * thread; the response is null after an exception or when there is no loader.
 */
package com.lansatec.sida.common.service;

import com.lansatec.sida.common.webservice.bean.response.BaseListResponse;
import com.lansatec.sida.framework.util.Logger;

class LoadTask implements Runnable {
    final ListController controller;
    final ListController.LoadType type;

    LoadTask(ListController controller, ListController.LoadType type) {
        this.controller = controller;
        this.type = type;
    }

    @Override
    public void run() {
        BaseListResponse response = null;

        controller.request.pageNumber = controller.pageNumber;
        controller.request.pageSize = controller.pageSize;
        controller.request.lastRefreshTime = controller.lastRefreshTime;

        try {
            if (controller.loader != null)
                response = controller.loader.requestData(controller.request);
        } catch (Exception e) {
            Logger.logException(e);
        }

        ListController.mainHandler.post(new LoadResultTask(this, response));
        // Cleared after posting, so the controller accepts a new load once this load's result is
        // queued.
        controller.loading = false;
    }
}
