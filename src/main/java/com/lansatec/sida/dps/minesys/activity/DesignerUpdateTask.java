/*
 * Worker task that builds a designer update request from the edit fields plus the already uploaded
 * avatar and its pixel size. It sends the request through the designer web interface and hands
 * request, response and avatar back to the activity.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.webservice.bean.request.DesignerUpdateRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerUpdateResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class DesignerUpdateTask implements Runnable {
	DesignerUpdateTask(UpdateInfoActivity activity, String avatar,
			int picWidth, int picHeight) {
		this.activity = activity;
		this.avatar = avatar;
		this.picWidth = picWidth;
		this.picHeight = picHeight;
	}

	@Override
	public void run() {
		DesignerUpdateResponse response = null;
		// Declared outside the try so both reach handleUpdateResult; if the call throws, request
		// is already filled but response stays null.
		DesignerUpdateRequest request = null;
		try {
			request = new DesignerUpdateRequest();
			request.id = activity.designerService.getDesignerId();
			request.avatar = avatar;

			request.srcName = activity.nickNameEdit.getText().toString();
			// picWidth and picHeight come from the constructor, not from the form.
			request.picW = picWidth;
			request.picH = picHeight;
			request.address = activity.addressEdit.getText().toString();
			request.intro = activity.descEdit.getText().toString();
			request.advantage = activity.goodAtEdit.getText().toString();
			request.alipay = activity.alipayEdit.getText().toString();

			response = WebManager.getInstance(activity).designerInterface
					.designerUpdate(request);
		} catch (Exception e) {
			Logger.logException(e);
		}
		activity.handleUpdateResult(request, response, avatar);
	}

	private final UpdateInfoActivity activity;
	private final String avatar;
	private final int picWidth;
	private final int picHeight;
}
