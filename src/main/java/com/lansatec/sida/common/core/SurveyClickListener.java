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
		if (activity.isUserMode()) {
			// The event is recorded only when isUserMode is true.
			com.umeng.a.b_2.a(activity, "setting_paper");
		}
		PageService pageService = JApplication.getInstance().getService(PageService.class);
		PageService.PageRequest pageRequest = new PageService.PageRequest();
		// The form's address comes from the activity.
		pageRequest.title = "调查问卷";
		pageRequest.url = activity.getSurveyUrl();
		pageService.startPage(activity, pageRequest);

	}

}
