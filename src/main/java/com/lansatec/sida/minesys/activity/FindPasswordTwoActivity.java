/*
 * Second password screen, used both to reset a password and, when the "snsbind" extra is true, to
 * set one; that flag picks the title, the label and the hint. The done button goes to
 * FindPasswordCheckClickListener. submit runs ResetPasswordRunnable on a new thread behind a
 * progress dialog, and onResetResult moves the response to the UI thread.
 */
package com.lansatec.sida.minesys.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.R;
import com.lansatec.sida.common.webservice.bean.response.UserResetResponse;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;

/**
 * 找回密码页面
 *
 */
public class FindPasswordTwoActivity extends JFragmentActivity{
	@InjectView(R.id.minesys_findpasswordtwo_et_password)EditText mEtPassword;
	@InjectView(R.id.minesys_findpasswordtwo_tv_password)TextView mTvPassword;
	@InjectView(R.id.minesys_findpasswordtwo_et_password_again)EditText mEtPasswordAgain;
	
	/**
	 * Read once in onCreate from the intent; a missing extra counts as false, which gives the
	 * reset wording.
	 */
	boolean snsBind;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.minesys_activity_findpassword_two);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        snsBind = intent.getBooleanExtra("snsbind",false);
        JTitlebar titlebar = new JTitlebar(this);
        titlebar.showBackButton();
        if(snsBind){
        	titlebar.setTitle1(R.string.minesys_findpwdtwo_set_password);
        }else{
        	titlebar.setTitle1(R.string.minesys_findpwdtwo_reset_password);
        }
        titlebar.setActionButton(R.string.app_done, android.R.color.transparent, new FindPasswordCheckClickListener(this));
        actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // setupViews must come after both the injection and the snsBind read, since it writes
        // injected views according to the flag.
        setupViews();
	}
	
	private void setupViews(){
		if(snsBind){
			mTvPassword.setText(R.string.minesys_findpwdtwo_pwd);
			mEtPassword.setHint(R.string.minesys_findpwdtwo_pwd_hint);
		}else{
			mTvPassword.setText(R.string.minesys_findpwdtwo_new_pwd);
			mEtPassword.setHint(R.string.minesys_findpwdtwo_new_pwd_hint);
		}
	}
	
	 /**
	  * Declared final, so subclasses cannot replace how the reset is started.
	  */
	 final void submit(){
		showProgressDialog("正在操作");
		new Thread(new ResetPasswordRunnable(this)).start();
	}
	 
	void onResetResult(UserResetResponse response){
		runOnUiThread(new ResetPasswordResultRunnable(this, response));
	}
}
