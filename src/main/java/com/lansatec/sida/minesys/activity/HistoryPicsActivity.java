/*
 * Shows one user's profile header above a paged list of their posts, in one of two modes chosen by
 * userService.hasFlag(user.userId). When it holds, the header gains an edit link, rows accept long
 * clicks and posts are requested with type 1; otherwise the title bar gets a delete-friend action
 * and type 2 is used. Loading, paging and pull-to-refresh go through a ListController. Refreshing
 * the user, deleting a post and deleting the friend each run on a new thread, and the matching
 * on...Result methods post the outcome back to the UI thread.
 */
package com.lansatec.sida.minesys.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.R;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.Post;
import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.common.webservice.bean.request.PostListRequest;
import com.lansatec.sida.common.webservice.bean.response.FriendDeleteFriendResponse;
import com.lansatec.sida.common.webservice.bean.response.PostDeleteResponse;
import com.lansatec.sida.common.webservice.bean.response.PostListResponse;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.common.widget.pulltorefresh.PullToRefreshLayout;
import com.lansatec.sida.framework.core.BaseListAdapter;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.DateUtils2;
import com.lansatec.sida.framework.widget.JTitlebar;

/**
 * 我的照片列表，朋友的照片列表
 * 
 */
public class HistoryPicsActivity extends JFragmentActivity {
	@InjectView(R.id.minesys_mypic_lv)
	ScrollMoreListView mListView;
	@InjectView(R.id.minesys_mypic_pl)
	PullToRefreshLayout mRefreshView;
	/**
	 * These header views are found in the inflated header in setupViews and are refilled from user
	 * on every onResume.
	 */
	ImageView icon;
	private TextView nameView;
	TextView teleView;
	TextView introView;
	private TextView editView;
	PostAdapter adapter;
	/**
	 * Set from the "user" intent extra in onCreate; setupViews and loadPosts read its userId
	 * without a null check.
	 */
	User user;
	private JTitlebar titlebar;
	UserService2 userService;
	private ListController postListLoader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.minesys_activity_historypics);
		ButterKnife.inject(this);
		userService = (UserService2) getServiceManager().getService(UserService2.class);
		postListLoader = ListController.create();
		// user must be set before setupViews, which reads user.userId for each hasFlag branch and
		// for the post request.
		user = (User) getIntent().getSerializableExtra("user");
		setupViews();
	}

	private void setupViews() {
		titlebar = new JTitlebar(this);
		titlebar.showBackButton();
		// hasFlag(user.userId) is asked three times here and once more in loadPosts; together
		// these four answers decide which controls the screen offers.
		if (!userService.hasFlag(user.userId))
			titlebar.setActionButton(R.string.minesys_historypic_action,
					android.R.color.transparent, new DeleteFriendClickListener(
							this));
		actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		View view = LayoutInflater.from(this).inflate(
				R.layout.minesys_activity_historypics_headview, null);
		// The header is added before setAdapter and takes list position 0, so item positions
		// passed to the listeners are offset by one.
		mListView.addHeaderView(view);

		adapter = new PostAdapter();
		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(new HistoryPicsItemClickListener(this));
		if (userService.hasFlag(user.userId))
			mListView
					.setOnItemLongClickListener(new HistoryPicsItemLongClickListener(
							this));

		icon = (ImageView) view.findViewById(R.id.minesys_mypic_iv_icon);
		nameView = (TextView) view.findViewById(R.id.minesys_mypic_tv_name);
		teleView = (TextView) view.findViewById(R.id.minesys_mypic_tv_tele);
		introView = (TextView) view.findViewById(R.id.minesys_mypic_tv_intro);
		editView = (TextView) view.findViewById(R.id.minesys_mypic_tv_edit);
		// The edit link keeps its layout visibility unless hasFlag holds; then it is shown and
		// given a click listener.
		if (userService.hasFlag(user.userId)) {
			editView.setVisibility(View.VISIBLE);
			editView.setOnClickListener(new HistoryPicsServiceClickListener(
					this));
		}
		loadPosts();
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.b_2.a("HistoryPicsActivity");
		com.umeng.a.b_2.b(this);
		// Header text is filled on every resume from the current user object, not once in
		// setupViews. refreshUser then starts a background fetch of the user's details.
		if (user != null) {
			ImageLoader.loadAvatar(icon, user.avatar);
			nameView.setText(user.srcName);
			introView.setText(user.intro);
			titlebar.setTitle1(user.srcName);
			teleView.setText(user.mobile);
		}
		refreshUser();
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.b_2.b("HistoryPicsActivity");
		com.umeng.a.b_2.a(this);
	}

	private void loadPosts() {
		PostListRequest request = new PostListRequest();
		request.userId = user.userId;
		if (userService.hasFlag(user.userId)) {
			request.type = 1;
		} else {
			request.type = 2;
		}

		postListLoader.init(this, mListView, mRefreshView, request,
				new PostListLoader(this), 5);
		postListLoader.setLoadMoreEnabled(true);
		postListLoader.enablePullToRefresh(true);

		showProgressDialog("");
		postListLoader.load(ListController.LoadType.Init, false);
	}

	void onPostListResult(PostListResponse response, boolean refresh) {
		// runOnUiThread runs the display task at once when already on the UI thread and posts it
		// otherwise, so the list loader may call this from any thread.
		runOnUiThread(new PostListDisplayTask(this, response, refresh));
	}

	class PostAdapter extends BaseListAdapter<ViewHolder, Post> {
		/**
		 * Each photo cell is a square a quarter of the screen wide, using integer division: a 1080
		 * px screen gives 270 x 270, and 1081 px also gives 270.
		 */
		private int itemWidth = JApplication.getScreenInfo().getScreenWidth() / 4;
		/**
		 * Field initialisers run in declaration order, so itemHeight must stay below itemWidth to
		 * copy its computed value rather than 0.
		 */
		private int itemHeight = itemWidth;

		public PostAdapter() {
			super(ViewHolder.class);
		}

		@Override
		public int getLayoutId() {
			return R.layout.minesys_activity_historypics_item;
		};

		@Override
		public void bindView(int index, ViewHolder holder) {
			Post item = (Post) getItem(index);
			holder.mTvComment.setText(item.comment);
			ImageLoader.loadSized(holder.mIvPhoto,
					MediaService.buildPostUrl(item.pic), item.picW, item.picH,
					itemWidth, itemHeight);
			// Both branches set both visibilities so a reused row never keeps the previous post's
			// state. A post updated today shows only the today label; any other post shows its day
			// and Chinese month.
			if (DateUtils2.isToday(item.updateTime)) {
				holder.mLayoutTime.setVisibility(View.GONE);
				holder.mTvToday.setVisibility(View.VISIBLE);
			} else {
				holder.mLayoutTime.setVisibility(View.VISIBLE);
				holder.mTvToday.setVisibility(View.GONE);
				holder.mTvDay.setText(DateUtils2.getDay(item.updateTime));
				holder.mTvMonth.setText(DateUtils2.getChineseMonth(item.updateTime));
			}
		}

		@Override
		public void initViewHolder(int position, ViewHolder holder) {
			super.initViewHolder(position, holder);
			// The photo's size is fixed once per holder here; LinearLayout.LayoutParams assumes
			// the photo sits inside a LinearLayout.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					itemWidth, itemHeight);
			holder.mIvPhoto.setLayoutParams(layoutParams);
		}
	}

	public static final class ViewHolder extends BaseListAdapter.BaseViewHolder {
		@InjectView(R.id.minesys_mine_iv_photo)
		public ImageView mIvPhoto;
		@InjectView(R.id.minesys_mine_tv_comment)
		public TextView mTvComment;
		@InjectView(R.id.minesys_mine_tv_day)
		public TextView mTvDay;
		@InjectView(R.id.minesys_mine_tv_month)
		public TextView mTvMonth;
		@InjectView(R.id.minesys_mine_tv_today)
		public TextView mTvToday;
		@InjectView(R.id.minesys_mine_layout_time)
		public LinearLayout mLayoutTime;
	}

	/**
	 * 刷新用户信息
	 */
	private void refreshUser() {
		// Each call starts a new thread, and onResume calls this on every resume, so quick resumes
		// can start overlapping fetches.
		new Thread(new UserDetailTask(this)).start();
	}

	/**
	 * 删除单个帖子
	 */
	void deletePost(Post post) {
		showProgressDialog("正在删除...");
		new Thread(new PostDeleteTask(this, post)).start();
	}

	void onDeletePostResult(PostDeleteResponse response, Post post) {
		runOnUiThread(new PostDeleteResultTask(this, response, post));
	}

	/**
	 * 删除好友
	 */
	void deleteFriend(int flag) {
		showProgressDialog("正在删除");
		new Thread(new DeleteFriendRunnable(this, flag)).start();
	}

	void onDeleteFriendResult(FriendDeleteFriendResponse response) {
		runOnUiThread(new DeleteFriendResultRunnable(this, response));
	}

}
