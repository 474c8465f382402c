/*
 * Handles the designer-application reply: it clears the progress indicator and shows the server
 * message when the request failed. Otherwise it closes the form, either at once or after a notice
 * dialog whose button is wired through ApplyDialogClickListener.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lansatec.sida.common.webservice.bean.response.DesignerApplyResponse;
import com.lansatec.sida.dps.AppResourceIds;

class ApplyDesignerResultTask implements Runnable {
	ApplyDesignerResultTask(ApplyDesignerTwoActivity activity,
			DesignerApplyResponse response2) {
		this.activity = activity;
		this.response = response2;
	}

	@Override
	public void run() {
		activity.hideProgress();

		// A null response or result leaves the screen open with only the progress hidden.
		if (response != null && response.result != null) {
			if (!response.result.success) {
				activity.showToast(response.result.msg);
			} else if (response.flag == 1) {
				activity.finishWithSuccess();
			} else if (response.flag == 2) {
				activity.finishWithSuccess();
			} else {
				TextView textView = (TextView) LayoutInflater.from(activity).inflate(AppResourceIds.LayoutRes.common_dialog_msg, null);
				textView.setText("您的资料已提交成功，我们会在3个工作日内完成审核。");
				new AlertDialog.Builder(activity)
					.setTitle("提示")
					.setView(textView)
					.setPositiveButton("我知道了",
							new ApplyDialogClickListener(this)).show();

			}
			
		}
	}
	
	final ApplyDesignerTwoActivity activity;
	final DesignerApplyResponse response;
}
