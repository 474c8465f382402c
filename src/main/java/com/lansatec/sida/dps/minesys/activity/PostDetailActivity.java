/*
 * Shows one designer post passed in the "post" extra. The header (name, avatar, like and view
 * counts) is filled at once from that post. The full detail is then fetched on a worker thread and
 * delivered to PostDetailHandler as a Message whose obj is the response; the handler applies it on
 * the main thread. The "isSelf" extra hides the user row and like button, adds a title-bar action
 * and sends request type 1. Taps are routed through onClick: like (with login check), full-size
 * picture, or the designer page.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.common.core.ImageViewActivity;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.image.StorageUtil;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.DesignerPost;
import com.lansatec.sida.common.webservice.bean.DesignerPostDetail;
import com.lansatec.sida.common.webservice.bean.request.DesignerPostDetailRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerPostDetailResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.dps.R;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.support.impl.ScreenInfoImpl;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.widget.JTitlebar;

import java.lang.ref.WeakReference;

public class PostDetailActivity extends JFragmentActivity implements View.OnClickListener {
	private View userRow;
	private ImageView avatarView;
	private TextView designerNameView;
	private ImageView pictureView;
	private TextView tagView;
	TextView commentView;
	private TextView likeCountView;
	private TextView viewCountView;
	private DesignerPost post;
	private DesignerNavigation accountService;

	ImageView likeButton;
	/**
	 * Receives the detail result on the main thread; it holds the activity only weakly.
	 */
	PostDetailHandler handler;
	UserService2 designerService;
	Context context;
	/**
	 * Stays null until a detail response with a post arrives; onClick checks it before liking or
	 * opening the picture.
	 */
	DesignerPostDetail postDetail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dps_minesys_activity_postdetail);
		accountService = getServiceManager().getService(DesignerNavigation.class);
		// bindViews reads this post right away, so the intent must carry it.
		post = (DesignerPost) getIntent().getSerializableExtra("post");
		handler = new PostDetailHandler(this);
		designerService = getServiceManager().getService(UserService2.class);
		context = this;
		// bindViews must come before initTitlebar, because initTitlebar hides userRow and
		// likeButton, which are only looked up here.
		bindViews();
		initTitlebar();
		loadDetail();
	}

	private void initTitlebar() {
		JTitlebar titlebar = new JTitlebar(this);
		titlebar.setTitle1("作品");
		titlebar.showBackButton();
		// Own posts get no user row or like button, only the title-bar action.
		if (getIntent().getBooleanExtra("isSelf", false)) {
			userRow.setVisibility(View.GONE);
			likeButton.setVisibility(View.GONE);
			titlebar.setActionButton(R.string.minesys_postdetail_action,
					android.R.color.transparent, new PostCommentClickListener(this));
		}
		actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	private void bindViews() {
		userRow = findViewById(R.id.post_detail_rl_user);
		avatarView = (ImageView) findViewById(R.id.post_detail_img_dps_avatar);
		designerNameView = (TextView) findViewById(R.id.post_detail_tv_dps_name);
		tagView = (TextView) findViewById(R.id.post_detail_tv_tag_name);
		pictureView = (ImageView) findViewById(R.id.dps_minesys_postdetail_iv_pic);
		commentView = (TextView) findViewById(R.id.dps_minesys_postdetail_tv_comment);
		likeButton = (ImageView) findViewById(R.id.dps_minesys_articles_iv_zan);
		likeCountView = (TextView) findViewById(R.id.post_detail_tv_post_liked);
		viewCountView = (TextView) findViewById(R.id.post_detail_tv_post_pv);

		likeButton.setOnClickListener(this);
		pictureView.setOnClickListener(this);
		userRow.setOnClickListener(this);

		designerNameView.setText(post.designerSrcName);
		ImageLoader.loadAvatar(avatarView, post.designerAvatar);

		likeCountView.setText(StorageUtil.formatCount(post.agreeCount) + "次赞");
		viewCountView.setText(StorageUtil.formatCount(post.browserCount) + "次浏览");
	}

	private void loadDetail() {
		showProgress("");
		// The progress shown here is hidden in handleDetailMessage when the result arrives.
		new Thread(new PostDetailRefresher(this)).start();
	}

	/**
	 * Returns null if building the request or the call throws; the exception is only logged.
	 */
	final DesignerPostDetailResponse requestDetail() {
		DesignerPostDetailResponse response = null;
		try {
			// type: 1=自己, -1=已登录, 0=游客
			DesignerPostDetailRequest request = new DesignerPostDetailRequest();
			request.designerId = post.designerId;
			request.postId = post.id;
			request.userId = designerService.getUserId();
			// The three cases map to the type codes in the comment above. For example, a logged-in
			// user viewing someone else's post sends -1, and a guest sends 0.
			if (getIntent().getBooleanExtra("isSelf", false)) {
				request.type = 1;
			} else {
				if (designerService.isLoggedIn()) {
					request.type = -1;
				} else {
					request.type = 0;
				}
			}

			// The request is sent as the parameter map produced by getMap.
			response = WebManager.getInstance(this).designerPostInterface
					.DesignerPostDetail(request.getMap());
		} catch (Exception e) {
			Logger.logException(e);
		}
		return response;
	}

	private void handleDetailMessage(Message msg) {
		// Progress is hidden even on failure, so a null response never leaves the dialog showing.
		hideProgress();
		DesignerPostDetailResponse response = (DesignerPostDetailResponse) msg.obj;
		// A null response keeps any earlier postDetail; if there was none, the detail views stay
		// unfilled.
		if (response != null) {
			postDetail = response.post;
		}

		if (postDetail != null) {
			likeButton.setSelected(postDetail.isAgree);

			int width = ScreenInfoImpl.getInstance(context).getWidth();
			// The picture keeps a fixed 430:520 width-to-height ratio at full screen width. For
			// example, a width of 1080 gives 1080*520/430 = 1306 with integer division.
			// Multiplying first avoids losing precision.
			int height = width * 520 / 430;
			pictureView.getLayoutParams().width = width;
			pictureView.getLayoutParams().height = height;
			// The source size and the target box are both passed, so the loader can scale the
			// remote picture to the computed size.
			ImageLoader.loadSized(pictureView, MediaService.buildPostUrl(postDetail.pic), postDetail.picW, postDetail.picH, width, height);
			commentView.setText(postDetail.comment);

			// 作品标签
			String[] categoryContent = postDetail.categoryContent;
			StringBuffer sb = new StringBuffer();
			// Joins tags with commas and no trailing comma: ["a","b","c"] gives "a,b,c", and an
			// empty array gives "".
			for (int i = 0; i < categoryContent.length; i++) {
				if (i != categoryContent.length - 1) {
					sb.append(categoryContent[i] + ",");
				} else {
					sb.append(categoryContent[i]);
				}
			}
			tagView.setText(sb.toString());
		}
	}

	/**
	 * Static, with a weak reference, so a pending message does not keep a closed activity alive;
	 * if the activity has been collected, the message is dropped.
	 */
	static class PostDetailHandler extends Handler {
		WeakReference<PostDetailActivity> activityRef;

		public PostDetailHandler(PostDetailActivity activity) {
			this.activityRef = new WeakReference<PostDetailActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			PostDetailActivity activity = activityRef.get();
			if (activity != null) {
				activity.handleDetailMessage(msg);
			}
		}
	}

	private void submitLike() {
		// The like request runs on its own thread; the UI has already been updated optimistically
		// by onClick.
		new Thread(new PostAgreeRunnable(this)).start();
	}

	@Override
	public void onClick(View v) {
		if (v == likeButton) {
			if (designerService.isLoggedIn()) {
				// 已经赞过了就不会再次赞了
				if (postDetail != null && (!postDetail.isAgree)) {
					// After the first tap the button is selected, so further taps before a detail
					// reload do nothing and do not send the like again.
					if (likeButton.isSelected()) {

					} else {
						// A 200 ms pulse to 1.5x about the button's centre gives feedback on the
						// tap.
						ScaleAnimation animation = new ScaleAnimation(1, 1.5f, 1, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
						animation.setDuration(200);
						likeButton.startAnimation(animation);
						// The shown count is the list item's agreeCount plus one, not a value
						// returned by the server.
						likeCountView.setText(StorageUtil.formatCount(post.agreeCount + 1) + "次赞");
						likeButton.setSelected(true);
						submitLike();
					}
				}
			} else {
				// Guests are sent to the login check; the callback receives this activity so it
				// can act once login completes.
				designerService.checkLogin(this, new PostDetailLoginCallback(this));
			}

		} else if (v == pictureView && postDetail != null) {
			// The viewer gets the picture's original width and height along with its full URL.
			ImageViewActivity.ImageInfo info = new ImageViewActivity.ImageInfo();
			info.height = postDetail.picH;
			info.width = postDetail.picW;
			info.path = MediaService.buildPostUrl(postDetail.pic);

			Bundle bundle = new Bundle();
			bundle.putSerializable("obj", info);
			JApplication.getInstance().openActivity(this, new Intent(PostDetailActivity.this, ImageViewActivity.class).putExtras(bundle));

		} else if (v == userRow) {
			// to designer page
			accountService.updateDesignerState(this, post.designerId, false);
		}
	}
}
