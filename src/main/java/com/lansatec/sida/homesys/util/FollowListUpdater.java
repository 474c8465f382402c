/*
 * Applies one loaded page on the UI thread. It stores the response's isTop on the helper, tells
 * HomeFragment through setArticleTagMode when one is set, and passes the designers and the append
 * flag to the adapter.
 */
package com.lansatec.sida.homesys.util;

import com.lansatec.sida.common.webservice.bean.response.ArticleFollowListResponse;

class FollowListUpdater implements Runnable {
    final boolean append;
    final ArticleFollowListResponse response;
    final DesignerBaseHelper helper;

    FollowListUpdater(DesignerBaseHelper helper, ArticleFollowListResponse response, boolean append) {
        this.helper = helper;
        this.response = response;
        this.append = append;
    }

    @Override
    public void run() {
        // A null response or null designer list leaves the list, isTop and the fragment unchanged.
        if (this.response != null && this.response.designers != null) {
            this.helper.isTop = this.response.isTop;
            if (this.helper.homeFragment != null) {
                this.helper.homeFragment.setArticleTagMode(this.helper.isTop);
            }
            this.helper.adapter.updateItems(this.response.designers, this.append);
        }
    }
}
