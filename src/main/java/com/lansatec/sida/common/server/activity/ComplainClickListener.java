/*
 * Opens ComplainActivity for the same order by copying the orderId extra from the comment screen's
 * intent into the new intent.
 */
package com.lansatec.sida.common.server.activity;

import android.content.Intent;
import android.view.View;

class ComplainClickListener implements View.OnClickListener {

	final ServerCommentActivity activity;
	
	ComplainClickListener(ServerCommentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ComplainActivity.class);
		intent.putExtra("orderId", activity.getIntent().getStringExtra("orderId"));
		activity.startActivity(intent);
	}

}
