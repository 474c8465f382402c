/*
 * Fills one photo post's item view in the circle photo list: user bar, score bar, photo sized to
 * the screen, average score, time, place, a grid of users' grades and the comments. bind stores
 * the Post and writes everything from it. Later changes, such as a new average or the grade grid's
 * open or closed state, are written back into that same Post, so binding it again restores them.
 * Grade deletion, submission and list loading each show a progress dialog and run a task on a new
 * thread; a matching result method reposts the response onto the UI thread.
 */
package com.lansatec.sida.circlesys.util;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lansatec.sida.R;
import com.lansatec.sida.circlesys.fragment.CirclePhotoListFragment;
import com.lansatec.sida.circlesys.widget.CirclePhotoCommentLayout;
import com.lansatec.sida.circlesys.widget.CirclePhotosUserLayout;
import com.lansatec.sida.circlesys.widget.ScoreBar;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.Grade;
import com.lansatec.sida.common.webservice.bean.Post;
import com.lansatec.sida.common.webservice.bean.response.GradeAddResponse;
import com.lansatec.sida.common.webservice.bean.response.GradeDeleteResponse;
import com.lansatec.sida.common.webservice.bean.response.GradeListForPostResponse;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.DateUtils2;

public class CirclePhotoBaseHelper extends CirclePhotoListFragment.PostBinder {
	JFragmentActivity activity;
	UserService2 accountService;
	private View rootView;
	
	@InjectView(R.id.circlephotobasehelper_vg_user)
	CirclePhotosUserLayout mVgFriendPhotosUser;
	@InjectView(R.id.circlephotobasehelper_iv_photo)
	ImageView mIvPhoto;
	@InjectView(R.id.circlephotobasehelper_vg_photo_parent)
	FrameLayout mLayoutPhoto;
	@InjectView(R.id.circlephotobasehelper_scorebar)
	ScoreBar mScoreBar;
	@InjectView(R.id.circlephotobasehelper_tv_time)
	TextView mTvTime;
	@InjectView(R.id.circlephotobasehelper_tv_address)
	TextView mTvAddress;
	@InjectView(R.id.circlephotobasehelper_iv_comment)
	ImageView mIvComment;
	@InjectView(R.id.circlephotobasehelper_vg_score)
	LinearLayout mLayoutScore;
	@InjectView(R.id.circlephotobasehelper_vg_moreScore)
	ViewGroup mVgMoreScore;
	@InjectView(R.id.circlephotobasehelper_tv_moreScore)
	TextView mTvMoreScore;
	@InjectView(R.id.circlephotobasehelper_iv_moreScore)
	ImageView mIvMoreScore;
	@InjectView(R.id.circlephotobasehelper_vg_comment)
	CirclePhotoCommentLayout mVgFriendPhotosComment;
	@InjectView(R.id.circlephotobasehelper_tv_grade)
	TextView mTvAvgGrade;
	
	/**
	 * Must receive the inflated item view, because ButterKnife.inject fails here if any annotated
	 * id is missing from it.
	 */
	public CirclePhotoBaseHelper(final JFragmentActivity activity, View rootView) {
		super();
		
		this.activity = activity;
		this.accountService = (UserService2) JApplication.getInstance().getService(UserService2.class);
		this.rootView = rootView;
		
		ButterKnife.inject(this, this.rootView);
	}
	
	public View getRootView() {
		return this.rootView;
	}

	/**
	 * Set by bind; updateScoreLayout and updateAvgGrade read and write it, so bind must run before
	 * either.
	 */
	Post post;
	
