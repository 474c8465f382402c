package com.lansatec.sida.common.server.orderlist;

import com.lansatec.sida.common.webservice.bean.response.OrderListResponse;

/**
 * Applies a loaded page to the adapter on the UI thread.
 */
class OrderListUpdater implements Runnable{

	final OrderListPage page;
	final OrderListResponse response;
	final boolean loadMore;
	
	OrderListUpdater(OrderListPage page,OrderListResponse response,boolean loadMore){
		this.page = page;
		this.response = response;
		this.loadMore = loadMore;
	}
	
	@Override
	public void run() {
		// When orders is null, the adapter is left unchanged. loadMore is passed through to
		// setData.
		if (response.orders != null) {
			page.adapter.setData(response.orders, loadMore);
		}
	}

}
