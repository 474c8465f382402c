/*
 * Plugs the evaluation list into ListController. requestData sends the request's map to
 * evaluateInterface.evaluateList, and onDataLoaded passes the loaded response and its append flag
 * to showComments.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.webservice.bean.request.BaseListRequest;
import com.lansatec.sida.common.webservice.bean.response.BaseListResponse;
import com.lansatec.sida.common.webservice.bean.response.EvaluateListResponse;
import com.lansatec.sida.common.webservice.core.WebManager;

class EvaluateListLoader implements ListController.DataLoader {
    private final DpsOtherCommentActivity activity;

    EvaluateListLoader(DpsOtherCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseListResponse requestData(final BaseListRequest request) {
        return WebManager.getInstance(activity).evaluateInterface.evaluateList(request.getMap());
    }

    @Override
    public void onDataLoaded(final BaseListResponse baseListResponse, final boolean append) {
        // The cast relies on ListController handing back the same response that evaluateList
        // returned in requestData.
        activity.showComments((EvaluateListResponse) baseListResponse, append);
    }
}
