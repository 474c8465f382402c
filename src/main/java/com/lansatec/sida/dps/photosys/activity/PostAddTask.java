/*
 * Builds the add-post request from the activity's current designer, photo size and category
 * selection, and sends it with a blocking call on the thread that runs the task. Whether it
 * succeeds or fails, the outcome goes back through onPostCommitted.
 */
package com.lansatec.sida.dps.photosys.activity;

import com.lansatec.sida.common.webservice.bean.request.DesignerPostAddRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerPostAddResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

/**
 * Publishes a new picture post of the current designer, with the selected categories.
 */
class PostAddTask implements Runnable {
	private final UploadPhotoActivity activity;
	private final String pic;
	private final String comment;

	PostAddTask(UploadPhotoActivity activity, String pic, String comment) {
		this.activity = activity;
		this.pic = pic;
		this.comment = comment;
	}

	@Override
	public void run() {
		// Stays null if building or sending throws, so onPostCommitted then gets null with the
		// comment.
		DesignerPostAddResponse response = null;
		try {
			DesignerPostAddRequest request = new DesignerPostAddRequest();
			request.designerId = activity.designerService.getCurrentTab();
			// 2 is a picture post.
			request.type = 2;
			request.comment = comment;
			request.pic = pic;
			request.picW = activity.photoWidth;
			request.picH = activity.photoHeight;
			request.categoryId = activity.categoryLayout.getSelectCateboryId();
			request.categoryContent = activity.categoryLayout.getSelectCatebory();
			response = WebManager.getInstance(activity).designerPostInterface.designerPostAdd(request);
		} catch (Exception e) {
			Logger.logException(e);
		}
		// Outside the try, so the activity hears back on success and failure alike.
		activity.onPostCommitted(response, comment);
	}
}
