/*
 * Shows the friend list for the user id from UserService2, under a header of entry rows (new
 * friends, phone contacts, a share invite, a phone-number search box) and beside a letter side
 * bar. onCreate reads the hasNew and hasPhone extras and builds the views. Every onResume starts a
 * sync thread and re-initialises the ListController, which loads the list with pull-to-refresh on
 * and load-more off. Background work started here runs on new threads, and the matching show
 * methods hand results back through runOnUiThread tasks. Back returns the two flags as the
 * activity result.
 */
package com.lansatec.sida.minesys.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.R;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.Contact;
import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.common.webservice.bean.request.FriendListRequest;
import com.lansatec.sida.common.webservice.bean.response.FriendAddContactResponse;
import com.lansatec.sida.common.webservice.bean.response.FriendListResponse;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.common.widget.pulltorefresh.PullToRefreshLayout;
import com.lansatec.sida.framework.core.BaseListAdapter;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.ContactsLoader;
import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.lansatec.sida.minesys.widget.SideBar;
import com.umeng.analytics.MobclickAgent;

// 我的好友界面
public class MyFriendsActivity extends JFragmentActivity {

    TextView            mNewLabel;
    ImageView           mNewNotiIcon;
    TextView            mPhoneLabel;
    ImageView           mPhoneNotiIcon;
    TextView            mWeixinLabel;
    EditText            mPhoneEditText;
    UserService2        mUserService;
    @InjectView(R.id.minesys_myfriends_lv)
    ScrollMoreListView  mListView;
    @InjectView(R.id.minesys_myfriends_pl)
    PullToRefreshLayout mRefreshView;
    @InjectView(R.id.minesys_myfriends_sidebar)
    SideBar             mSideBar;
    /**
     * Start from the hasNew and hasPhone intent extras, decide whether the header's two
     * notification icons are shown, and are returned on back as {mHasNew, mHasPhone}.
     */
    boolean             mHasNew;
    boolean             mHasPhone;

    /**
     * Created once in onCreate; requestFriendList calls init on it again on each resume before
     * loading.
     */
    private ListController mFriendService;

    public static final class ViewHolder extends BaseListAdapter.BaseViewHolder {
        @InjectView(R.id.minesys_myfriends_item_tv_firstname)
        TextView  mTvFirstName;
        @InjectView(R.id.minesys_myfriends_item_tv_name)
        TextView  mName;
        @InjectView(R.id.minesys_myfriends_item_iv_icon)
        ImageView mIcon;
        @InjectView(R.id.minesys_myfriends_item_iv_divide)
        ImageView mDivide;
        @InjectView(R.id.minesys_myfriends_item_layout)
        ViewGroup mVgRootview;
    }

    FriendsAdapter mAdapter;