	@Override
	public void bind(Post data) {
		this.post = data;
		
		mVgFriendPhotosUser.bind(activity, post, accountService.hasFlag(post.userId), rootView);
		// The score bar is shown only when hasFlag is false for the poster; in the other case its
		// listener is also cleared, so a view bound earlier keeps no listener from a previous
		// post.
		if(!accountService.hasFlag(post.userId)) {
			mScoreBar.setVisibility(View.VISIBLE);
			mScoreBar.setScore(post.isGrade, (int) post.grade);
			mScoreBar.setScoreListener(new GradeChangedListener(this));
		} else {
			mScoreBar.setVisibility(View.GONE);
			mScoreBar.setScoreListener(null);
		}
		
		// The photo takes two thirds of the screen width at a 430:520 width-to-height ratio.
		// Example: a 1080 px screen gives 1080/3*2 = 720 wide and 720*520/430 = 870 high after
		// integer division.
		int photoWidth = activity.getScreenInfo().getWidth() / 3 * 2;
		int photoHeight = photoWidth * 520 / 430;
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(photoWidth, photoHeight);
		mIvPhoto.setLayoutParams(params);
		LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) mLayoutPhoto.getLayoutParams();
		params1.height = photoHeight;
		mLayoutPhoto.setLayoutParams(params1);
		// The photo frame and its parent both get the photo height; the frame's parent must be a
		// LinearLayout that itself sits in a LinearLayout, or these casts fail.
		LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) (((LinearLayout) mLayoutPhoto.getParent()).getLayoutParams());
		params2.height = photoHeight;
		((LinearLayout) mLayoutPhoto.getParent()).setLayoutParams(params2);
		ImageLoader.loadSized(mIvPhoto, MediaService.buildPostUrl(post.pic), post.picW, post.picH, photoWidth, photoHeight);
		mIvPhoto.setOnClickListener(new PhotoLikeClickListener(this));
		
		updateAvgGrade(post.avgGrade);
		
		mTvTime.setText(DateUtils2.getRelativeTime(post.updateTime));
		mTvAddress.setText(post.location);
		
		mIvComment.setOnClickListener(new PhotoCommentClickListener(this));
		
		// Grades
		updateScoreLayout(post.lastGradeLayoutState);
		
		// Comments
		mVgFriendPhotosComment.setData(activity, post);
	}
	
	public void updateComment(String comment, int id, boolean replyTo, int prev) {
		mVgFriendPhotosComment.sendComment(comment, id, replyTo, prev);
	}
	

	/**
	 * The progress dialog opens before the worker starts; onDeleteGradeResult moves the response
	 * onto the UI thread, since Android views may only be changed there.
	 */
	void deleteGrade(Grade grade) {
		activity.showProgressDialog("正在删除...");
		Thread thread = new Thread(new GradeDeleteTask(this, grade));
		thread.start();
	}
	
	void onDeleteGradeResult(GradeDeleteResponse response, Grade grade) {
		activity.runOnUiThread(new GradeDeleteResultTask(this, response, grade));
	}
	
	/**
	 * Same thread pattern as deleteGrade, with the post id and the chosen grade handed to the
	 * worker.
	 */
	void submitGrade(int postId, int grade) {
		activity.showProgressDialog("");
		Thread thread = new Thread(new GradeAddTask(this, postId, grade));
		thread.start();
	}
	
	void onAddGradeResult(GradeAddResponse response, int grade) {
		activity.runOnUiThread(new GradeAddResultTask(this, response, grade));
	}
	
	final void loadGradeList() {
		activity.showProgressDialog("");
		Thread thread = new Thread(new GradeListTask(this));
		thread.start();
	}
	
	void onGradeListLoaded(GradeListForPostResponse response) {
		activity.runOnUiThread(new GradeListResultTask(this, response));
	}
	
	
	/*
	 * 打分项
	 */
	void updateScoreLayout(int alignState) {
		// alignState 0 shows one row of grades and animates the toggle arrow to its closed pose. 1
		// shows every row with the open pose, and any other value shows every row without
		// animating. Saving the value in the Post lets bind restore it.
		this.post.lastGradeLayoutState = alignState;
		
		if(this.post.lastGradeLayoutState == 0) {
			Animation anim = AnimationUtils.loadAnimation(activity, R.anim.circlephotobasehelper_morescore_close);
			// Fill-after keeps the arrow in the animation's final pose instead of snapping back.
			anim.setFillEnabled(true);
			anim.setFillAfter(true);
			mIvMoreScore.setAnimation(anim);
			anim.start();
		} else if(this.post.lastGradeLayoutState == 1) {
			Animation anim = AnimationUtils.loadAnimation(activity, R.anim.circlephotobasehelper_morescore_open);
			anim.setFillEnabled(true);
			anim.setFillAfter(true);
			mIvMoreScore.setAnimation(anim);
			anim.start();
		}
		
		// 当前布局项清零
		mLayoutScore.removeAllViews();
		
		// The grid is cleared and rebuilt on every call; with no grades, both the grid and the
		// toggle are hidden and nothing is built.
		if(this.post.gradeCount == 0) {
			mLayoutScore.setVisibility(View.GONE);
			
			mVgMoreScore.setVisibility(View.GONE);
			mVgMoreScore.setOnClickListener(null);
			return;
		} else {
			mLayoutScore.setVisibility(View.VISIBLE);
		}
		
		// 初始化“查看更多”视图
		mTvMoreScore.setText("");
		mVgMoreScore.setOnClickListener(null);
		// The toggle appears only with more than four grades and a loaded list, labelled with the
		// count, e.g. "6人". Otherwise it is INVISIBLE, which keeps its space in the layout.
		if(this.post.gradeCount > 4 && this.post.grades != null) {
			mVgMoreScore.setVisibility(View.VISIBLE);
			
			mTvMoreScore.setText(this.post.gradeCount + "人");
			mVgMoreScore.setOnClickListener(new GradeToggleClickListener(this));
		} else {
			mVgMoreScore.setVisibility(View.INVISIBLE);
		}
		
		// pageNum is the row count: 1 when collapsed, otherwise the list size divided by 4 and
		// rounded up. Example: 9 grades give 9/4 + 1 = 3 rows.
		int pageNum = 0;
		if(alignState == 0) {
			pageNum = 1;
		} else {
			if(this.post.grades.size() % 4 == 0) {
				pageNum = this.post.grades.size() / 4;
			} else {
				pageNum = this.post.grades.size() / 4 + 1;
			}
		}
		
		// pos runs across all rows, so grades fill the cells in order. Cells past the last grade
		// are emptied, made INVISIBLE and stripped of listeners, which keeps a partial row's
		// spacing.
		int pos = 0;
		for(int i=0; i<pageNum; i++) {
			ViewGroup row = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.layout_circlephotobasehelper_score, null);
			for(int j=0; j<row.getChildCount(); j++) {
				TextView tv = (TextView) row.getChildAt(j);
				if(pos < this.post.grades.size()) {
					tv.setCompoundDrawablesWithIntrinsicBounds(0, scoreDrawableFor((int) this.post.grades.get(pos).grade), 0, 0);
					tv.setText("   " + this.post.grades.get(pos).srcName);
					tv.setVisibility(View.VISIBLE);
				
					// Both listeners hold an index into post.grades, so the list must not be
					// reordered while these rows are shown.
					tv.setOnLongClickListener(new GradeLongClickListener(this, pos));
					tv.setOnClickListener(new GradeUserClickListener(this, pos));
					
					pos++;
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					tv.setText("");
					tv.setVisibility(View.INVISIBLE);
					tv.setOnLongClickListener(null);
					tv.setOnClickListener(null);
				}
			}
			mLayoutScore.addView(row);
		}
	}
	
	/**
	 * Maps a grade to one of ten icons: below 2 uses score_1, each whole value from 2 to 9 uses
	 * the icon with that number, and 10 or more uses score_10. The caller truncates to int first,
	 * so 7.8 gives score_7.
	 */
	private int scoreDrawableFor(int grade) {
		if(grade < 2) {
			return R.drawable.circlephotobasehelper_score_1;
		} else if(grade >= 2 && grade < 3) {
			return R.drawable.circlephotobasehelper_score_2;
		} else if(grade >= 3 && grade < 4) {
			return R.drawable.circlephotobasehelper_score_3;
		} else if(grade >= 4 && grade < 5) {
			return R.drawable.circlephotobasehelper_score_4;
		} else if(grade >= 5 && grade < 6) {
			return R.drawable.circlephotobasehelper_score_5;
		} else if(grade >= 6 && grade < 7) {
			return R.drawable.circlephotobasehelper_score_6;
		} else if(grade >= 7 && grade < 8) {
			return R.drawable.circlephotobasehelper_score_7;
		} else if(grade >= 8 && grade < 9) {
			return R.drawable.circlephotobasehelper_score_8;
		} else if(grade >= 9 && grade < 10) {
			return R.drawable.circlephotobasehelper_score_9;
		} else {
			return R.drawable.circlephotobasehelper_score_10;
		}
	}
	
	/**
	 * Stores the new average in the Post, then shows the label at 14 dip and the number at 18 dip.
	 * The number is the double's default string form, so 8 appears as "8.0".
	 */
	void updateAvgGrade(double avgGrade) {
		this.post.avgGrade = avgGrade;
		
		SpannableStringBuilder strBuilder = new SpannableStringBuilder();
		SpannableString span = new SpannableString("平均分：");
		span.setSpan(new AbsoluteSizeSpan(14, true), 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		strBuilder.append(span);
		span = new SpannableString("" + post.avgGrade);
		span.setSpan(new AbsoluteSizeSpan(18, true), 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		strBuilder.append(span);
		
		mTvAvgGrade.setText(strBuilder);
	}
}
