/*
 * Runs on a worker thread that UploadPhotoActivity.commit starts when an already published post is
 * edited. It fills the update request from the activity's current tab, the post's id, the given
 * comment and the category layout's selection. It sends the request synchronously and passes the
 * response to onPostCommitted, which moves to the UI thread; the response is null when any step
 * throws.
 */
package com.lansatec.sida.dps.photosys.activity;

import com.lansatec.sida.common.webservice.bean.request.DesignerPostUpdateRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerPostUpdateResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

/**
 * Saves the edited comment and categories of a published post.
 */
class PostUpdateTask implements Runnable {
	private final UploadPhotoActivity activity;
	private final String comment;

	PostUpdateTask(UploadPhotoActivity activity, String comment) {
		this.activity = activity;
		this.comment = comment;
	}

	@Override
	public void run() {
		// Left null when building or sending the request throws, and PostCommitResultTask shows a
		// null response as a failed publish.
		DesignerPostUpdateResponse response = null;
		try {
			DesignerPostUpdateRequest request = new DesignerPostUpdateRequest();
			request.designerId = activity.designerService.getCurrentTab();
			request.postId = activity.post.postId;
			request.comment = comment;
			request.categoryId = activity.categoryLayout.getSelectCateboryId();
			request.categoryContent = activity.categoryLayout.getSelectCatebory();
			response = WebManager.getInstance(activity).designerPostInterface.designerPostUpdate(request);
		} catch (Exception e) {
			Logger.logException(e);
		}
		activity.onPostCommitted(response, comment);
	}
}
