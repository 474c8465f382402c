/*
 * Data source for ListController. requestData fetches posts by sending the request's map to the
 * web post interface, and onDataLoaded hands each result to HistoryPicsActivity.onPostListResult.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.webservice.bean.request.BaseListRequest;
import com.lansatec.sida.common.webservice.bean.response.BaseListResponse;
import com.lansatec.sida.common.webservice.bean.response.PostListResponse;
import com.lansatec.sida.common.webservice.core.WebManager;

class PostListLoader implements ListController.DataLoader {
	final HistoryPicsActivity activity;

	PostListLoader(HistoryPicsActivity p) {
		this.activity = p;
	}

	@Override
	public BaseListResponse requestData(BaseListRequest req) {
		return WebManager.getInstance(activity).postInterface.postList(req.getMap());
	}

	@Override
	public void onDataLoaded(BaseListResponse resp, boolean isDrop) {
		// The downcast expects every response delivered here to be a PostListResponse.
		activity.onPostListResult((PostListResponse) resp, isDrop);
	}
}
