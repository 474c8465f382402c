/*
 * When the score bar reports a selected grade, passes the post id under "_id" to
 * com.umeng.a.b_2.a, then asks the helper to submit that grade for the post.
 */
package com.lansatec.sida.circlesys.util;

import com.lansatec.sida.circlesys.widget.ScoreBar;

import java.util.HashMap;

class GradeChangedListener implements ScoreBar.ScoreListener {
	final CirclePhotoBaseHelper helper;

	GradeChangedListener(CirclePhotoBaseHelper helper) {
		this.helper = helper;
	}


	@Override
	public void onScoreSelected(final int grade) {
        HashMap<String,String> map = new HashMap<String, String>();
        map.put("_id", "" + helper.post.id);
        com.umeng.a.b_2.a(helper.activity, "fc_pic_grade", map);
		helper.submitGrade(helper.post.id, grade);
	}
}
