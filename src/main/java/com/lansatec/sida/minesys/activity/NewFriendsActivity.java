/*
 * Lists friend relationship records and lets the user accept those whose flag is 0. onCreate
 * injects the views, and initViews wires the title bar's action button to a search listener, sets
 * up action-bar pull-to-refresh and makes the first load. loadRequests fetches on a new thread and
 * showRecords posts the response to the UI thread. Accepting a row likewise runs a background task
 * through the adapter's acceptFriend and comes back through showAcceptResult.
 */
package com.lansatec.sida.minesys.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.R;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.RelationShip;
import com.lansatec.sida.common.webservice.bean.response.FriendAddFriendResponse;
import com.lansatec.sida.common.webservice.bean.response.FriendRecordResponse;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.common.widget.pulltorefresh.PullToRefreshLayout;
import com.lansatec.sida.framework.core.BaseListAdapter;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.umeng.analytics.MobclickAgent;

import uk.co.senab.actionbarpulltorefresh.library.ActionBarPullToRefresh;
import uk.co.senab.actionbarpulltorefresh.library.Options;

/**
 * 新朋友入口
 * 
 */
public class NewFriendsActivity extends JFragmentActivity {

    UserService2        mUserService;

    @InjectView(R.id.minesys_new_friends_lv)
    ScrollMoreListView  mListView;
    @InjectView(R.id.minesys_new_friends_pl)
    PullToRefreshLayout mRefreshView;

    NewFriendsAdapter   mAdapter;

    public static final class ViewHolder extends BaseListAdapter.BaseViewHolder {
        @InjectView(R.id.minesys_new_friends_iv_icon)
        public ImageView  mIvIcon;
        @InjectView(R.id.minesys_new_friends_tv_name)
        public TextView   mTvName;
        @InjectView(R.id.minesys_new_friends_tv_accept)
        public TextView   mTvAccept;
        @InjectView(R.id.minesys_new_friends_rootview)
        public ViewGroup  mVgRootview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.minesys_activity_new_friends);
        ButterKnife.inject(this);
        mUserService = (UserService2) getServiceManager().getService(UserService2.class);
        initViews();
    }

    private void initViews() {
        JTitlebar titlebar = new JTitlebar(this);
        titlebar.setTitle1(R.string.minesys_new_friends_title);
        titlebar.showBackButton();
        titlebar.setActionButton(R.string.minesys_new_friends_action, android.R.color.transparent, new OpenSearchFriendListener(this));
        actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
        mAdapter = new NewFriendsAdapter();
        mListView.setAdapter(mAdapter);
        // The list does no load-more paging; new data arrives through loadRequests.
        mListView.enableLoadMore(false);
        // Every child of mRefreshView can start the pull gesture, and the pull header uses the
        // app's common refresh layout.
        ActionBarPullToRefresh.from(this).allChildrenArePullable().listener(new RefreshFriendRecordListener(this))
                .options(Options.create().headerLayout(R.layout.common_pulltorefresh_header).build()).setup(mRefreshView);
        // The first load uses the full loading view rather than the pull indicator.
        loadRequests(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("NewFriendsActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("NewFriendsActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * init chooses the indicator: true shows the page loading state, false shows the
     * pull-to-refresh spinner; either way the fetch runs on a new thread.
     */
    void loadRequests(boolean init) {
        if (init) {
            showLoading();
        } else {
            mRefreshView.setRefreshing(true);
        }
        new Thread(new FetchFriendRecordTask(this)).start();
    }

    void showRecords(FriendRecordResponse response) {
        // Applies the response on the UI thread, so this can be called from the fetch thread.
        runOnUiThread(new ShowFriendRecordTask(this, response));
    }

    class NewFriendsAdapter extends BaseListAdapter<ViewHolder, RelationShip> {
        /**
         * Reference to the enclosing activity, kept on the adapter that the row listeners and
         * tasks receive.
         */
        final NewFriendsActivity activity = NewFriendsActivity.this;

        public NewFriendsAdapter() {
            super(ViewHolder.class);
        }

        @Override
        public int getLayoutId() {
            return R.layout.minesys_new_friends_item;
        }

        @Override
        public void bindItem(int position, ViewHolder holder) {
            RelationShip item = (RelationShip) getItem(position);
            ImageLoader.loadAvatar(holder.mIvIcon, item.srcAvatar);
            holder.mTvName.setText(item.srcName);
            // Rows are recycled, so both branches set background, text, colour and listener;
            // clearing the listener keeps an added row from reusing a view that still accepts
            // taps.
            if (item.flag == 0) {
                holder.mTvAccept.setBackgroundResource(R.drawable.x_minesys_newfriends_btn);
                holder.mTvAccept.setText("接受");
                holder.mTvAccept.setTextColor(getResources().getColor(R.color.app_red));
                holder.mTvAccept.setOnClickListener(new AcceptFriendClickListener(this, item));
            } else {
                holder.mTvAccept.setBackgroundResource(R.drawable.x_minesys_newfriends_btn_1);
                holder.mTvAccept.setText("已添加");
                holder.mTvAccept.setTextColor(Color.parseColor("#b7b7b7"));
                holder.mTvAccept.setOnClickListener(null);
            }
        }

        @Override
        public void initHolder(int position, ViewHolder holder) {
            super.initHolder(position, holder);
            // Row height is 1 plus 60 times the app_min_size pixel size, e.g. a 2 px dimension
            // gives a 121 px row.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1 + 60
                    * getResources().getDimensionPixelOffset(R.dimen.app_min_size));
            holder.mVgRootview.setLayoutParams(params);
        }

        void acceptFriend(RelationShip item) {
            showProgress("");
            // Each accept shows progress and starts a new thread for the given item.
            new Thread(new AddFriendRequestTask(this, item)).start();
        }

        void showAcceptResult(RelationShip item, FriendAddFriendResponse response) {
            // Posts the add response and its item to the UI thread; the task's constructor takes
            // the response before the item.
            runOnUiThread(new AddFriendResultTask(this, response, item));
        }
    }
}
