/*
 * Fills an article row view with one Post. The constructor stores the activity and root view and
 * injects the child views, so it must run before any bind. bind then sets the user header, the
 * relative time, the title, the comment list and a picture loaded within a square bound, and
 * attaches click listeners that receive this helper. updateComment forwards a comment change to
 * the row's comment layout.
 */
package com.lansatec.sida.circlesys.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lansatec.sida.R;
import com.lansatec.sida.circlesys.fragment.CirclePhotoListFragment;
import com.lansatec.sida.circlesys.widget.CirclePhotoCommentLayout;
import com.lansatec.sida.circlesys.widget.CirclePhotosUserLayout;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.Post;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.DateUtils2;

public class CircleArticlesHelper extends
		CirclePhotoListFragment.PostBinder {

	@InjectView(R.id.circlearticlehelper_vg_user)
	CirclePhotosUserLayout mVgFriendPhotosUser;
	@InjectView(R.id.circlearticlehelper_tv_time)
	TextView mTvTime;
	@InjectView(R.id.circlearticlehelper_iv_comment)
	ImageView mIvComment;
	@InjectView(R.id.circlearticlehelper_iv_pic)
	ImageView mIvPic;
	@InjectView(R.id.circlearticlehelper_tv_title)
	TextView mTvTitle;
	@InjectView(R.id.circlearticlehelper_vg_pic)
	ViewGroup mVgPic;
	@InjectView(R.id.circlearticlehelper_vg_comment)
	CirclePhotoCommentLayout mVgFriendPhotosComment;

	/**
	 * Replaced on every bind, so listeners holding this helper see the post currently shown, even
	 * after the row is recycled.
	 */
	Post post;
	JFragmentActivity activity;
	private View view;
	private UserService2 userService;

	public CircleArticlesHelper(JFragmentActivity activity,
			View friendPhotosView) {
		super();
		this.activity = activity;
		userService = (UserService2) JApplication.getServiceManager().getService(UserService2.class);
		this.view = friendPhotosView;
		// Fills the @InjectView fields from the root view; bind dereferences them, so it relies on
		// this having succeeded.
		ButterKnife.inject(this, view);
	}

	public View getView2() {
		return view;
	}

	@Override
	public void bind(Post post) {
		this.post = post;
		mVgFriendPhotosUser.bind(activity, this.post, false, view);
		mTvTime.setText(DateUtils2.getRelativeTime(this.post.updateTime));
		// New listeners are attached on each bind because recycled rows reuse this helper for a
		// different post.
		mIvComment.setOnClickListener(new OpenCommentClickListener(this));
		mTvTitle.setText(this.post.title);
		mVgFriendPhotosComment.setData(activity, this.post);
		// The square bound is the app_min_size pixel offset times 60; for example, an offset of 2
		// px gives a 120 by 120 px bound for the picture.
		int size = activity.getResources().getDimensionPixelOffset(
				R.dimen.app_min_size) * 60;
		ImageLoader.loadSized(mIvPic,
				MediaService.buildPostUrl(post.pic), post.picW, post.picH,
				size, size);
		mVgPic.setOnClickListener(new ShareClickListener(this));
	}


	/**
	 * Passes the arguments unchanged to the comment layout's sendComment.
	 */
	public void updateComment(String content, int orendId, boolean delete, int type) {
		mVgFriendPhotosComment.sendComment(content, orendId, delete, type);
	}
}
