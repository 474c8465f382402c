/*
 * Opens the user edit page through UserService when the bound view is clicked, with the history
 * activity as the launching context.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

import com.lansatec.sida.common.service.UserService;
import com.lansatec.sida.framework.core.JApplication;

class HistoryPicsServiceClickListener implements View.OnClickListener {
	final HistoryPicsActivity activity;

	HistoryPicsServiceClickListener(HistoryPicsActivity p) {
		this.activity = p;
	}

	@Override
	public void onClick(View v) {
		UserService s = (UserService) JApplication.c().a(UserService.class);
		s.openEdit(activity);
	}
}
