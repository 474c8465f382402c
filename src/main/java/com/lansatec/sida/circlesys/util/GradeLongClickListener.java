/*
 * Long-click listener for one grade row: if the grade at that position belongs to the current
 * user, builds a d.a.a.a_2 dialog with confirm and cancel listeners.
 */
package com.lansatec.sida.circlesys.util;

import android.view.View;

import com.lansatec.sida.common.webservice.bean.Grade;

class GradeLongClickListener implements View.OnLongClickListener {

	final CirclePhotoBaseHelper helper;
	final int position;

	GradeLongClickListener(CirclePhotoBaseHelper helper, int position) {
		this.helper = helper;
		this.position = position;
	}

	@Override
	public boolean onLongClick(View v) {
		final Grade grade = helper.post.grades.get(position);
		if (helper.accountService.isCurrentUser(grade.userId)) {

			final d.a.a.a_2 builder = new d.a.a.a_2(
					helper.activity);
			builder.a("提示").b("确认删除该打分？")
					.a("确定", new GradeDeleteConfirmListener(this, builder))
					.b("取消", new GradeDeleteCancelListener(this, builder)).a();
		}
		// Returns true in every case, so the long click counts as handled even when no dialog is
		// built.
		return true;
	}
}
