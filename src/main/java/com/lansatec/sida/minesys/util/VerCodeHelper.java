/*
 * Drives a phone verification form: the get-code button, an optional invite code field and the
 * final check before submit. A tap on a Ready button runs CheckUserExistTask on a new thread.
 * UserExistResultTask then sends the code and starts a CountdownTask on the shared Timer, whose
 * ticks come back through the Handler. verifyAndSubmit either calls the listener directly for an
 * already verified number or sends the code through SendCaptchaTask and lets CaptchaResultTask
 * decide.
 */
package com.lansatec.sida.minesys.util;

import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lansatec.sida.R;
import com.lansatec.sida.common.image.CommonPrefs;
import com.lansatec.sida.common.webservice.bean.response.SmsCaptchaResponse;
import com.lansatec.sida.common.webservice.bean.response.UserIsExistResponse;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.framework.util.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

public class VerCodeHelper {
	@InjectView(R.id.minesys_login_et_phonenumber) EditText mEtPhoneNumber;
	@InjectView(R.id.minesys_login_et_code) EditText mEtCode;
	@InjectView(R.id.minesys_login_tv_getcode) TextView mTvGetCode;
	@InjectView(R.id.minesys_login_layout_yq_code) ViewGroup mVgYQCode;
	@InjectView(R.id.minesys_login_et_yq_code) EditText mEtYQCode;
	@InjectView(R.id.minesys_login_tv_yq_code_explain) TextView mTvYQCodeExplain;
	
	private View rootView;
	JFragmentActivity activity;
	
	/**
	 * refreshGetCodeButton sets Ready for an 11-character number and Unready otherwise; Getting
	 * covers code sending and the countdown.
	 */
	GetCodeState state = GetCodeState.Unready;
	Timer timer = new Timer(); 
	/**
	 * Bound to the constructing thread's Looper, so the helper must be built on the UI thread for
	 * countdown ticks to touch views.
	 */
	private Handler handler = new Handler();
	
	/**
	 * Set by CaptchaResultTask after a successful check, together with verifiedPhone; a new code
	 * request clears it.
	 */
	boolean phoneVerified = false; 
	String verifiedPhone; 

	VerifyListener listener;
	/**
	 * Offline, the existence check is faked and the captcha request uses type 1 instead of 0.
	 */
	boolean online = false;

	public void setOnline(boolean online) {
		this.online = online;
	}

	public View getView(){
		return rootView;
	}
	
	public VerCodeHelper(JFragmentActivity activity){
		rootView = LayoutInflater.from(activity).inflate(R.layout.minesys_vercode_helper,null);
		// Fills the injected fields from rootView; initViews relies on them being set.
		ButterKnife.inject(this, rootView);
		initViews(activity);
	}
	
	private void initViews(JFragmentActivity activity) {
		this.activity = activity;
		mVgYQCode.setVisibility(CommonPrefs.isShowYqCode(activity) ? View.VISIBLE : View.GONE);
		mTvYQCodeExplain.setVisibility(CommonPrefs.isShowYqCode(activity) ? View.VISIBLE : View.GONE);
		mTvYQCodeExplain.setText(Html.fromHtml("<u>什么是邀请码？</u>"));
		mTvYQCodeExplain.setOnClickListener(new InviteExplainClickListener(this,activity));
		mEtPhoneNumber.addTextChangedListener(new PhoneNumberWatcher(this));
		mTvGetCode.setOnClickListener(new GetCodeClickListener(this));
	}

	final void requestCaptcha() {
		activity.showLoading("正在获取验证码");
		new Thread(new CheckUserExistTask(this)).start();
	}
	
	void onUserExistResult(UserIsExistResponse response) {
		activity.runOnUiThread(new UserExistResultTask(this,response));
	}

	final void sendCaptcha(boolean notify) {
		new Thread(new SendCaptchaTask(this,notify)).start();
	}

	final void onCaptchaResult(SmsCaptchaResponse response, String phone) {
		activity.runOnUiThread(new CaptchaResultTask(this,response,phone));
	}
	
	final void refreshGetCodeButton(){
		if(state==GetCodeState.Getting){
			return;
		} else {
			mTvGetCode.setText("获取验证码");
			// Only length is checked: any 11 characters make the button Ready.
			if(mEtPhoneNumber.getEditableText().toString().length()==11){
				state = GetCodeState.Ready;
				mTvGetCode.setBackgroundResource(R.drawable.x_minesys_login_tv_code_back_2);
			} else {
				state = GetCodeState.Unready;
				mTvGetCode.setBackgroundResource(R.drawable.x_minesys_login_tv_code_back_1);
			}
		}
	}
	
	public void hideYQCode(){
		mVgYQCode.setVisibility(View.GONE);
		mTvYQCodeExplain.setVisibility(View.GONE);
	}
	
	public void verifyAndSubmit(VerifyListener listener) {
		this.listener = listener;
		// Example: a 10-character number or a 5-character code shows the tip and nothing is sent.
		if(mEtPhoneNumber.getEditableText().toString().length() != 11
				|| mEtCode.getEditableText().toString().length() != 6){
			ToastUtil.showTip("手机或验证码错误，请确认后重新输入");
			return;
		}
		
		// A number unchanged since a successful check skips the network.
		if(phoneVerified && StringUtils.isEqual(mEtPhoneNumber.getText().toString(), this.verifiedPhone)){
			if(this.listener != null){
				this.listener.onVerified(mEtPhoneNumber.getText().toString(), mEtYQCode.getEditableText().toString());
			}
		} else {
			activity.showLoading("正在验证");
			sendCaptcha(false);
		}
	}
	
	public interface VerifyListener {
		public void onVerified(String phone, String vCode);
	}
	
	enum GetCodeState {
		Unready,
		Ready,
		Getting
	}
	
	class CountdownTask extends TimerTask {
		/**
		 * Counts down from 60; CountdownTickTask shows and decrements it once per second.
		 */
		int secondsLeft = 60;
		// outer helper, used by the tick runnable
		final VerCodeHelper helper = VerCodeHelper.this;
		
		@Override
		public void run() {
			// Timer runs on its own thread, so each tick is posted to the Handler before touching
			// the button.
			handler.post(new CountdownTickTask(this));
		}
	}
}
