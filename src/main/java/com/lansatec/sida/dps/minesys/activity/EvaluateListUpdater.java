/*
 * Applies one loaded page of evaluations to activity.adapter and passes the append flag on to
 * updateData.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.webservice.bean.response.EvaluateListResponse;

class EvaluateListUpdater implements Runnable {
    private final DpsOtherCommentActivity activity;
    private final EvaluateListResponse response;
    private final boolean append;

    EvaluateListUpdater(DpsOtherCommentActivity activity, EvaluateListResponse response, boolean append) {
        this.activity = activity;
        this.response = response;
        this.append = append;
    }

    @Override
    public void run() {
        // A response with no evaluates list leaves the adapter unchanged.
        if (response.evaluates != null) {
            activity.adapter.updateData(response.evaluates, append);
        }
    }
}
