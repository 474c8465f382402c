/*
 * Screen with two notification switches whose state is stored through WebManager. onCreate reads
 * userId and isUser from the intent and hides the friend row for non-users. loadOptions and
 * updateOption each show a loading indicator and run LoadOptionsTask or UpdateOptionTask on a new
 * thread. Those tasks report back through applyOptions or showUpdateResult, which post to the UI
 * thread. The package-private switches, flags and userId are shared with those tasks and with the
 * switch click listeners.
 */
package com.lansatec.sida.common.core;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.common.R;
import com.lansatec.sida.common.webservice.bean.response.OptionListResponse;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;

public class NotificationSettingActivity extends JFragmentActivity {
	ImageView notiSwitch;
	ImageView friendNotiSwitch;
	int userId;
	/**
	 * Both flags start off and stay off until ApplyOptionsTask reads the server's values.
	 */
	boolean notiOn = false;
	boolean friendNotiOn = false;
	private LinearLayout friendParent;
	private boolean isUser;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_activity_notificationsetting);

		notiSwitch = (ImageView) findViewById(R.id.tui_notification);
		friendNotiSwitch = (ImageView) findViewById(R.id.tui_friend_notification);
		friendParent = (LinearLayout) findViewById(R.id.ll_friend_parent);
		// Defaults to 0 when the intent has no id extra.
		userId = getIntent().getIntExtra("id", 0);
		isUser = getIntent().getBooleanExtra("isUser", false);
		if (!isUser) {
			friendParent.setVisibility(View.GONE);
		}
		setupViews();
	}

	/**
	 * 页面统计
	 */
	@Override
	public void onResume() {
		super.onResume();
		com.umeng.a.b_2.a("NotificationSettingActivity");
		com.umeng.a.b_2.b(this);
	}

	/**
	 * 页面统计
	 */
	@Override
	public void onPause() {
		super.onPause();
		com.umeng.a.b_2.b("NotificationSettingActivity");
		com.umeng.a.b_2.a(this);
	}

	private void setupViews() {

		// 标题
		JTitlebar titlebar = new JTitlebar(this);
		titlebar.setTitle1("通知和提醒");
		titlebar.showBackButton();
		actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(-1, -1));

		// 初始化加载开关状态
		loadOptions();

		// Listeners are attached while the load is still running, so an early tap toggles from the
		// default off state.
		notiSwitch.setOnClickListener(new NotiSwitchClickListener(this));
		friendNotiSwitch
				.setOnClickListener(new FriendNotiSwitchClickListener(this));
	}

	void loadOptions() {
		showLoading("加载中...");
		new Thread(new LoadOptionsTask(this)).start();
	}

	void applyOptions(OptionListResponse response) {
		runOnUiThread(new ApplyOptionsTask(this, response));
	}

	void updateOption(int type, int opt) {
		showLoading("更新中..");
		new Thread(new UpdateOptionTask(this, type, opt)).start();
	}

	void showUpdateResult(OptionListResponse response) {
		runOnUiThread(new UpdateResultTask(this, response));
	}

}
