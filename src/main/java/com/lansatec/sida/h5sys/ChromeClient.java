/*
 * Forwards page titles to an optional callback and lets the application cache grow when a page
 * reaches its quota; progress updates are ignored.
 */
package com.lansatec.sida.h5sys;

import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.lansatec.sida.h5sys.WebViewConfigurator.WebViewCallback;

final class ChromeClient extends WebChromeClient {
	
	final WebViewCallback callback;

	ChromeClient(WebViewCallback callback) {
		super();
		this.callback = callback;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {

	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		// The callback may be null, as when H5PageService.bindWebView configures a WebView without
		// one.
		if (callback != null) {
			callback.onTitle(title);
		}
	};

	@Override
	public void onReachedMaxAppCacheSize(long requiredStorage, long quota,
			WebStorage.QuotaUpdater quotaUpdater) {
		// Grants twice what the page asked for. A request of 5,000,000 bytes raises the quota to
		// 10,000,000 rather than refusing the write.
		quotaUpdater.updateQuota(requiredStorage * 2);
	}
	
}
