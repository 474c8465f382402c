package com.lansatec.sida.dps.photosys.activity;

import com.lansatec.sida.common.webservice.bean.response.BaseResponse;
import com.lansatec.sida.dps.R;

/**
 * Applies the outcome of publishing on the UI thread: on success the screen closes and reports the
 * upload; otherwise it stays open with a message.
 */
class PostCommitResultTask implements Runnable {
	private final UploadPhotoActivity activity;
	private final BaseResponse response;
	private final String comment;

	PostCommitResultTask(UploadPhotoActivity activity, BaseResponse response, String comment) {
		this.activity = activity;
		this.response = response;
		this.comment = comment;
	}

	@Override
	public void run() {
		activity.hideProgress();
		if (response == null || response.result == null) {
			activity.showToast("发布失败，请重试");
			return;
		}
		if (!response.result.success) {
			activity.showToast(response.result.msg);
			return;
		}
		activity.showToast(activity.getString(R.string.photosys_uploadphoto_commit_success));
		activity.finishWithUpload(true, comment);
	}
}
