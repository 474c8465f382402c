/*
 * Runnable that reports the outcome of a post. It hides progress, then shows the server's message
 * on failure, or shows a success toast and starts sharing the comment and picture through the
 * layout's doShare with UploadShareCallback.
 */
package com.lansatec.sida.photosys.activity;

import com.lansatec.sida.common.webservice.bean.response.PostAddResponse;
import com.lansatec.sida.framework.util.Logger;

class PostResultTask implements Runnable {
	final UploadPhotoActivity activity;
	final PostAddResponse response;
	final String comment;
	final String pic;

    PostResultTask(UploadPhotoActivity activity, PostAddResponse response, String comment, String pic) {
        this.activity = activity;
        this.response = response;
        this.comment = comment;
        this.pic = pic;
    }

    @Override
	public void run() {
		activity.hideProgress();
		// A null response hides progress and shows the failure toast.
		if (response != null) {
			// The try also covers a missing result object: reading it throws, and the failure
			// toast is shown.
			try {
				if (!response.result.success) {
					activity.showToast(response.result.msg);
				} else {
					activity.showToast("发送成功！");
					activity.mLayout.doShare(comment, pic, new UploadShareCallback(this));
				}
			} catch (Exception e) {
				Logger.logException(e);
				activity.showToast("发送失败！");
			}
		} else {
			activity.showToast("发送失败！");
		}
	}
}
