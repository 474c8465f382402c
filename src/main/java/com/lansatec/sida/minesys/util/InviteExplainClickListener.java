/*
 * Opens the invite-code explanation as an in-app page through the application's PageService when
 * the explanation link is tapped.
 */
package com.lansatec.sida.minesys.util;

import android.view.View;

import com.lansatec.sida.common.service.PageService;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragmentActivity;

class InviteExplainClickListener implements View.OnClickListener {
	final JFragmentActivity activity;
	final VerCodeHelper helper;
	
	InviteExplainClickListener(VerCodeHelper helper, JFragmentActivity activity) {
		this.helper = helper;
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// The service is looked up from the application on every click rather than held in a
		// field.
		PageService ps = (PageService) JApplication.getInstance().getService(PageService.class);
		PageService.PageRequest params = new PageService.PageRequest();
		params.url = "invitecode.html";
		params.title = "什么是邀请码？";
		ps.openPage(activity, params);
	}
}
