/*
 * Click listener for a grade row that opens the profile of the user who gave the grade at that
 * position. It builds a User with only the userId and srcName from helper.post.grades and hands it
 * to the UserService fetched from JApplication.
 */
package com.lansatec.sida.circlesys.util;

import android.view.View;

import com.lansatec.sida.common.service.UserService;
import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.framework.core.JApplication;

class GradeUserClickListener implements View.OnClickListener {
	final CirclePhotoBaseHelper helper;
	final int position;

	GradeUserClickListener(CirclePhotoBaseHelper helper, int position) {
		this.helper = helper;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		UserService userService = (UserService) JApplication.getInstance().getService(
				UserService.class);
		User user = new User();
		user.userId = helper.post.grades.get(position).userId;
		user.srcName = helper.post.grades.get(position).srcName;
		userService.openUserProfile(helper.activity, user);
	}
}
