/*
 * Drives the login screen: it binds its widgets and wires the password, forgot-password and three
 * social-login buttons to listener objects. Both password and social logins run on a background
 * thread behind a progress dialog. Results come back through handleLoginResponse and
 * handleSnsLoginResponse, which move the work onto the UI thread. A user held by the user service
 * is also logged into chat through EMChatManager, and saveTokenFromHeaders stores a token taken
 * from HTTP response headers.
 */
package com.lansatec.sida.minesys.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.actionbarsherlock.app.ActionBar;
import com.easemob.chat.EMChatManager;
import com.lansatec.sida.R;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.common.webservice.bean.request.SnsLoginRequest;
import com.lansatec.sida.common.webservice.bean.response.SnsLoginResponse;
import com.lansatec.sida.common.webservice.bean.response.UserLoginResponse;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.lansatec.sida.minesys.account.SocialLoginManager;

import retrofit.client.Header;
import retrofit.client.Response;

public class LoginActivity extends JFragmentActivity {
	@InjectView(R.id.minesys_login_et_phonenumber)
	EditText mEtPhoneNumber;
	@InjectView(R.id.minesys_login_et_password)
	EditText mEtPassword;
	@InjectView(R.id.minesys_login_btn_enter)
	Button mBtnLogin;
	@InjectView(R.id.minesys_login_tv_forget_password)
	TextView mTvForgetPassword;
	@InjectView(R.id.minesys_login_btn_weibo)
	Button mBtnWeibo;
	@InjectView(R.id.minesys_login_btn_qq)
	Button mBtnQQ;
	@InjectView(R.id.minesys_login_btn_weixin)
	Button mBtnWeixin;

	private UserService2 userService;
	/**
	 * Also used in onActivityResult, so social sign-in results can reach the handler its
	 * controller supplies.
	 */
	SocialLoginManager shareManager = new SocialLoginManager();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.minesys_activity_login);
		// Injection has to follow setContentView and come before initTitleBar, which attaches
		// listeners to these fields and would otherwise hit null views.
		ButterKnife.inject(this);
		userService = (UserService2) this.getServiceLocator().getService(UserService2.class);
		this.initTitleBar();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A missing "login" extra counts as true, so only an intent that explicitly sets it to
		// false skips the chat login; userService must already be set by onCreate.
		if (intent != null && intent.getBooleanExtra("login", true)) {
			User user = userService.getUser();
			if (user != null) {
				loginChat(user);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// getSsoHandler may return null for a request code it has no handler for, and the result
		// is forwarded only when one comes back.
		com.umeng.socialize.sso.r ssoHandler = shareManager.getSocialService().getController().getSsoHandler(requestCode);
		if (ssoHandler != null) {
			ssoHandler.a(requestCode, resultCode, data);
		}
	}

	private void initTitleBar() {
		JTitlebar titlebar = new JTitlebar(this);
		titlebar.setTitle1(R.string.minesys_login_title);
		titlebar.setActionButton(R.string.minesys_login_register, android.R.color.transparent,
				new RegisterClickListener(this));
		actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.MATCH_PARENT));

		// 设置下划线
		mTvForgetPassword.setText(Html.fromHtml("<u>忘记密码？</u>"));
		mTvForgetPassword.setOnClickListener(new FindPasswordClickListener(this));
		mBtnLogin.setOnClickListener(new LoginSubmitClickListener(this));
		// The Weibo, QQ and Weixin buttons each get a different listener class: bind, login and
		// register respectively.
		mBtnWeibo.setOnClickListener(new SnsBindClickListener(this));
		mBtnQQ.setOnClickListener(new SnsLoginClickListener(this));
		mBtnWeixin.setOnClickListener(new SnsRegisterClickListener(this));
	}

	void loginWithPassword(String phoneNumber, String password) {
		showProgress("正在登录...");
		// The login call runs off the UI thread, while handleLoginResponse posts a result back to
		// the UI thread through runOnUiThread.
		new Thread(new UserLoginTask(this, phoneNumber, password)).start();
	}

	void handleLoginResponse(UserLoginResponse response) {
		this.runOnUiThread(new UserLoginResultTask(this, response));
	}

	void loginChat(User user) {
		// Chat login needs both a user name and a password, and TextUtils.isEmpty treats null as
		// empty, so either one missing means nothing happens. Both values are trimmed before being
		// sent.
		if (!TextUtils.isEmpty(user.userName) && !TextUtils.isEmpty(user.password)) {
			EMChatManager.getInstance().login(user.userName.trim(), user.password.trim(),
					new ChatLoginCallback(this, user));
		}
	}

	void snsLogin(SnsLoginRequest request) {
		showProgress("正在登录...");
		new Thread(new SnsLoginTask(this, request)).start();
	}

	void handleSnsLoginResponse(SnsLoginResponse response) {
		this.runOnUiThread(new SnsLoginResultTask(this, response));
	}

	void saveTokenFromHeaders(Response response) {
		if (response != null && response.getHeaders() != null) {
			// Every header whose name matches "X-TK" has its value passed to saveToken, in header
			// order. A null response or a null header list saves nothing.
			for (Header header : response.getHeaders()) {
				if (StringUtils.isEqual(header.getName(), "X-TK")) {
					UserService2 userService = (UserService2) this.getServiceLocator().getService(UserService2.class);
					userService.saveToken(header.getValue());
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Back closes the screen through finishWithResult(false) instead of the default finish.
		this.finishWithResult(false);
	}

	@Override
	public void onResume() {
		super.onResume();
		com.umeng.a.b_2.a("LoginActivity");
		com.umeng.a.b_2.b(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		com.umeng.a.b_2.b("LoginActivity");
		com.umeng.a.b_2.a(this);
	}
}
