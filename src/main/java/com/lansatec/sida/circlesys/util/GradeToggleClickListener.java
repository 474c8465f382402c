/*
 * Toggles the score layout between states 0 and 1 once every grade is loaded; otherwise it loads
 * more.
 */
package com.lansatec.sida.circlesys.util;

import android.view.View;

class GradeToggleClickListener implements View.OnClickListener {

	final CirclePhotoBaseHelper helper;

	GradeToggleClickListener(CirclePhotoBaseHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onClick(View v) {
		// For example, 3 loaded grades against a gradeCount of 5 fetch the next page instead of
		// toggling.
		if (helper.post.grades.size() >= helper.post.gradeCount) {
			if (helper.post.lastGradeLayoutState == 0) {
				helper.updateScoreLayout(1);
			} else {
				helper.updateScoreLayout(0);
			}
		} else {
			helper.loadGradeList();
		}

	}
}
