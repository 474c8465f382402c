/*
 * Click handler for the settings screen's about entry: after the user-mode check, it asks the
 * application's PageService to open the local page agreement.html, titled 关于, from the given
 * BaseSettingActivity.
 */
package com.lansatec.sida.common.core;

import android.view.View;

import com.lansatec.sida.common.service.PageService;
import com.lansatec.sida.framework.core.JApplication;

class AboutClickListener implements View.OnClickListener {

	final BaseSettingActivity activity;

	AboutClickListener(BaseSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The event is recorded only when isUserMode is true.
		if (activity.isUserMode()) {
			com.umeng.a.b_2.a(activity, "setting_about");
		}
		// The page opens on every click, whatever the user mode.
		PageService pageService = JApplication.getInstance().getService(PageService.class);
		PageService.PageRequest pageRequest = new PageService.PageRequest();
		pageRequest.title = "关于";
		pageRequest.url = "agreement.html";
		pageService.openPage(activity, pageRequest);

	}

}
