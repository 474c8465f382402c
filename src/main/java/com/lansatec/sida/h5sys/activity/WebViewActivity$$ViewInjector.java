/*
 * Connects WebViewActivity to its layout: inject finds the view with id h5sys_webview and stores
 * it in mWebView, and reset clears that field again.
 */
package com.lansatec.sida.h5sys.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.lansatec.sida.R;

public class WebViewActivity$$ViewInjector<T extends com.lansatec.sida.h5sys.activity.WebViewActivity> extends Object implements ButterKnife.Injector<T> {

	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with an exception naming the field if the inflated layout has no
		// such view, so inject must run after setContentView.
		view = finder.findRequiredView(source, R.id.h5sys_webview, "field 'mWebView'");
		target.mWebView = (WebView) finder.castView(view, R.id.h5sys_webview, "field 'mWebView'");
	}

	@Override
	public void reset(T target) {
		// After reset, mWebView stays null until inject runs again.
		target.mWebView = null;
	}
}
