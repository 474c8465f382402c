/*
 * Marks the clicked order as status 5 and redraws the list, so its row switches to the rated label
 * and the detail listener.
 */
package com.lansatec.sida.common.server.orderlist;

import com.lansatec.sida.framework.util.Callback2;

class OrderCommentDoneCallback implements Callback2<Boolean> {

	final OrderCommentClickListener listener;

	OrderCommentDoneCallback(OrderCommentClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onResult(Boolean result) {
		listener.order.status = 5;
		listener.page.adapter.notifyDataSetChanged();
	}

}
