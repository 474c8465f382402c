/*
 * Feeds a ListController with a designer's work categories. requestData calls the category web
 * interface with the request's parameter map, and onDataLoaded passes the response to
 * MyWorksFragment.showCategories.
 */
package com.lansatec.sida.dps.minesys.fragment;

import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.webservice.bean.request.BaseListRequest;
import com.lansatec.sida.common.webservice.bean.response.BaseListResponse;
import com.lansatec.sida.common.webservice.bean.response.CategoryListResponse;
import com.lansatec.sida.common.webservice.core.WebManager;

/**
 * 加载作品分类的数据源
 */
class CategoryDataSource implements ListController.DataLoader {
     final MyWorksFragment fragment;

     CategoryDataSource(MyWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public BaseListResponse requestData(BaseListRequest request) {
        return WebManager.getInstance(fragment.getBaseActivity()).categoryInterface.category(request.getMap());
    }

    @Override
    public void onDataLoaded(BaseListResponse response, boolean isAppend) {
        // The cast assumes category returns a CategoryListResponse; grouping into rows of three
        // happens later in CategoryGroupingTask.
        fragment.showCategories((CategoryListResponse)response, isAppend);
    }
}
