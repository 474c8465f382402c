/*
 * Screen that lists the user's friends, with a selection mark on each row. onCreate injects the
 * views, looks up UserService2 and creates a ListController. setupTitlebar then wires the
 * listeners and the adapter and starts the first load. The controller loads friends through
 * FriendListLoader, and results are passed to showFriends, which moves them onto the UI thread.
 * reloadData runs GradeInviteTask on a new thread, and showGradeInvite moves a GradeInviteResponse
 * onto the UI thread. The loadPending flag defers a reload until the next onResume.
 */
package com.lansatec.sida.photosys.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.R;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.common.webservice.bean.request.FriendListRequest;
import com.lansatec.sida.common.webservice.bean.response.FriendListResponse;
import com.lansatec.sida.common.webservice.bean.response.GradeInviteResponse;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.common.widget.pulltorefresh.PullToRefreshLayout;
import com.lansatec.sida.framework.core.BaseListAdapter;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class InviteScoreActivity extends JFragmentActivity {

	@InjectView(R.id.photosys_invitescore_lv)
	ScrollMoreListView mListView;
	@InjectView(R.id.photosys_invitescore_pl)
	PullToRefreshLayout mRefreshView;
	@InjectView(R.id.photosys_invitescore_tv_add)
	TextView mTvAdd;
	@InjectView(R.id.photosys_invitescore_btn_send)
	Button mBtnSend;

	/**
	 * When true, the next onResume runs loadFriends once.
	 */
	boolean loadPending = false;

	private ListController inviteService;
	UserService2 friendService;
	InviteAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photosys_activity_invitescore);
		// Must run before setupTitlebar, which attaches listeners to mTvAdd, mBtnSend and
		// mListView; those fields are null until injection.
		ButterKnife.inject(this);
		friendService = (UserService2) getServices().getService(
				UserService2.class);
		// Both services must be set before setupTitlebar, because it ends in loadFriends, which
		// reads friendService.getUserId and calls inviteService.init.
		inviteService = ListController.create();
		setupTitlebar();
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("InviteScoreActivity");
		MobclickAgent.onResume(this);
		if (loadPending) {
			// The flag is cleared before loading, so a second resume without a new request does
			// not load again.
			loadPending = false;
			loadFriends();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("InviteScoreActivity");
		MobclickAgent.onPause(this);
	}

	private void setupTitlebar() {
		JTitlebar bar = new JTitlebar(this);
		bar.setTitle1(R.string.photosys_invite_title1);
		bar.showBackButton();
		bar.setActionButton(R.string.photosys_invite_action,
				android.R.color.transparent, new SelectAllClickListener(this));
		actionBar.setCustomView(bar,
				new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
						ActionBar.LayoutParams.MATCH_PARENT));

		mTvAdd.setOnClickListener(new ProfileClickListener(this));
		mBtnSend.setOnClickListener(new ReloadClickListener(this));

		adapter = new InviteAdapter();
		mListView.setAdapter(adapter);

		// The first load starts only after the adapter is attached to the list.
		loadFriends();
	}

	private void loadFriends() {
		FriendListRequest request = new FriendListRequest();
		request.userId = friendService.getUserId();

		// Every call re-initialises the controller with a fresh request that carries the current
		// user id.
		inviteService.init(this, mListView, mRefreshView, request,
				new FriendListLoader(this), 20);
		inviteService.setLoadMoreEnabled(true);
		inviteService.enablePullToRefresh(true);
		showLoading("");
		// The Init load type is used both for the first load and for each deferred reload from
		// onResume.
		inviteService.load(ListController.LoadType.Init, false);
	}

	void showFriends(FriendListResponse response, boolean append) {
		// runOnUiThread runs the task at once when already on the UI thread and posts it
		// otherwise, so this can be called from any thread.
		runOnUiThread(new FriendListDisplayTask(this, response, append));
	}

	final void reloadData() {
		showLoading("");
		// The task runs on a new plain thread, not on the UI thread.
		new Thread(new GradeInviteTask(this)).start();
	}

	void showGradeInvite(GradeInviteResponse response) {
		runOnUiThread(new InviteResultTask(this, response));
	}

	/**
	 * Adapter that keeps the friends in items and a separate selectedUsers list. A row shows the
	 * selected icon when its User is found in selectedUsers by contains, which compares with
	 * User.equals.
	 */
	class InviteAdapter extends
			BaseListAdapter<ViewHolder, com.lansatec.sida.common.webservice.bean.User> {

		ArrayList<User> selectedUsers;

		public InviteAdapter() {
			super(ViewHolder.class);
			selectedUsers = new ArrayList<User>();
		}

		/**
		 * Ids come back in selectedUsers order, for example users with ids 7 then 3 give {7, 3];
		 * no selection gives an empty array.
		 */
		public int[] getSelectedUserIds() {
			int[] users = new int[selectedUsers.size()];
			for (int i = 0; i < selectedUsers.size(); i++) {
				users[i] = selectedUsers.get(i).userId;
			}
			return users;
		}

		/**
		 * Replaces the selection with every item loaded so far, so all rows show as selected;
		 * items loaded later stay unselected until this is called again.
		 */
		public void refreshSelection() {
			selectedUsers.clear();
			for (User user : items) {
				selectedUsers.add(user);
			}
			// Rebinds the visible rows so the icons match the new selection.
			notifyDataSetChanged();
		}

		@Override
		public int getLayoutId() {
			return R.layout.photosys_invitescore_item;
		}

		@Override
		public void bindItem(int position, ViewHolder holder) {
			User user = (User) getItem(position);
			ImageLoader.loadAvatar(holder.mIcon, user.avatar);
			holder.mName.setText(user.srcName);
			holder.mIntro.setText(user.intro);

			if (selectedUsers.contains(user)) {
				holder.mSelect
						.setImageResource(R.drawable.photosys_invitescore_select);
			} else {
				holder.mSelect
						.setImageResource(R.drawable.photosys_invitescore_unselect);
			}
			// A new listener is attached on every bind because rows are recycled; it carries this
			// row's user and holder, so a click acts on the item the row shows now.
			holder.mSelect.setOnClickListener(new InviteSelectListener(this,
					user, holder));
		}
	}

	public static final class ViewHolder extends BaseListAdapter.BaseViewHolder {
		@InjectView(R.id.photosys_invitescore_item_tv_intro)
		TextView mIntro;
		@InjectView(R.id.photosys_invitescore_item_tv_name)
		TextView mName;
		@InjectView(R.id.photosys_invitescore_item_iv_icon)
		ImageView mIcon;
		@InjectView(R.id.photosys_invitescore_item_iv_select)
		ImageView mSelect;

	}

}
