/*
 * Pull-to-refresh hook that ListController registers in enablePullToRefresh; each pull starts a
 * Refresh load, which goes back to the first page.
 */
package com.lansatec.sida.common.service;

import android.view.View;

import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;

class PullRefreshListener implements OnRefreshListener {
    final ListController controller;

    PullRefreshListener(ListController controller) {
        this.controller = controller;
    }

    @Override
    public void onRefreshStarted(View view) {
        controller.load(ListController.LoadType.Refresh, true);
    }
}
