package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.webservice.bean.response.DesignerDetailResponse;

class DesignerDetailFetchTask implements Runnable {
    final LoginResultCallback callback;
    DesignerDetailFetchTask(LoginResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The fetch runs on this worker thread. A null response hides the loading and ends the
        // task here, and only the view update is posted back.
        DesignerDetailResponse resp = callback.listener.activity.fetchDesignerDetail();
        if (resp == null) {
            callback.listener.activity.hideLoading();
            return;
        }
        callback.listener.activity.designer = resp.designer;
        callback.listener.activity.runOnUiThread(new FollowStateUiUpdate(this));
    }
}
