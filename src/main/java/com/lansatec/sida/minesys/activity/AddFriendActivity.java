/*
 * Shows a user passed in the intent and lets the viewer send a friend request. onCreate sets the
 * layout, injects the views, fetches the user service and then fills the screen; the add button
 * gets a listener bound to that user. addFriend shows a progress dialog and runs the request on a
 * new thread, and onAddFriendResult hands the response back to the UI thread.
 */
package com.lansatec.sida.minesys.activity;

import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.R;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.common.webservice.bean.response.FriendApplyResponse;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;

/**
 * 申请加好友
 */
public class AddFriendActivity  extends JFragmentActivity{
	@InjectView(R.id.minesys_addfriend_iv_icon)ImageView mIvIcon;
	@InjectView(R.id.minesys_addfriend_iv_name)TextView mTvName;
	@InjectView(R.id.minesys_addfriend_iv_intro)TextView mTvIntro;
	@InjectView(R.id.minesys_addfriend_et_message)EditText mEtMessage;
	@InjectView(R.id.minesys_addfriend_btn_add)Button mBtnAdd;
	UserService2 userService;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.minesys_activity_addfriend);
        // Injection needs the content view already set, and it must come before setupViews, which
        // writes to the injected fields.
        ButterKnife.inject(this);
        userService = (UserService2)getServiceManager().getService(UserService2.class);
        setupViews();
	}

	private void setupViews(){
		JTitlebar titlebar = new JTitlebar(this);
		titlebar.setTitle1(R.string.minesys_addfriends_title);
		titlebar.showBackButton();
		actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		
		// The "user" extra is read without a null check, so the starting intent must carry a User
		// or the next line throws.
		User user = (User)getIntent().getSerializableExtra("user");
		ImageLoader.loadAvatar(mIvIcon, user.avatar);
		mTvName.setText(user.srcName);
		mTvIntro.setText(user.intro);
		
		mBtnAdd.setOnClickListener(new UserClickListener(this, user));
	}
	
	void addFriend(User user){
		showProgressDialog("");
		new Thread(new AddFriendTask(this, user)).start();
	}
	
	void onAddFriendResult(FriendApplyResponse response){
		// runOnUiThread lets this be called from the worker thread while the result task still
		// touches views on the UI thread.
		runOnUiThread(new FriendApplyResultTask(this, response));
	}

	@Override
	public void onResume() {
		super.onResume();
		com.umeng.a.b_2.a("AddFriendActivity==申请加好友");
		com.umeng.a.b_2.b(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		com.umeng.a.b_2.b("AddFriendActivity==申请加好友");
		com.umeng.a.b_2.a(this);
	}
}
