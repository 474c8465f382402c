package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.webservice.bean.request.BaseListRequest;
import com.lansatec.sida.common.webservice.bean.response.BaseListResponse;
import com.lansatec.sida.common.webservice.bean.response.DesignerFollowerListResponse;
import com.lansatec.sida.common.webservice.core.WebManager;

/**
 * Plugs the follower list into ListController. requestData sends the request's map to
 * designerInterface.designerFollowerList, and onDataLoaded passes the response and its append flag
 * to showFollowers.
 */
class FollowerListLoader implements ListController.DataLoader {
    private final MyFollowsActivity activity;

    FollowerListLoader(MyFollowsActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseListResponse requestData(final BaseListRequest request) {
        return WebManager.getInstance(activity).designerInterface.designerFollowerList(request.getMap());
    }

    @Override
    public void onDataLoaded(final BaseListResponse baseListResponse, final boolean append) {
        // The cast relies on ListController handing back the same response that
        // designerFollowerList returned in requestData.
        activity.showFollowers((DesignerFollowerListResponse) baseListResponse, append);
    }
}