    /**
     * One adapter row: a group header when name is non-empty, otherwise a friend row for user;
     * position is the value findPositionByLetter returns for a matching header.
     */
    class ContactItem {
        public String name;// 分组标题，非空时该项作为索引头显示
        public User   user;
        public int    position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.minesys_activity_myfriends);
        // Must run after setContentView so the list, refresh layout and side bar exist; initViews
        // dereferences all three.
        ButterKnife.inject(this);
        mUserService = (UserService2) getServiceManager().getService(UserService2.class);
        mFriendService = ListController.create();
        mHasNew = getIntent().getBooleanExtra("hasNew", false);
        mHasPhone = getIntent().getBooleanExtra("hasPhone", false);
        initViews();
    }

    private void startSync() {
        new Thread(new FriendTipTask(this)).start();
    }

    private void initViews() {
        JTitlebar titlebar = new JTitlebar(this);
        titlebar.setTitle1(R.string.minesys_myfriends_title);
        titlebar.showBackButton();
        actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
        // Inflated without a parent and added with addHeaderView, so the entry rows scroll with
        // the friends and sit before the adapter's rows.
        View headView = LayoutInflater.from(this).inflate(R.layout.minesys_myfriends_headview, null);
        mNewNotiIcon = (ImageView) headView.findViewById(R.id.minesys_myfriends_item_iv_noti_new);
        mNewNotiIcon.setVisibility(mHasNew ? View.VISIBLE : View.GONE);
        mNewLabel = (TextView) headView.findViewById(R.id.minesys_myfriends_headview_new);
        ((ViewGroup) mNewLabel.getParent()).setOnClickListener(new OpenNewFriendsListener(this));
        mPhoneNotiIcon = (ImageView) headView.findViewById(R.id.minesys_myfriends_item_iv_noti_phone);
        mPhoneNotiIcon.setVisibility(mHasPhone ? View.VISIBLE : View.GONE);
        mPhoneLabel = (TextView) headView.findViewById(R.id.minesys_myfriends_headview_phone);
        ((ViewGroup) mPhoneLabel.getParent()).setOnClickListener(new ContactsPermissionClickListener(this));
        mWeixinLabel = (TextView) headView.findViewById(R.id.minesys_myfriends_headview_weixin);
        mWeixinLabel.setOnClickListener(new ShareInviteClickListener(this));
        mPhoneEditText = (EditText) headView.findViewById(R.id.minesys_myfriends_headview_et_phonenumber);
        mPhoneEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        mListView.addHeaderView(headView);

        mAdapter = new FriendsAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new FriendItemClickListener(this));
        mSideBar.setOnTouchingLetterChangedListener(new SideBarLetterListener(this));
        mListView.setOnTouchListener(new HideKeyboardTouchListener(this));
    }

    private void requestFriendList() {
        FriendListRequest request = new FriendListRequest();
        request.userId = mUserService.getUserId();
        // Called from onResume, so every return to the screen re-initialises the controller with a
        // fresh request and reloads from the Init state; load-more is turned off and
        // pull-to-refresh on right after.
        mFriendService.init(this, mListView, mRefreshView, request, new FriendListLoaderCallback(this), 0);
        mFriendService.setLoadMoreEnabled(false);
        mFriendService.enablePullToRefresh(true);
        showProgress("");
        mFriendService.load(ListController.LoadType.Init, false);
    }

    void showFriendList(FriendListResponse response, boolean pullToRefresh) {
        // The grouping task is posted to the UI thread because it changes the adapter and views.
        runOnUiThread(new FriendListGroupTask(this, response, pullToRefresh));
    }

    final void loadLocalContacts() {
        showProgress("正在读取...", false);
        // A new lock per call is shared with the contact-reading task.
        final Object lock = new Object();
        new Thread(new ContactsUploadTask(this, lock)).start();
    }

    Contact toContact(ContactsLoader.Contact2 contact) {
        Contact result = new Contact();
        // avatar is filled from the loader's email field and picW/picH from width/height; srcName
        // keeps the device contact name.
        result.avatar = contact.email;
        result.mobile = contact.phone;
        result.picH = contact.height;
        result.picW = contact.width;
        result.srcName = contact.name;
        return result;
    }

    void showAddContactResult(FriendAddContactResponse response) {
        runOnUiThread(new ShowContactsTask(this, response));
    }

    /**
     * Each call starts a separate thread for the given section.
     */
    void loadSection(int section) {
        new Thread(new MarkFriendReadTask(this, section)).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MyFriendsActivity"); // 统计页面
        MobclickAgent.onResume(this);
        // Sync and list load both restart on every resume, including the first one right after
        // onCreate.
        startSync();
        requestFriendList();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyFriendsActivity");
        MobclickAgent.onPause(this);
    }

    class FriendsAdapter extends BaseListAdapter<ViewHolder, ContactItem> {

        public FriendsAdapter() {
            super(ViewHolder.class);
        }

        @Override
        public int getLayoutId() {
            return R.layout.minesys_myfriends_item;
        }

        @Override
        public void bindItem(int position, ViewHolder holder) {
            // Rows are recycled, so both branches set the visibility of every holder view and
            // nothing is left over from a previous item.
            ContactItem item = (ContactItem) getItem(position);
            if (StringUtils.isNotEmpty(item.name)) {
                holder.mTvFirstName.setText(item.name);
                holder.mName.setVisibility(View.GONE);
                holder.mDivide.setVisibility(View.GONE);
                holder.mIcon.setVisibility(View.GONE);
                holder.mTvFirstName.setVisibility(View.VISIBLE);
                // Header rows hide the item layout and leave the letter text as the one visible
                // view.
                holder.mVgRootview.setVisibility(View.GONE);
            } else {
                holder.mTvFirstName.setVisibility(View.GONE);
                holder.mName.setVisibility(View.VISIBLE);
                holder.mDivide.setVisibility(View.VISIBLE);
                holder.mIcon.setVisibility(View.VISIBLE);
                // Friend rows read item.user, so an item with an empty name must carry a user.
                holder.mName.setText(item.user.srcName);
                holder.mVgRootview.setVisibility(View.VISIBLE);
                ImageLoader.loadAvatar(holder.mIcon, item.user.avatar);
            }
        }

        public int findPositionByLetter(String letter) {
            // Linear scan over all items; the first header whose name equals letter wins, and its
            // stored position, not its index in mItems, is returned. A letter with no header gives
            // -1.
            for (ContactItem item : mItems) {
                if (StringUtils.isNotEmpty(item.name) && StringUtils.isEqual(letter, item.name)) {
                    return item.position;
                }
            }
            return -1;
        }

        @Override
        public void initHolder(int position, ViewHolder holder) {
            super.initHolder(position, holder);
            // Row height is 60 times the app_min_size dimension in pixels, e.g. a 2 px dimension
            // gives a 120 px row.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60
                    * getResources().getDimensionPixelOffset(R.dimen.app_min_size));
            holder.mVgRootview.setLayoutParams(params);
        }
    }

    @Override
    public void onBackPressed() {
        // Back skips the default handling and finishes through finishWithResult with the flags in
        // the order hasNew, hasPhone.
        finishWithResult(new boolean[] { mHasNew, mHasPhone });
    }

    // 搜索联系人
    final void searchContacts() {
        showProgress("正在查找");
        new Thread(new SearchFriendTask(this)).start();
    }

    // 展示搜索联系人结果
    final void showContact(boolean success, boolean addSucess, boolean addNeedConfirm, User user) {
        // Posts the search outcome (found, added, needs confirmation, user) to the UI thread; the
        // task's constructor takes user before addNeedConfirm.
        runOnUiThread(new SearchResultHandler(this, success, addSucess, user, addNeedConfirm));
    }
}
