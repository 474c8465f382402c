/*
 * Shows a post's comments and replies as rows of styled text inside an inflated container. When
 * the post's clientInfo.type is 0, at most 10 rows are shown, followed by a row that opens all
 * comments. setData must run first, because activity and post stay null until it sets them.
 * Adding, grading and deleting show a loading indicator and start a task on a new thread; the
 * matching on... method then posts a callback to the UI thread through activity.runOnUiThread.
 * addComment keeps the post's list, its reply count and the rows in step, and updateMoreButton
 * adjusts the extra row from the container's child count.
 */
package com.lansatec.sida.circlesys.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansatec.sida.R;
import com.lansatec.sida.circlesys.util.LinkTouchMovement;
import com.lansatec.sida.circlesys.util.UserNameSpan;
import com.lansatec.sida.common.service.ActionService;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.Post;
import com.lansatec.sida.common.webservice.bean.PostCommentsAndReplies;
import com.lansatec.sida.common.webservice.bean.response.GradeAddResponse;
import com.lansatec.sida.common.webservice.bean.response.GradeDeleteResponse;
import com.lansatec.sida.common.webservice.bean.response.ReplyAddResponse;
import com.lansatec.sida.common.webservice.bean.response.ReplyDeleteResponse;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.StringUtils;

import java.util.ArrayList;

public class CirclePhotoCommentLayout extends LinearLayout {
	Post post;
	LinearLayout rootView;
	JFragmentActivity activity;
	UserService2 commentService;

