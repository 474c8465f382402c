/*
 * Shows the full comment list for one brand, whose id arrives as the "brandId" intent extra.
 * onCreate installs a custom title bar, inflates the layout, and attaches a CommentAdapter to the
 * list view. It then starts a ListController that calls the brand comment web service, with
 * pull-to-refresh and load-more enabled. Each loaded page reaches showComments, which moves to the
 * UI thread and merges the comments into the adapter. CommentAdapter fills each row through
 * CommentViewHolder's three views.
 */
package com.lansatec.sida.homesys.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.R;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.webservice.bean.request.BaseListRequest;
import com.lansatec.sida.common.webservice.bean.request.BrandCommentsRequest;
import com.lansatec.sida.common.webservice.bean.response.BaseListResponse;
import com.lansatec.sida.common.webservice.bean.response.BrandCommentsResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.common.widget.RoundImageView;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.common.widget.pulltorefresh.PullToRefreshLayout;
import com.lansatec.sida.framework.core.BaseListAdapter;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;

/** 查看全部评论 */
public class DpsSeriesCommentActivity extends JFragmentActivity {
	CommentAdapter adapter;
	ScrollMoreListView listView;
	PullToRefreshLayout refreshLayout;
	private ListController listLoader;
	private DesignerNavigation brandService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar is placed into actionBar, a field this class inherits from
		// JFragmentActivity, before the content view is set.
		setupTitleBar();
		setContentView(R.layout.activity_dpsseriescomment);
		this.initViews();
		// loadComments has to follow initViews, because ListController.init receives listView and
		// refreshLayout, which are null until initViews looks them up.
		loadComments();
	}

	private void setupTitleBar() {
		JTitlebar titlebar = new JTitlebar(this);
		titlebar.setTitle1("所有评论");
		// 统一后退
		titlebar.showBackButton();
		actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(
				ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.MATCH_PARENT));
	}

	private void initViews() {
		this.listView = (ScrollMoreListView) this
				.findViewById(R.id.dpsseriescomment_lv);
		this.refreshLayout = (PullToRefreshLayout) this
				.findViewById(R.id.dpsseriescomment_pl);
		this.adapter = new CommentAdapter();
		this.listView.setAdapter(this.adapter);
	}

	private void loadComments() {
		this.listLoader = ListController.create();
		this.brandService = (DesignerNavigation) getApp().getService(DesignerNavigation.class);
		BrandCommentsRequest request = new BrandCommentsRequest();
		// A missing extra yields brandId 0, and the request is still sent with that value.
		request.brandId = this.getIntent().getIntExtra("brandId", 0);
		this.listLoader.init(this, this.listView, this.refreshLayout, request,
				new ListController.DataLoader() {
					// ListController calls requestData and delivers its result to onDataLoaded;
					// the request object it passes is the BrandCommentsRequest built above.
					public BaseListResponse requestData(BaseListRequest request) {
						return WebManager.getInstance(
								DpsSeriesCommentActivity.this).brandInterface
								.brandComment(request.getMap());
					}

					public void onDataLoaded(BaseListResponse response,
							boolean isPullToDownCallback) {
						BrandCommentsResponse resp = (BrandCommentsResponse) response;
						showComments(resp, isPullToDownCallback);
					}
				}, 20);
		// Load-more and pull-to-refresh are switched on before the first Init load is triggered.
		this.listLoader.setLoadMoreEnabled(true);
		this.listLoader.enablePullToRefresh(true);
		this.showLoading("");
		this.listLoader.load(ListController.LoadType.Init, false);
	}

	private void showComments(final BrandCommentsResponse response,
			final boolean append) {
		// runOnUiThread makes the adapter update run on the UI thread whatever thread delivers the
		// callback; a null comments list leaves the adapter as it was.
		runOnUiThread(new Runnable() {
			public void run() {
				if (response.comments != null) {
					DpsSeriesCommentActivity.this.adapter.updateData(
							response.comments, append);
				}
			}
		});
	}

	/**
	 * Row adapter: getLayoutId names the comment row layout, and bindView fills the holder's
	 * avatar, name and comment text from the item at that position.
	 */
	class CommentAdapter
			extends
			BaseListAdapter<DpsSeriesCommentActivity.CommentViewHolder, BrandCommentsResponse.Comment> {
		public CommentAdapter() {
			super(DpsSeriesCommentActivity.CommentViewHolder.class);
		}

		@Override
		public int getLayoutId() {
			return R.layout.activity_dpsseriescomment_item;
		}

		@Override
		public void bindView(int position,
				DpsSeriesCommentActivity.CommentViewHolder viewHolder) {
			BrandCommentsResponse.Comment item = (BrandCommentsResponse.Comment) getItem(position);
			ImageLoader.loadAvatar(viewHolder.avatarView, item.avatar);
			viewHolder.nameView.setText(item.srcName);
			viewHolder.contentView.setText(item.comment);
		}
	}

	/**
	 * findViews looks up the same three ids that DpsSeriesBindTask uses for its inline comment
	 * rows, so both screens bind activity_dpsseriescomment_item the same way.
	 */
	public static final class CommentViewHolder extends
			BaseListAdapter.BaseViewHolder {
		public RoundImageView avatarView;
		public TextView nameView;
		public TextView contentView;

		@Override
		public void findViews(View convertView) {
			avatarView = (RoundImageView) convertView
					.findViewById(R.id.dpsseriescomment_item_iv_icon);
			nameView = (TextView) convertView
					.findViewById(R.id.dpsseriescomment_item_tv_name);
			contentView = (TextView) convertView
					.findViewById(R.id.dpsseriescomment_item_tv_comment);
		}
	}
}
