/*
 * Shows or hides the fragment's three notice markers from the tip response, then refreshes the tab
 * badges.
 */
package com.lansatec.sida.dps.minesys.fragment;

import android.view.View;

import com.lansatec.sida.common.webservice.bean.response.DesignerCountNewTipResponse;

class NewTipUiUpdater implements Runnable {
    final NewTipTask task;
    final DesignerCountNewTipResponse response;

    NewTipUiUpdater(NewTipTask task, DesignerCountNewTipResponse response) {
        this.task = task;
        this.response = response;
    }

    @Override
    public void run() {
        //更新粉丝、动态、消息图标
        task.fragment.fansNotice.setVisibility(response.isNew ? View.VISIBLE : View.GONE);
        task.fragment.articleNotice.setVisibility(response.commentIsNew ? View.VISIBLE : View.GONE);
        task.fragment.systemNotice.setVisibility(response.msgIsNew ? View.VISIBLE : View.GONE);
        //更新我的Tab图标提示
        task.fragment.refreshTipBadges();
    }
}
