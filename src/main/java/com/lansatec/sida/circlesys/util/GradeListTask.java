/*
 * Background job that requests the current page of grades for the helper's post, using the page
 * number, page size and last refresh time kept in post.clientInfo, and passes the response to
 * helper.onGradeListLoaded.
 */
package com.lansatec.sida.circlesys.util;

import com.lansatec.sida.common.webservice.bean.request.GradeListForPostRequest;
import com.lansatec.sida.common.webservice.bean.response.GradeListForPostResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class GradeListTask implements Runnable {
	final CirclePhotoBaseHelper helper;

	GradeListTask(CirclePhotoBaseHelper helper) {
		this.helper = helper;
	}
	@Override
	public void run() {
		// Starts as an empty response rather than null, so after a logged exception the helper
		// still gets a non-null object to check.
		GradeListForPostResponse response = new GradeListForPostResponse();
		try {
			final GradeListForPostRequest request = new GradeListForPostRequest();
			request.userId = helper.accountService.getUserId();
			request.postId = helper.post.id;
			request.pageNumber = helper.post.clientInfo.gradePageNumber;
			request.pageSize = helper.post.clientInfo.gradePageSize;
			request.lastRefreshTime = helper.post.clientInfo.lastRefreshTime;
			response = WebManager.getInstance(helper.activity).gradeInterface
					.gradeListForPost(request.getMap());
		} catch (Exception e) {
			Logger.logException(e);
		}
		helper.onGradeListLoaded(response);
	}
}
