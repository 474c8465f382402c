/*
 * On click, gets MediaService from the activity's service locator and registers a
 * ComplainPicSelectCallback for the activity, which starts an upload once a picked image arrives.
 */
package com.lansatec.sida.common.server.activity;

import android.view.View;

import com.lansatec.sida.common.service.MediaService;

class ComplainPicPickClickListener implements View.OnClickListener {

	final ComplainActivity activity;
	
	ComplainPicPickClickListener(ComplainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		MediaService mediaService = (MediaService) activity.getServiceLocator().getService(MediaService.class);
		mediaService.registerListener(activity, new ComplainPicSelectCallback(this));
	}

}
