/*
 * Connects a ListController to the friend-list web call. requestData fetches synchronously using
 * the request's parameter map. onDataLoaded then forwards the result and the append flag to the
 * activity's showFriends.
 */
package com.lansatec.sida.photosys.activity;

import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.webservice.bean.request.BaseListRequest;
import com.lansatec.sida.common.webservice.bean.response.BaseListResponse;
import com.lansatec.sida.common.webservice.bean.response.FriendListResponse;
import com.lansatec.sida.common.webservice.core.WebManager;

class FriendListLoader implements ListController.DataLoader {
    private final InviteScoreActivity activity;

            FriendListLoader(InviteScoreActivity activity) {
                this.activity = activity;
            }

            @Override
            public BaseListResponse requestData(BaseListRequest request) {
                // Nothing is caught here, so a failure in the web call propagates to whoever
                // called requestData.
                return WebManager.getInstance(this.activity).friendInterface.friendList(request.getMap());
            }

            @Override
            public void onDataLoaded(BaseListResponse response, boolean append) {
                // The cast relies on the controller passing back the response that requestData
                // produced.
                this.activity.showFriends((FriendListResponse) response, append);
            }
        }
