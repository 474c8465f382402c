/*
 * Binds the login screen's seven widgets from a layout onto a LoginActivity, and clears them
 * again. inject looks up each view by its resource id, requires that it exists, and casts it to
 * the field's type. reset sets every one of those fields back to null, so the activity no longer
 * holds the views.
 */
package com.lansatec.sida.minesys.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lansatec.sida.R;

public class LoginActivity$$ViewInjector<T extends LoginActivity> implements ButterKnife.Injector<T> {
	/**
	 * Each findRequiredView fails with an error naming the field if the id is absent from source.
	 * castView fails the same way if the view is not the expected widget type, so a layout change
	 * shows up here rather than as a later null.
	 */
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		target.mEtPhoneNumber = (EditText) finder.castView(finder.findRequiredView(source, R.id.minesys_login_et_phonenumber, "field 'mEtPhoneNumber'"), R.id.minesys_login_et_phonenumber, "field 'mEtPhoneNumber'");
		target.mEtPassword = (EditText) finder.castView(finder.findRequiredView(source, R.id.minesys_login_et_password, "field 'mEtPassword'"), R.id.minesys_login_et_password, "field 'mEtPassword'");
		target.mBtnLogin = (Button) finder.castView(finder.findRequiredView(source, R.id.minesys_login_btn_enter, "field 'mBtnLogin'"), R.id.minesys_login_btn_enter, "field 'mBtnLogin'");
		target.mTvForgetPassword = (TextView) finder.castView(finder.findRequiredView(source, R.id.minesys_login_tv_forget_password, "field 'mTvForgetPassword'"), R.id.minesys_login_tv_forget_password, "field 'mTvForgetPassword'");
		target.mBtnWeibo = (Button) finder.castView(finder.findRequiredView(source, R.id.minesys_login_btn_weibo, "field 'mBtnWeibo'"), R.id.minesys_login_btn_weibo, "field 'mBtnWeibo'");
		target.mBtnQQ = (Button) finder.castView(finder.findRequiredView(source, R.id.minesys_login_btn_qq, "field 'mBtnQQ'"), R.id.minesys_login_btn_qq, "field 'mBtnQQ'");
		target.mBtnWeixin = (Button) finder.castView(finder.findRequiredView(source, R.id.minesys_login_btn_weixin, "field 'mBtnWeixin'"), R.id.minesys_login_btn_weixin, "field 'mBtnWeixin'");
	}

	@Override public void reset(T target) {
		target.mEtPhoneNumber = null;
		target.mEtPassword = null;
		target.mBtnLogin = null;
		target.mTvForgetPassword = null;
		target.mBtnWeibo = null;
		target.mBtnQQ = null;
		target.mBtnWeixin = null;
	}
}
