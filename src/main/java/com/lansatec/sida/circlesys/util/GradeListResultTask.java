/*
 * Merges one page of a post's grades into helper.post.grades using the paging state in
 * post.clientInfo, then shows the score layout in state 1. A failed or missing result shows an
 * error toast; a null response only dismisses the loading dialog.
 */
package com.lansatec.sida.circlesys.util;

import com.lansatec.sida.R;
import com.lansatec.sida.common.webservice.bean.Grade;
import com.lansatec.sida.common.webservice.bean.response.GradeListForPostResponse;
import com.lansatec.sida.framework.util.ToastUtil;

import java.util.ArrayList;

class GradeListResultTask implements Runnable {
	final CirclePhotoBaseHelper helper;
	final GradeListForPostResponse response;

	GradeListResultTask(CirclePhotoBaseHelper helper,
			GradeListForPostResponse response) {
		this.helper = helper;
		this.response = response;
	}

	@Override
	public void run() {
		helper.activity.dismissLoadingDialog();
		if (response != null) {
			if (response.result == null || !response.result.success) {
				ToastUtil.show(helper.activity.getString(R.string.app_getdata_error));
			} else {
				if (helper.post.grades == null) {
					helper.post.grades = new ArrayList<Grade>();
				}
				// Page 1 replaces the list and later pages append; for example, a counter of 1
				// clears the list, and the counter then becomes 2, so the next GradeListTask asks
				// for page 2.
				if (helper.post.clientInfo.gradePageNumber == 1) {
					helper.post.grades.clear();
				}
				helper.post.clientInfo.gradePageNumber++;
				// The refresh time is taken from the first response that arrives while it is 0,
				// then kept for later pages.
				if (helper.post.clientInfo.lastRefreshTime == 0) {
					helper.post.clientInfo.lastRefreshTime = response.lastRefreshTime;
				}
				helper.post.grades.addAll(response.toGrades());
				helper.updateScoreLayout(1);
			}
		}
	}
}
