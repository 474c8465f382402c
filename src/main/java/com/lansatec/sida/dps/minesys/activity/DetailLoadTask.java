package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.webservice.bean.response.DesignerDetailResponse;

class DetailLoadTask implements Runnable {

    final DpsHomePageActivity activity;
    DetailLoadTask(DpsHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The blocking fetch runs here, off the UI thread. showDesignerDetail receives the
        // response as is, null included.
        DesignerDetailResponse resp = activity.fetchDesignerDetail();
        activity.showDesignerDetail(resp);
    }
}
