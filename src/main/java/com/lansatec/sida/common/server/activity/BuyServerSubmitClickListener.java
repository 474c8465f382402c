/*
 * Click handler that forwards each click to the owning BuyServerActivity's submitOrder and keeps
 * no state beyond that activity reference.
 */
package com.lansatec.sida.common.server.activity;

import android.view.View;

class BuyServerSubmitClickListener implements View.OnClickListener {

	final BuyServerActivity activity;
	BuyServerSubmitClickListener(BuyServerActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.submitOrder();
	}
	
}
