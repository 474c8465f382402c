/*
 * Writes a loaded page of articles into the fragment's adapter, appending or replacing according
 * to isAppend.
 */
package com.lansatec.sida.dps.minesys.fragment;

import com.lansatec.sida.common.webservice.bean.response.ArticleListResponse;

/**
 *加载文章列表更新界面任务
 */
class ArticleListUpdater implements Runnable {
     final ArticlesFragment fragment;
     final ArticleListResponse response;
     final boolean isAppend;

     ArticleListUpdater(ArticlesFragment fragment, ArticleListResponse response, boolean isAppend) {
        this.fragment = fragment;
        this.response = response;
        this.isAppend = isAppend;
    }

    @Override
    public void run() {
        // A null article list leaves the adapter and its current rows untouched.
        if (response.articles != null) {
            //生成文章列表数据和视图
            fragment.adapter.setData(response.articles, isAppend);
        }
    }
}
