/*
 * Lets a user look up another user by phone number. initViews connects the number field to a text
 * watcher and an editor action listener. It also connects the search area to
 * SearchFriendClickListener and the cancel text to ClearPhoneClickListener. search shows a loading
 * state and runs SearchFriendRunnable on a new thread. showSearchResult hands the outcome to
 * SearchFriendResultRunnable on the UI thread.
 */
package com.lansatec.sida.minesys.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.R;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.umeng.analytics.MobclickAgent;

/**
 * 搜索好友Activity
 * 
 */
public class SearchFriendActivity extends JFragmentActivity {

    @InjectView(R.id.minesys_searchfriend_et_phonenumber)
    EditText mEtPhonenumber;
    @InjectView(R.id.minesys_searchfriend_layout_search)
    ViewGroup mVgSearch;
    @InjectView(R.id.minesys_searchfriend_tv_phonenumber)
    TextView mTvPhoneNumber;
    @InjectView(R.id.minesys_searchfriend_tv_cancel)
    TextView mTvCancel;

    UserService2 userService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.minesys_activity_searchfriend);
        // Injection must happen before initViews, which attaches listeners to the injected fields.
        ButterKnife.inject(this);

        userService = (UserService2) getApp().getService(UserService2.class);

        initViews();
    }

    private void initViews() {
        JTitlebar titlebar = new JTitlebar(this);
        titlebar.setTitle1(R.string.minesys_addfriends_title);
        titlebar.showBackButton();
        actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT));

        mEtPhonenumber.addTextChangedListener(new PhoneNumberTextWatcher(
                this));
        mEtPhonenumber.setOnEditorActionListener(new SearchFriendEditorActionListener(this));

        mVgSearch.setOnClickListener(new SearchFriendClickListener(this));

        mTvCancel.setOnClickListener(new ClearPhoneClickListener(this));
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // This page name matches the one passed to onPageEnd in onPause, so the two events pair
        // up.
        MobclickAgent.onPageStart("SearchFriendActivity");
        MobclickAgent.onResume(this);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SearchFriendActivity");
        MobclickAgent.onPause(this);
    }

    final void search() {
        // Loading is shown first, so it is visible while SearchFriendRunnable works off the UI
        // thread.
        showLoading("正在查找");
        new Thread(new SearchFriendRunnable(this)).start();
    }

    final void showSearchResult(boolean success, boolean multiple, boolean followed, User user) {
        // The argument order changes here: the runnable's constructor takes user before followed,
        // unlike this method's parameters.
        runOnUiThread(new SearchFriendResultRunnable(this, success, multiple, user, followed));
    }

}
