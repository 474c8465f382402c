/*
 * Applies the outcome of adding a grade to the helper's post and score views, after GradeAddTask's
 * response is routed back through the helper. A failed result shows the server's message; a
 * missing response or result only dismisses the loading dialog.
 */
package com.lansatec.sida.circlesys.util;

import com.lansatec.sida.common.webservice.bean.Grade;
import com.lansatec.sida.common.webservice.bean.response.GradeAddResponse;
import com.lansatec.sida.framework.util.ToastUtil;

import java.util.ArrayList;

class GradeAddResultTask implements Runnable {
	final CirclePhotoBaseHelper helper;
	final GradeAddResponse response;
	final int grade;

	GradeAddResultTask(CirclePhotoBaseHelper helper,
			GradeAddResponse response, int grade) {
		this.helper = helper;
		this.response = response;
		this.grade = grade;
	}

	@Override
	public void run() {
		helper.activity.dismissLoadingDialog();
		if (response != null && response.result!=null) {
			if (!response.result.success) {
				ToastUtil.show(response.result.msg);
			} else {
				// On success the post is marked as graded by this user, its count goes up by one,
				// and its grade becomes the submitted value.
				helper.post.isGrade = true;
				helper.post.gradeCount++;
				helper.post.grade = grade;
				helper.mScoreBar.setScore(true,(int)helper.post.grade);
				if (helper.post.grades == null) {
					helper.post.grades = new ArrayList<Grade>();
				}
				Grade addGrade = new Grade();
				addGrade.grade = grade;
				addGrade.userId = helper.accountService.getUserId();
				addGrade.srcName = helper.accountService.getUser().srcName;
				addGrade.id=response.gradeId;
				// The new grade goes in at index 0 so it heads the list, and the layout is redrawn
				// in the state it was last in.
				helper.post.grades.add(0,addGrade);
				helper.updateScoreLayout(helper.post.lastGradeLayoutState);
				helper.updateAvgGrade(response.post.avgGrade);
			}
		}
	}
}
