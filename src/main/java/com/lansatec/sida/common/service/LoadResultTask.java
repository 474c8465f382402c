/*
 * Main-thread half of a ListController load. It dismisses loading if the activity is still alive
 * and lets the controller update paging and spinners. It then shows the server's failure message,
 * or passes the data to the DataLoader and shows the list.
 */
package com.lansatec.sida.common.service;

import android.view.View;

import com.lansatec.sida.common.webservice.bean.response.BaseListResponse;
import com.lansatec.sida.framework.util.ToastUtil;

class LoadResultTask implements Runnable {
    final LoadTask task;
    final BaseListResponse response;

    LoadResultTask(LoadTask task, BaseListResponse response) {
        this.task = task;
        this.response = response;
    }

    @Override
    public void run() {
        if (task.controller.activity != null && !task.controller.activity.isFinishing())
            task.controller.activity.dismissLoading();

        task.controller.onLoadFinished(response);
        // A null response, as after a failed request, still stops the spinners above but delivers
        // nothing.
        if (response == null)
            return;
        if (response.result != null && !response.result.success) {
            ToastUtil.showToast(response.result.msg);
        } else if (task.controller.loader != null) {
            // The flag is true only for LoadMore loads.
            task.controller.loader.onDataLoaded(response, task.type == ListController.LoadType.LoadMore);
            task.controller.listView.setVisibility(View.VISIBLE);
        }
    }
}
