/*
 * Requests the count of unseen items through the fragment and posts a NewTipUiUpdater with the
 * result to fragment.mainHandler.
 */
package com.lansatec.sida.dps.minesys.fragment;

import com.lansatec.sida.common.webservice.bean.response.DesignerCountNewTipResponse;
import com.lansatec.sida.framework.util.Logger;

//任务检测是否有未读动态
class NewTipTask implements Runnable {
    final MineFragment fragment;

    NewTipTask(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            DesignerCountNewTipResponse response = fragment.requestNewTipCount(-1);
            fragment.mainHandler.post(new NewTipUiUpdater(this, response));
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
