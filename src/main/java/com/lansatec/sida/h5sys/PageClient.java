/*
 * Keeps navigation inside the WebView while the target stays on the current page's host, and hands
 * every other address to the system as a view intent. Load errors are reported to the optional
 * callback.
 */
package com.lansatec.sida.h5sys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lansatec.sida.h5sys.WebViewConfigurator.WebViewCallback;

final class PageClient extends WebViewClient{
	
	final WebViewCallback callback;
		
		PageClient(WebViewCallback callback) {
			super();
			this.callback = callback;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onPageFinished(WebView view, String url) {

		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			if (callback != null) {
				// The callback is null when the WebView was set up through
				// H5PageService.bindWebView, so errors are then ignored.
				callback.onError();
			}
		}

		/**
		 * Always returns true, so the WebView never loads the address on its own. Same-host
		 * addresses are loaded explicitly, and the rest are opened by another app or silently
		 * dropped if no app handles them.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			if (sameHost(view.getUrl(), url)) {
				view.loadUrl(url);
				return true;
			}
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				view.getContext().startActivity(intent);
			} catch (ActivityNotFoundException e) {
				// no application can open this address
			}
			return true;
		}

		private static boolean sameHost(String current, String target) {
			// the first page is the one the app chose
			if (current == null) {
				return true;
			}
			return TextUtils.equals(Uri.parse(current).getHost(), Uri.parse(target).getHost());
		}
	
}
