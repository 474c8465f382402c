/*
 * Click listener whose only action is to call submitComment on the DpsSeriesActivity it was built
 * with.
 */
package com.lansatec.sida.homesys.activity;

import android.view.View;

class DpsSeriesRefreshListener implements View.OnClickListener {

	final DpsSeriesActivity activity;

	DpsSeriesRefreshListener(DpsSeriesActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		this.activity.submitComment();// 提交评论
	}
}
