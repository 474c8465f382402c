/*
 * Lists the articles the current user has collected in a list with load-more and pull-to-refresh.
 * onCreate binds views, creates a ListController and looks up the user service; initView then sets
 * the title bar and adapter and starts the first load. The controller is given a
 * CollectListRequest for the user and a load callback, and results are pushed back to the UI
 * thread through handleCollectListResponse. CollectAdapter renders each Article into a ViewHolder
 * whose views are bound by the matching injector.
 */
package com.lansatec.sida.minesys.activity;

import android.os.Bundle;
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
import com.lansatec.sida.common.webservice.bean.Article;
import com.lansatec.sida.common.webservice.bean.request.CollectListRequest;
import com.lansatec.sida.common.webservice.bean.response.CollectListResponse;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.common.widget.pulltorefresh.PullToRefreshLayout;
import com.lansatec.sida.framework.core.BaseListAdapter;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyCollectActivity extends JFragmentActivity {
	@InjectView(R.id.minesys_mycollect_lv)
	ScrollMoreListView mListView;
	@InjectView(R.id.minesys_mycollect_pl)
	PullToRefreshLayout mRefreshView;

	private ListController listController;
	CollectAdapter adapter;
	UserService2 userService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.minesys_activity_mycollect);
		ButterKnife.inject(this);
		// listController and userService must exist before initView runs. initView ends by calling
		// loadCollectList, which uses both.
		listController = ListController.create();
		userService = (UserService2) this.getServiceLocator().getService(UserService2.class);

		initView();
	}

	private void initView() {
		JTitlebar title = new JTitlebar(this);
		title.setTitle1(R.string.minesys_mycollect_title);
		title.showBackButton();
		this.actionBar.setCustomView(title, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.MATCH_PARENT));

		adapter = new CollectAdapter();
		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(new CollectItemClickListener(this));
		loadCollectList();
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.b_2.a("MyCollectActivity");
		com.umeng.a.b_2.b(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.b_2.b("MyCollectActivity");
		com.umeng.a.b_2.a(this);
	}

	private void loadCollectList() {
		CollectListRequest request = new CollectListRequest();
		request.userId = userService.getUserId();
		listController.setEmptyHint(getString(R.string.empty_collcet), R.drawable.empty_icon_collect);
		// Load-more and pull-to-refresh are switched on after init and before the Init load, which
		// starts with a progress dialog showing.
		listController.init(this, mListView, mRefreshView, request, new CollectListLoadCallback(this), 20);
		listController.setLoadMoreEnabled(true);
		listController.enablePullToRefresh(true);
		this.showProgress("");
		listController.load(ListController.LoadType.Init, false);
	}

	void handleCollectListResponse(CollectListResponse response, boolean isLoadMore) {
		// The update is posted with runOnUiThread, so this can be called from a loader thread;
		// isLoadMore is passed to the task unchanged.
		this.runOnUiThread(new CollectListUpdateTask(this, response, isLoadMore));
	}

	class CollectAdapter extends BaseListAdapter<ViewHolder, Article> {
		final MyCollectActivity activity = MyCollectActivity.this;
		private int itemWidth;
		private int itemHeight;
		private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

		public CollectAdapter() {
			super(ViewHolder.class);
			// Photos are square: the width is the app_min_size dimension in pixels times 60, and
			// the height copies it. For example, 2 px gives 120 by 120.
			this.itemWidth = MyCollectActivity.this.getResources().getDimensionPixelOffset(R.dimen.app_min_size) * 60;
			this.itemHeight = itemWidth;
		}

		@Override
		public int getItemLayoutId() {
			return R.layout.minesys_activity_mycollect_item;
		}


		@Override
		public void bindItem(int position, ViewHolder holder) {
			Article item = (Article) this.getItem(position);
			ImageLoader.loadSized(holder.mIvPhoto, MediaService.buildPostUrl(item.coverPic), item.picW, item.picH,
					this.itemWidth, this.itemHeight);
			holder.mTvTitle.setText(item.title);
			holder.mTvName.setText(item.srcName);
			// createTime is in seconds. Multiplying by 1000L gives milliseconds in long
			// arithmetic, so large values cannot overflow an int.
			String time = dateFormat.format(new Date(item.createTime * 1000L));
			// substring(2) drops the first two year digits from the yyyy-MM-dd text, leaving
			// yy-MM-dd.
			holder.mTvTime.setText(time.substring(2));
			ImageLoader.loadAvatar(holder.mIvIcon, item.avatar);
			// Listeners are set on every bind, so each click carries the article shown at this
			// position.
			holder.mIvIcon.setOnClickListener(new ArticleDesignerClickListener(this, item));
			holder.mTvName.setOnClickListener(new CollectDesignerClickListener(this, item));
		}

		@Override
		public void setItemLayoutParams(int position, ViewHolder holder) {
			super.setItemLayoutParams(position, holder);
			// LinearLayout.LayoutParams assumes the photo's parent is a LinearLayout. These params
			// fix the photo to the square size computed in the constructor.
			LinearLayout.LayoutParams listItemParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
			holder.mIvPhoto.setLayoutParams(listItemParams);
		}
	}

	/**
	 * The public fields are filled for each row by MyCollectActivity$ViewHolder$$ViewInjector and
	 * nulled by its reset.
	 */
	public static final class ViewHolder extends BaseListAdapter.BaseViewHolder {
		@InjectView(R.id.minesys_mycollect_item_iv_pic)
		public ImageView mIvPhoto;
		@InjectView(R.id.minesys_mycollect_item_tv_title)
		public TextView mTvTitle;
		@InjectView(R.id.minesys_mycollect_item_tv_name)
		public TextView mTvName;
		@InjectView(R.id.minesys_mycollect_item_tv_time)
		public TextView mTvTime;
		@InjectView(R.id.minesys_mycollect_item_iv_icon)
		public ImageView mIvIcon;
	}
}
