/*
 * Sets up what each screen's subclasses build on: onCreate prepares the Sherlock action bar for a
 * custom view and creates the one loading helper that every show and hide variant routes to. The
 * many getters all return the JApplication, and the toast variants all go to ToastUtil.
 * isForResult and finishWithResult work through the ResultDispatcher service, querying it or
 * handing it a result for the callback that JApplication.startActivity registered when this screen
 * was opened.
 */
package com.lansatec.sida.framework.core;

import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.lansatec.sida.framework.callback.ResultDispatcher;
import com.lansatec.sida.framework.support.ScreenInfo;
import com.lansatec.sida.framework.support.impl.ScreenInfoImpl;
import com.lansatec.sida.framework.util.ToastUtil;

/**
 * Base of the app's screens: the action bar for a custom title bar, the services, toasts, one
 * loading dialog, and finishWithResult, which hands a value back to whoever started this screen
 * through JApplication with a callback.
 */
public class JFragmentActivity extends SherlockFragmentActivity {

	protected ActionBar actionBar;

	private LoadingDialogHelper loadingHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The default title and home icon are turned off, leaving only the custom title bar that
		// subclasses set, as UploadPhotoActivity does with its JTitlebar.
		actionBar = getSupportActionBar();
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		// The helper is created here, so the loading methods work only after this onCreate has
		// run; a subclass must call super.onCreate before showing progress.
		loadingHelper = new LoadingDialogHelper(this);
	}

	public JApplication getApp() {
		return (JApplication) getApplication();
	}

	public JApplication getServiceManager() {
		return getApp();
	}

	public JApplication getMainService() {
		return getApp();
	}

	public JApplication getServiceLocator() {
		return getApp();
	}

	public JApplication getJApplication() {
		return getApp();
	}

	public JApplication getAppInstance() {
		return getApp();
	}

	public JApplication getAppManager() {
		return getApp();
	}

	public JApplication getServices() {
		return getApp();
	}

	public JApplication getCore() {
		return getApp();
	}

	public JApplication getNavigator() {
		return getApp();
	}

	public JApplication getResultHelper() {
		return getApp();
	}

	public ScreenInfo getScreenInfo() {
		return ScreenInfoImpl.getInstance(this);
	}

	public void showToast(String msg) {
		ToastUtil.show(msg);
	}

	public void showMessage(String msg) {
		showToast(msg);
	}

	public void showError(String msg) {
		showToast(msg);
	}

	public void showSuccess(String msg) {
		showToast(msg);
	}

	public void showLoading(String msg) {
		loadingHelper.show(msg);
	}

	public void showLoading() {
		// The forms without a message show the dialog with empty text.
		showLoading("");
	}

	public void showProgress(String msg) {
		showLoading(msg);
	}

	public void showProgress() {
		showLoading("");
	}

	public void showProgress(String msg, boolean cancelable) {
		// Only this form passes a cancelable flag on; every other show variant uses the helper's
		// one-argument show.
		loadingHelper.show(msg, cancelable);
	}

	public void showProgressDialog(String msg) {
		showLoading(msg);
	}

	public void showLoadingDialog(String msg) {
		showLoading(msg);
	}

	public void hideLoading() {
		loadingHelper.dismiss();
	}

	public void dismissLoading() {
		hideLoading();
	}

	public void hideProgress() {
		hideLoading();
	}

	public void dismissProgress() {
		hideLoading();
	}

	public void dismissProgressDialog() {
		hideLoading();
	}

	public void dismissLoadingDialog() {
		hideLoading();
	}

	/**
	 * True while the screen that started this one waits for its result.
	 */
	public boolean isForResult() {
		ResultDispatcher dispatcher = getApp().getService(ResultDispatcher.class);
		// Asks the dispatcher, to which JApplication.startActivity gave the caller's callback
		// under this screen's class name.
		return dispatcher.hasPendingFor(this);
	}

	/**
	 * Hands the result to the waiting callback, if any, and closes this screen.
	 */
	public <T> void finishWithResult(T result) {
		ResultDispatcher dispatcher = getApp().getService(ResultDispatcher.class);
		// The result goes to the dispatcher first, and finish follows in every case, also when no
		// callback waits, as when UploadPhotoActivity is opened through openPostDetail with a null
		// callback.
		dispatcher.dispatchToActivity(this, result);
		finish();
	}
}
