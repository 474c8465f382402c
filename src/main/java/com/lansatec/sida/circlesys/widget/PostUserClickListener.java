/*
 * Opens the profile of a post's author on click. It builds a User from the post and hands it to
 * the application's UserService.
 */
package com.lansatec.sida.circlesys.widget;

import android.view.View;

import com.lansatec.sida.common.service.UserService;
import com.lansatec.sida.common.webservice.bean.Post;
import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragmentActivity;

class PostUserClickListener implements View.OnClickListener
{
	final CirclePhotosUserLayout layout;

	final Post post;

	final JFragmentActivity activity;

	PostUserClickListener(CirclePhotosUserLayout layout, Post post, JFragmentActivity activity)
	{
		this.layout = layout;
		this.post = post;
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// The service is looked up from the application instance at click time, not held in a
		// field.
		UserService userService = (UserService) JApplication.getInstance()
				.getService(UserService.class);

		// Only the user id and name are filled in, so openUserProfile receives no other user data.
		User user = new User();
		user.userId = post.userId;
		user.srcName = post.srcName;
		userService.openUserProfile(activity, user);
	}

}
