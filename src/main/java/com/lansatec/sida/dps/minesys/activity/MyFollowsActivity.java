/*
 * Lists the followers of the designer id held by DesignerNavigation. A ListController, set up with
 * the request and a FollowerListLoader, drives paging 20 at a time with pull-to-refresh and
 * load-more. Results come back through showFollowers, which posts a FollowerListUpdater to the UI
 * thread. FollowerAdapter binds each Follower's avatar and name. onResume and onPause report page
 * visits to Umeng analytics.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.service.ListController.LoadType;
import com.lansatec.sida.common.webservice.bean.Follower;
import com.lansatec.sida.common.webservice.bean.request.DesignerFollowerListRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerFollowerListResponse;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.common.widget.pulltorefresh.PullToRefreshLayout;
import com.lansatec.sida.dps.R;
import com.lansatec.sida.framework.core.BaseListAdapter;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.umeng.analytics.MobclickAgent;

public class MyFollowsActivity extends JFragmentActivity {

	ScrollMoreListView listView;
	PullToRefreshLayout refreshLayout;
	FollowerAdapter adapter;
	private ListController listLoader;
	private DesignerNavigation accountService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dps_minesys_activity_myfollows);
		// The controller and service must exist before initViews, because initViews ends by
		// calling loadFollowers, which uses both.
		listLoader = ListController.create();
		accountService = getServiceManager().getService(DesignerNavigation.class);
		initViews();
	}
	
	@Override
	public void onResume(){
		super.onResume();
		MobclickAgent.onPageStart("MyFollowsActivity");
		MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause(){
		super.onPause();
		MobclickAgent.onPageEnd("MyFollowsActivity");
		MobclickAgent.onPause(this);
	}

	private void initViews() {
		JTitlebar titlebar = new JTitlebar(this);
		titlebar.setTitle1(R.string.minesys_myfollowers_title1);
		titlebar.showBackButton();
		actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		listView = (ScrollMoreListView) findViewById(R.id.dps_minesys_myfollows_lv);
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.dps_minesys_myfollows_pl);
		adapter = new FollowerAdapter();
		listView.setAdapter(adapter);
		// The click listener gets this activity, so a tap can be handled with its state.
		listView.setOnItemClickListener(new FollowerItemClickListener(this));

		loadFollowers();
	}

	private void loadFollowers() {
		DesignerFollowerListRequest request = new DesignerFollowerListRequest();
		// The id from getCurrentTab is sent as the designer whose followers are requested.
		request.designerId = accountService.getCurrentTab();

		// The empty hint is set before init, so it is in place when the controller starts.
		listLoader.setEmptyHint(getString(R.string.empty_my_fans), R.drawable.empty_icon_fans);
		// Each page holds 20 followers; the loader receives this activity to report results.
		listLoader.init(this, listView, refreshLayout, request, new FollowerListLoader(this), 20);
		listLoader.setLoadMoreEnabled(true);
		listLoader.enablePullToRefresh(true);

		// The progress shown with an empty message goes up before the initial load starts.
		showProgress("");
		// Starts the first page with LoadType.Init; the false flag is passed as given.
		listLoader.load(LoadType.Init, false);

	}

	void showFollowers(DesignerFollowerListResponse response, boolean b) {
		// May be called off the UI thread, so the list update is posted; b is passed unchanged to
		// the updater.
		runOnUiThread(new FollowerListUpdater(this, response, b));
	}

	/**
	 * Passed by class to BaseListAdapter, which creates holders and calls findViews on each
	 * inflated row.
	 */
	public static final class FollowerViewHolder extends BaseListAdapter.BaseViewHolder {
		TextView nameView;
		ImageView avatarView;

		@Override
		public void findViews(View rootView) {
			nameView = (TextView) rootView.findViewById(R.id.dps_minesys_myfollows_item_tv_name);
			avatarView = (ImageView) rootView.findViewById(R.id.dps_minesys_myfollows_item_iv_icon);
		}
	}

	class FollowerAdapter extends BaseListAdapter<FollowerViewHolder, Follower> {

		public FollowerAdapter() {
			// Tells the base adapter which holder class to create for each row.
			super(FollowerViewHolder.class);
		}

		@Override
		public int getLayoutId() {
			return R.layout.dps_minesys_activity_myfollows_item;
		}

		@Override
		public void bindView(int i, FollowerViewHolder holder) {
			// Each row loads its avatar asynchronously into the holder's view and sets the display
			// name.
			Follower rec = (Follower) getItem(i);
			ImageLoader.loadAvatar(holder.avatarView, rec.avatar);
			holder.nameView.setText(rec.srcName);
		}

	}

}
