/*
 * Click handler for the refund button that forwards each click to RefundActivity.submitRefund.
 */
package com.lansatec.sida.common.server.activity;

import android.view.View;

class RefundClickListener implements View.OnClickListener {

	final RefundActivity activity;
	
	RefundClickListener(RefundActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.submitRefund();
	}

}
