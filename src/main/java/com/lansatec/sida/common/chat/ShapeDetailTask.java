package com.lansatec.sida.common.chat;

import com.lansatec.sida.common.webservice.bean.request.UserShapeDetailRequest;
import com.lansatec.sida.common.webservice.bean.response.UserShapeDetailResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

/**
 * Fetches the body data on a worker thread, then on the main thread hides the progress and shows
 * the data when the server answered with success.
 */
class ShapeDetailTask implements Runnable {
	final BodyFragment fragment;
	final UserShapeDetailRequest request;

	ShapeDetailTask(BodyFragment fragment, UserShapeDetailRequest request) {
		this.fragment = fragment;
		this.request = request;
	}

	@Override
	public void run() {
		UserShapeDetailResponse response = null;
		try {
			response = WebManager.getInstance(fragment.getHostContext()).userInterface.userShapeDetail(request.getMap());
		} catch (Exception e) {
			Logger.logException(e);
		}
		final UserShapeDetailResponse result = response;
		fragment.mainHandler.post(new Runnable() {
			@Override
			public void run() {
				fragment.hideLoading();
				if (result != null && result.result != null && result.result.success) {
					fragment.showBody(result.user);
				}
			}
		});
	}
}
