/*
 * Background job that sends a delete request for one grade, by its id and with status set to 1, as
 * a parameter map, then hands the response and the grade to helper.onDeleteGradeResult.
 */
package com.lansatec.sida.circlesys.util;

import com.lansatec.sida.common.webservice.bean.Grade;
import com.lansatec.sida.common.webservice.bean.request.GradeDeleteRequest;
import com.lansatec.sida.common.webservice.bean.response.GradeDeleteResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class GradeDeleteTask implements Runnable {
	final CirclePhotoBaseHelper helper;
	final Grade grade;

	GradeDeleteTask(CirclePhotoBaseHelper helper,final Grade grade) {
		this.helper = helper;
		this.grade = grade;
	}
	@Override
	public void run() {
		// A logged exception leaves this null, and the helper is still called with it.
		GradeDeleteResponse response = null;
		try {
			final GradeDeleteRequest request = new GradeDeleteRequest();
			request.userId = helper.accountService.getUserId();
			request.id = grade.id;
			request.status=1;
			response = WebManager.getInstance(helper.activity).gradeInterface
					.gradeDelete(request.getMap());
			
		} catch (Exception e) {
			Logger.logException(e);
		}
		helper.onDeleteGradeResult(response, grade);
	}
}