	public CirclePhotoCommentLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// This service is consulted only in addCommentView, to decide which rows get a long-click
		// listener.
		commentService = JApplication.getInstance().getService(UserService2.class);
		initView();
	}

	private void initView() {
		LayoutInflater
				.from(getContext())
				.inflate(R.layout.layout_circlephotocommentlayout, this);
		rootView = (LinearLayout) findViewById(R.id.circlephotocommentlayout_vg_rootview);
	}

	public void setData(JFragmentActivity activity, Post post) {
		this.activity = activity;
		this.post = post;
		// Rows left from an earlier setData call are cleared first, so binding again does not
		// stack rows.
		rootView.removeAllViews();
		final Post data = this.post;
		if (data.postCommentsAndReplies == null
				|| data.postCommentsAndReplies.size() == 0) {
			rootView.setVisibility(View.GONE);
		} else {
			rootView.setVisibility(View.VISIBLE);
			// For type 0, a post with 25 comments draws rows for entries 0 to 9 only; other types
			// draw every comment.
			int count = data.clientInfo.type == 0 ? Math.min(data.postCommentsAndReplies.size(), 10) : data.postCommentsAndReplies.size();
			for (int index = 0; index < count; index++) {
				addCommentView(data.postCommentsAndReplies.get(index));
			}
		}
		// With exactly 10 rows this appends the all-comments row; with fewer rows it changes
		// nothing.
		this.updateMoreButton(false);
	}

	public void sendComment(final String content,
			final int targetUserId, final boolean hideTarget, int actionComment) {
		// When hideTarget is true the action receives null instead of the content.
		// CommentAddCallback still keeps content and targetUserId and uses them once the action
		// succeeds.
		ActionService actionService = JApplication.getInstance().getService(ActionService.class);
		actionService.performAction(actionComment, activity, new CommentAddCallback(this, hideTarget, content, targetUserId), hideTarget ? null : content, post.id);
	}

	void addCommentAsync(final String content, final String name,
			final int userId, final boolean hide) {
		activity.showLoading();
		new Thread(new ReplyAddTask(this, content, name, userId, hide)).start();
	}

	void onReplyAdded(final ReplyAddResponse result,
			final PostCommentsAndReplies comment) {
		// Hands the result to a ReplyAddCallback on the UI thread, so this method may be called
		// from the worker thread.
		activity.runOnUiThread(new ReplyAddCallback(this, result, comment));
	}

	void startCommentAsync(final int orderId, final String comment) {
		activity.showLoadingDialog("");
		new Thread(new GradeAddTask(this, orderId, comment))
				.start();
	}

	void onGradeAdded(final GradeAddResponse response,
			final String comment) {
		activity.runOnUiThread(new GradeAddCallback(this, response,
				comment));
	}

	void deleteCommentAsync(final PostCommentsAndReplies comment,
			final TextView view) {
		activity.showLoadingDialog("正在删除...");
		new Thread(new GradeDeleteTask(this,
				comment, view)).start();
	}

	void onGradeDeleted(final GradeDeleteResponse result,
			final PostCommentsAndReplies comment, final TextView view) {
		activity.runOnUiThread(new GradeDeleteCallback(this, result, view,
				comment));
	}

	void addComment(final PostCommentsAndReplies comment) {
		// The list is created on first use, so a post that arrived without comments can still take
		// one.
		if (this.post.postCommentsAndReplies == null) {
			this.post.postCommentsAndReplies = new ArrayList<PostCommentsAndReplies>();
		}
		this.post.postCommentsAndReplies.add(comment);
		this.post.postReplyCount++;
		// This runs before any row is added. Example: 9 rows and 9 children, then one is added.
		// The call here sees 9 children and does nothing, the row is added to make 10, and the
		// size check below appends the all-comments row.
		this.updateMoreButton(true);
		// For type 0 a row is added only while the list holds at most 10. At exactly 10, the row
		// is added and then updateMoreButton(false) runs.
		if (this.post.clientInfo.type == 0) {
			if (this.post.postCommentsAndReplies.size() <= 10) {
				this.addCommentView(comment);
			}
			if(this.post.postCommentsAndReplies.size() == 10){
				this.updateMoreButton(false);
			}
		} else {
			this.addCommentView(comment);
		}
	}

	private void addCommentView(final PostCommentsAndReplies comment) {
		// The view is inflated without a parent, so the layout params passed to addView below
		// decide its width and height.
		final TextView view = (TextView) LayoutInflater.from(activity).inflate(
				R.layout.layout_circlephotocommentlayout_item,
				null);
		final SpannableStringBuilder sb = new SpannableStringBuilder();
		final SpannableString info = new SpannableString(comment.srcName);
		int color;
		// The sender's whole name is covered by a UserNameSpan carrying the name and id;
		// LinkTouchMovement, set below, lets the text deliver touches to such spans.
		info.setSpan(new UserNameSpan(activity,
								comment.srcName, comment.srcUserId),
				0, info.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sb.append(info);
		// With a target, the text reads sender, " : @", target name with a full-width comma, then
		// the content. Without a target it reads sender, " : ", then the content.
		if (StringUtils.isNotEmpty(comment.tgtName)) {
			final SpannableString cl = new SpannableString(" : @");
			color = this.activity.getResources().getColor(
					R.color.circlephotocommentlayout_item_info);
			cl.setSpan(new ForegroundColorSpan(color), 0, cl.length(),
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

			sb.append(cl);
			final SpannableString tgt = new SpannableString(comment.tgtName
					+ "，");
			tgt.setSpan(
					new UserNameSpan(activity,
									comment.tgtName, comment.tgtUserId), 0,
					tgt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			sb.append(tgt);
		}
		final SpannableString cl2 = new SpannableString(
				(StringUtils.isNotEmpty(comment.tgtName) ? "" : " : ")
						+ comment.content);
		cl2.setSpan(
				new ForegroundColorSpan(this.activity.getResources().getColor(
						R.color.circlephotocommentlayout_item_info)),
				0, cl2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		sb.append(cl2);

		final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		this.rootView.addView(view, lp);
		// The container is made visible here because setData hides it when the post had no
		// comments.
		this.rootView.setVisibility(View.VISIBLE);
		view.setText(sb);
		view.setMovementMethod(LinkTouchMovement.getInstance());
		view.setOnClickListener(new CommentClickListener(this, comment));
		// Every row gets the click listener, but only rows whose sender passes hasFlag can be
		// long-pressed.
		if(this.commentService.hasFlag(comment.srcUserId)){
			view.setOnLongClickListener(new CommentLongClickListener(this, comment, view));
		}
	}

	/**
	 * Applies only to clientInfo.type 0, and index 10 is treated as the "all comments" row.
	 * Exactly 10 children appends that row. Any count above 10 removes the last child, except
	 * right after its text was refreshed with add.
	 */
	void updateMoreButton(final boolean add) {
		if (this.post.clientInfo.type == 0) {
			if (add) {
				if (this.rootView.getChildCount() == 11) {
					final TextView all = (TextView) this.rootView.getChildAt(10);
					String detail = activity.getString(
							R.string.circlephotocommentlayout_tv_all_comment,
							this.post.postReplyCount);
					all.setText(detail);
					// The existing row keeps its place at index 10; only its text and its click
					// listener are replaced.
					all.setOnClickListener(new CommentBatchClickListener(this));
					return;
				}
			}
			if (this.rootView.getChildCount() == 10) {
				final TextView all = (TextView) LayoutInflater.from(activity)
						.inflate(R.layout.layout_circlephotocommentlayout_item,
								null);
				all.setTextColor(activity.getResources().getColor(
						R.color.circlephotocommentlayout_item_name));
				final LinearLayout.LayoutParams alp = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, activity.getResources()
								.getDimensionPixelOffset(R.dimen.app_min_size) * 25);
				String detail = activity.getString(
						R.string.circlephotocommentlayout_tv_all_comment,
						this.post.postReplyCount);
				all.setText(detail);
				this.rootView.addView(all, alp);
				all.setOnClickListener(new CommentBatchClickListenerAlt(this));
			} else {
				if (this.rootView.getChildCount() > 10) {
					final View last = this.rootView.getChildAt(this.rootView
							.getChildCount() - 1);
					this.rootView.removeView(last);
				}
			}
		}
	}

	final void deleteComment(final PostCommentsAndReplies comment,
			final TextView view) {
		// Follows the same thread pattern as deleteCommentAsync, but with ReplyDeleteTask;
		// onReplyDeleted brings the result back to the UI thread.
		activity.showLoadingDialog("正在删除...");
		new Thread(new ReplyDeleteTask(this, comment, view))
				.start();
	}

	void onReplyDeleted(final ReplyDeleteResponse result,
			final PostCommentsAndReplies comment, final TextView view) {
		activity.runOnUiThread(new ReplyDeleteCallback(this, result, view,
				comment));
	}

}
