/*
 * Marks one type of item as read for the logged-in designer on the server, then posts a
 * ReadFlagUiUpdater carrying the response and the marker view to fragment.mainHandler.
 */
package com.lansatec.sida.dps.minesys.fragment;

import android.widget.ImageView;

import com.lansatec.sida.common.webservice.bean.request.DesignerReadUpdateRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerReadUpdateResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

//更新阅读标记任务
 class ReadFlagTask implements Runnable {
     final MineFragment fragment;
     final int type;
     /**
      * The marker to hide once the server confirms; it is held here so the UI step can reach it
      * through the task.
      */
     final ImageView readFlagView;

     ReadFlagTask(MineFragment fragment, int type, ImageView readFlagView) {
        this.fragment = fragment;
        this.type = type;
        this.readFlagView = readFlagView;
    }

    @Override
    public void run() {
        try {
            DesignerReadUpdateRequest request = new DesignerReadUpdateRequest();
            request.designerId = fragment.designerService.getDesignerId();
            request.type = type;
            DesignerReadUpdateResponse response = WebManager.getInstance(fragment.getBaseActivity()).designerInterface.designerReadUpdate(request);
            fragment.mainHandler.post(new ReadFlagUiUpdater(this, response));
        } catch (Exception e) {
            // A failed request is logged and posts nothing, so the marker stays as it was.
            Logger.logException(e);
        }
    }
}
