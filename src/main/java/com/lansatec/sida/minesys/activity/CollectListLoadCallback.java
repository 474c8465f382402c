package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.webservice.bean.request.BaseListRequest;
import com.lansatec.sida.common.webservice.bean.response.BaseListResponse;
import com.lansatec.sida.common.webservice.bean.response.CollectListResponse;
import com.lansatec.sida.common.webservice.core.WebManager;

/**
 * Supplies the list controller with collect-list data. requestData sends the request's parameter
 * map to the collect interface, and onDataLoaded passes the result and the refresh flag on to the
 * activity.
 */
class CollectListLoadCallback implements ListController.DataLoader {

	final MyCollectActivity activity;

	CollectListLoadCallback(MyCollectActivity activity) {
		this.activity = activity;
	}

	@Override
	public BaseListResponse requestData(BaseListRequest request) {
		return WebManager.getInstance(activity).collectInterface
				.collectList(request.getMap());
	}

	@Override
	public void onDataLoaded(BaseListResponse response, boolean isRefresh) {
		// The cast assumes every response given here came from requestData above, which returns a
		// collect-list response.
		activity.handleCollectListResponse((CollectListResponse) response,
				isRefresh);
	}
}
