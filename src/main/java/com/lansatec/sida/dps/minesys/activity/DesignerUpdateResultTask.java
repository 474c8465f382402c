/*
 * Applies the outcome of a profile update: failures show the server message. On success it copies
 * the submitted fields from the request into the cached designer, saves it through the designer
 * service and closes the screen with a positive result.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.webservice.bean.request.DesignerUpdateRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerUpdateResponse;
import com.lansatec.sida.dps.AppResourceIds;

class DesignerUpdateResultTask implements Runnable {
	DesignerUpdateResultTask(UpdateInfoActivity activity,
			DesignerUpdateResponse response, DesignerUpdateRequest request) {
		this.activity = activity;
		this.response = response;
		this.request = request;
	}

	@Override
	public void run() {
		// Hidden first so the indicator clears in every outcome, including a null response.
		activity.hideProgress();

		if (response != null && response.result != null) {
			if (!response.result.success) {
				activity.showToast(response.result.msg);
			} else {
				activity.showToast(activity
						.getString(AppResourceIds.StringRes.minesys_updateinfo_msg_success));
				activity.designer.avatar = request.avatar;
				activity.designer.address = request.address;
				activity.designer.intro = request.intro;
				activity.designer.advantage = request.advantage;
				activity.designer.srcName = request.srcName;
				activity.designer.alipay = request.alipay;
				// Flag 2 is set together with the copied fields before saving, so the saved copy
				// matches what was sent.
				activity.designer.flag = 2;
				activity.designerService.saveDesigner(activity.designer);

				activity.finishWithResult(true);
			}
		}
	}

	private final UpdateInfoActivity activity;
	private final DesignerUpdateResponse response;
	private final DesignerUpdateRequest request;
}
