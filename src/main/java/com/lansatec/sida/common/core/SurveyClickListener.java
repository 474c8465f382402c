package com.lansatec.sida.common.core;

import android.view.View;

import com.lansatec.sida.common.service.PageService;
import com.lansatec.sida.framework.core.JApplication;

class SurveyClickListener implements View.OnClickListener {

	final BaseSettingActivity activity;

	SurveyClickListener(BaseSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.isExitVisible()) {
			// The event is recorded only when isExitVisible is true.
			com.umeng.a.b_2.a(activity, "setting_paper");
		}
		PageService pageService = JApplication.getInstance().getService(PageService.class);
		PageService.PageRequest pageRequest = new PageService.PageRequest();
		// The form's address comes from the activity (getTitleText returns it).
		pageRequest.title = "调查问卷";
		pageRequest.url = activity.getTitleText();
		pageService.startPage(activity, pageRequest);

	}

}
