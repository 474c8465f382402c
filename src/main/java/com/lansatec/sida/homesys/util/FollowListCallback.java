/*
 * Loader that ListController calls for each page of the follow list. requestData converts the
 * request to a map and makes the blocking articleFollowList web call. onDataLoaded runs the
 * optional LoadCallback, then passes the response and list type to DesignerBaseHelper.onLoaded.
 */
package com.lansatec.sida.homesys.util;

import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.webservice.bean.request.BaseListRequest;
import com.lansatec.sida.common.webservice.bean.response.ArticleFollowListResponse;
import com.lansatec.sida.common.webservice.bean.response.BaseListResponse;
import com.lansatec.sida.common.webservice.core.WebManager;

class FollowListCallback implements ListController.DataLoader {
    final int type;
    final DesignerBaseHelper.LoadCallback callback;
    final DesignerBaseHelper helper;

    FollowListCallback(DesignerBaseHelper helper, DesignerBaseHelper.LoadCallback callback, int type) {
        this.helper = helper;
        this.callback = callback;
        this.type = type;
    }

    @Override
    public BaseListResponse requestData(BaseListRequest request) {
        return WebManager.getInstance(this.helper.activity).articleInterface.articleFollowList(request.getMap());
    }

    @Override
    public void onDataLoaded(BaseListResponse baseListResponse, boolean more) {
        if (this.callback != null) {
            this.callback.onComplete();
        }
        // The cast relies on requestData having returned the articleFollowList response. The
        // callback above fires before the adapter update, which onLoaded only posts to the UI
        // thread.
        this.helper.onLoaded((ArticleFollowListResponse) baseListResponse, more, this.type);
    }
}
