/*
 * Applies a grade-deletion response from GradeDeleteTask to the helper's post: on success it
 * clears this user's grading state, removes the grade and refreshes the score bar, score layout
 * and average. A failed result shows the server's message.
 */
package com.lansatec.sida.circlesys.util;

import com.lansatec.sida.common.webservice.bean.Grade;
import com.lansatec.sida.common.webservice.bean.response.GradeDeleteResponse;
import com.lansatec.sida.framework.util.ToastUtil;

class GradeDeleteResultTask implements Runnable {
	final CirclePhotoBaseHelper helper;
	final GradeDeleteResponse response;
	final Grade grade;
	GradeDeleteResultTask(CirclePhotoBaseHelper helper,GradeDeleteResponse response,
			Grade grade) {
		this.helper = helper;
		this.response = response;
		this.grade = grade;
	}
	@Override
	public void run() {
		helper.activity.dismissLoadingDialog();
		if(response!=null && response.result!=null){
			if(!response.result.success){
				ToastUtil.show(response.result.msg);
			}else{
				helper.post.isGrade = false;
				helper.post.gradeCount--;
				helper.post.grade = 0;
				// Removes the first element equal to the Grade passed down from GradeDeleteTask.
				helper.post.grades.remove(grade);
				helper.mScoreBar.setScore(false,(int) helper.post.grade);
				helper.updateScoreLayout(helper.post.lastGradeLayoutState);
				helper.updateAvgGrade(response.avgGrade);
			}
		}
	}
}
