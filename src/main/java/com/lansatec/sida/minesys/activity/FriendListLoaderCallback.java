/*
 * DataLoader that links a ListController to the friends screen. requestData fetches a page from
 * the friend list endpoint, and onDataLoaded passes the result to showFriendList.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.webservice.bean.request.BaseListRequest;
import com.lansatec.sida.common.webservice.bean.response.BaseListResponse;
import com.lansatec.sida.common.webservice.bean.response.FriendListResponse;
import com.lansatec.sida.common.webservice.core.WebManager;

class FriendListLoaderCallback implements ListController.DataLoader {
    MyFriendsActivity activity = null;

    FriendListLoaderCallback(MyFriendsActivity activity){
        this.activity = activity;
    }

    @Override
    public BaseListResponse requestData(BaseListRequest request) {
        // The request is sent in its getMap form; exceptions are not caught here and go back to
        // the caller.
        return WebManager.getInstance(activity).friendInterface.friendList(request.getMap());
    }

    @Override
    public void onDataLoaded(BaseListResponse response, boolean reset) {
        // The cast expects the response produced by friendList, and reset is passed on unchanged.
        activity.showFriendList((FriendListResponse) response, reset);
    }
}
