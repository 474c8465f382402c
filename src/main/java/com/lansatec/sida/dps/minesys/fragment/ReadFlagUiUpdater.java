/*
 * Hides the read marker held by the ReadFlagTask when the server reports success, shows it
 * otherwise, and then refreshes the tab badges.
 */
package com.lansatec.sida.dps.minesys.fragment;

import android.view.View;

import com.lansatec.sida.common.webservice.bean.response.DesignerReadUpdateResponse;

class ReadFlagUiUpdater implements Runnable {
    final ReadFlagTask task;
    final DesignerReadUpdateResponse response;

    ReadFlagUiUpdater(ReadFlagTask task, DesignerReadUpdateResponse response) {
        this.task = task;
        this.response = response;
    }

    @Override
    public void run() {
        //标记已读则隐藏图标
        task.readFlagView.setVisibility(response.result.success ? View.GONE : View.VISIBLE);
        //更新我的Tab图标提示
        task.fragment.refreshTipBadges();

    }
}
