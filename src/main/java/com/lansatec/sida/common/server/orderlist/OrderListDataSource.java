/*
 * Connects ListController to OrderListPage: it fetches a page of orders from the web order
 * interface and hands the loaded response back to the page.
 */
package com.lansatec.sida.common.server.orderlist;

import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.webservice.bean.request.BaseListRequest;
import com.lansatec.sida.common.webservice.bean.response.BaseListResponse;
import com.lansatec.sida.common.webservice.bean.response.OrderListResponse;
import com.lansatec.sida.common.webservice.core.WebManager;

class OrderListDataSource implements ListController.DataLoader {

	final OrderListPage page;
	
	OrderListDataSource(OrderListPage page) {
		this.page = page;
	}
	
	@Override
	public BaseListResponse requestData(BaseListRequest request) {
		// Synchronous web call built from the request's parameter map.
		return WebManager.getInstance(page.activity).orderInterface.orderList(request.getMap());
	}

	@Override
	public void onDataLoaded(BaseListResponse response, boolean loadMore) {
		// Assumes the response from requestData is an OrderListResponse; the page then posts the
		// update to the UI thread.
		page.onDataLoaded((OrderListResponse)response, loadMore);
	}

}
