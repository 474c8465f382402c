/*
 * Runnable that builds a post request from the uploaded picture path, the photo size, the comment
 * box and the address view. It sends the request through the web post interface and reports the
 * response to the activity's onPostAdded along with the comment text and picture path.
 */
package com.lansatec.sida.photosys.activity;

import com.lansatec.sida.common.webservice.bean.request.PostAddRequest;
import com.lansatec.sida.common.webservice.bean.response.PostAddResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class PostAddTask implements Runnable {
    final UploadPhotoActivity activity;
    final String pic;

    PostAddTask(UploadPhotoActivity activity, String pic) {
        this.activity = activity;
        this.pic = pic;
    }

    @Override
	public void run() {
    	PostAddResponse response = null;
        try {
			PostAddRequest request = new PostAddRequest();
			request.userId = activity.userService.getUserId();
			request.pic = pic;
			request.picW = activity.photoWidth;
			request.picH = activity.photoHeight;
			request.comment = activity.mEtComment.getText().toString();
			request.location = activity.mTvAddress.getText().toString();
			// The type is fixed at 1 for every post sent from this screen.
			request.type = 1;
			response = WebManager.getInstance(activity).postInterface.postAdd(request);
		} catch (Exception e) {
			Logger.logException(e);
		}
		// This call sits outside the try, so the activity hears back even when the request throws,
		// with the response left null; the comment is read again from the view here.
		activity.onPostAdded(response,activity.mEtComment.getText().toString(),pic);
	}
}
