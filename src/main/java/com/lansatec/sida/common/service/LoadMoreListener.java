/*
 * Scroll-more hook that ListController installs when load-more is enabled; each trigger requests
 * the next page.
 */
package com.lansatec.sida.common.service;

import com.lansatec.sida.common.image.RefreshListener;

class LoadMoreListener implements RefreshListener {
    final ListController controller;

    LoadMoreListener(ListController controller) {
        this.controller = controller;
    }

    @Override
    public void onRefresh() {
        controller.load(ListController.LoadType.LoadMore, true);
    }
}
