/*
 * Adapts the designer-list web call to ListController's loader interface for DpsSeriesActivity:
 * requestData returns designerList's response for the request's parameter map, and onDataLoaded
 * casts what it receives to DesignerListResponse and passes it, with the pull-down flag, to the
 * activity's showResult.
 */
package com.lansatec.sida.homesys.activity;

import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.webservice.bean.request.BaseListRequest;
import com.lansatec.sida.common.webservice.bean.response.BaseListResponse;
import com.lansatec.sida.common.webservice.bean.response.DesignerListResponse;
import com.lansatec.sida.common.webservice.core.WebManager;

class DpsSeriesDesignerListCallback implements ListController.DataLoader {
	final DpsSeriesActivity activity;

	DpsSeriesDesignerListCallback(DpsSeriesActivity activity) {
		this.activity = activity;
	}

	public BaseListResponse requestData(BaseListRequest request) {
		return WebManager.getInstance(this.activity).designerInterface
				.designerList(request.getMap());
	}

	public void onDataLoaded(BaseListResponse response,
			boolean isPullDownCallback) {
		// The cast only holds when the object passed in is a DesignerListResponse; any other
		// response type throws ClassCastException here.
		DesignerListResponse resp = (DesignerListResponse) response;
		this.activity.showResult(resp,
				isPullDownCallback);
	}
}
