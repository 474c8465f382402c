/*
 * Supplies article pages to a ListController. requestData fetches a page through the article web
 * interface using the request's parameter map, and onDataLoaded hands the result back to
 * ArticlesFragment.
 */
package com.lansatec.sida.dps.minesys.fragment;

import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.webservice.bean.request.BaseListRequest;
import com.lansatec.sida.common.webservice.bean.response.ArticleListResponse;
import com.lansatec.sida.common.webservice.bean.response.BaseListResponse;
import com.lansatec.sida.common.webservice.core.WebManager;

/**
 * 主页-文章列表数据源
 */
class ArticleDataSource implements ListController.DataLoader {
     final ArticlesFragment fragment;

     ArticleDataSource(ArticlesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public BaseListResponse requestData(BaseListRequest request) {
        return WebManager.getInstance(fragment.getBaseActivity()).articleInterface.articleList(request.getMap());
    }

    @Override
    public void onDataLoaded(BaseListResponse response, boolean isAppend) {
        // The cast assumes articleList returns an ArticleListResponse; isAppend tells the fragment
        // whether to add to or replace the articles already shown.
        fragment.onArticlesLoaded((ArticleListResponse)response, isAppend);
    }
}
