/*
 * Bridges a WebView page and the hosting activity in both directions. The page calls the annotated
 * methods, which show or hide the activity's progress dialog, show toasts, or pass a command to
 * SendMsgRunnable. Native code pushes data back into the page through receiveMsgFromExternal and
 * renewAvatar. Bridge calls arrive off the UI thread, so all work that touches the activity or the
 * WebView is posted to it as a runnable.
 */
package com.lansatec.sida.h5sys;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.util.ToastUtil;
import com.lansatec.sida.h5sys.WebViewConfigurator.WebViewCallback;

public class JSInterface {
	
	public static final String TAG = "JSInterface";
	
	/**
	 * Read directly by the runnables in this package, which call loadUrl on it.
	 */
	WebView mWebView;
	JFragmentActivity mActivity;
	private WebViewCallback mCallback;

	public JSInterface(JFragmentActivity activity, WebViewCallback callback, WebView webview) {
		mCallback = callback;
		mActivity = activity;
		mWebView = webview;
	}
	
	/**
	 * Not annotated, so the page cannot call it; native code uses it to deliver a command that
	 * ReceiveMsgRunnable hands to the page's receiveMsgFromExternal function.
	 */
	public void receiveMsgFromExternal(String cmd, String objStr) {
		Logger.info(TAG, "receiveMsgFromExternal cmd is : "+cmd);
		Logger.info(TAG, "receiveMsgFromExternal object is : "+objStr);
		mActivity.runOnUiThread(new ReceiveMsgRunnable(this, cmd, objStr));
	}
	
	/**
	 * Native entry point: the avatar data and picture size are packed into JSON and pushed to the
	 * page on the UI thread.
	 */
	public void renewAvatar(String strJson, int picWidth, int picHeight) {
		mActivity.runOnUiThread(new RenewAvatarRunnable(this, strJson, picWidth, picHeight));
	}

	
	/**
	 * Exceptions are logged rather than thrown, so a failure here does not propagate back into the
	 * page's script call.
	 */
	@JavascriptInterface
	public void showProgress(String title) {
		try
		{
			mActivity.showProgressDialog(title);
		}
		catch (Exception e)
		{
			Logger.logException(e);
		}
	}
	
	@JavascriptInterface
	public void dismissProgress() {
		try
		{
			mActivity.dismissProgressDialog();
		}
		catch (Exception e)
		{
			Logger.logException(e);
		}
	}
	
	@JavascriptInterface
	public void showToast(String msg) {
		ToastUtil.show(msg);
	}
	
	/**
	 * Commands from the page are dispatched by SendMsgRunnable on the UI thread because they may
	 * start or finish activities.
	 */
	@JavascriptInterface
	public void sendMsgToExternal(String cmd, String objStr) {
		this.runOnUiThread(new SendMsgRunnable(this, cmd, objStr));
	}
	
	/**
	 * Wraps the activity's own runOnUiThread so that a failure while posting is only logged.
	 */
	private void runOnUiThread(Runnable runnable){
		try
		{
			mActivity.runOnUiThread(runnable);
		}
		catch (Exception e)
		{
			Logger.logException(e);
		}
	}
	
}
