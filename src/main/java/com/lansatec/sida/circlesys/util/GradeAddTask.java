/*
 * Background job that sends the chosen grade for a post through the grade web interface, then
 * passes the outcome and the grade to helper.onAddGradeResult.
 */
package com.lansatec.sida.circlesys.util;

import com.lansatec.sida.common.webservice.bean.request.GradeAddRequest;
import com.lansatec.sida.common.webservice.bean.response.GradeAddResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class GradeAddTask implements Runnable {
	final CirclePhotoBaseHelper helper;
	final int postId;
	final int grade;

	GradeAddTask(CirclePhotoBaseHelper helper, int postId, int grade) {
		this.helper = helper;
		this.postId = postId;
		this.grade = grade;
	}

	@Override
	public void run() {
		// Starts null so that, after a logged exception, the helper is still called, with a null
		// response.
		GradeAddResponse response = null;
		try {
			final GradeAddRequest request = new GradeAddRequest();
			request.userId = helper.accountService.getUserId();
			request.postId = postId;
			request.grade = grade;
			response = WebManager.getInstance(helper.activity).gradeInterface
					.gradeAdd(request);
		
		} catch (Exception e) {
			Logger.logException(e);
		}
		helper.onAddGradeResult(response, grade);
	}
}
