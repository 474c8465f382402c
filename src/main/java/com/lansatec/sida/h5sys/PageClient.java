package com.lansatec.sida.h5sys;

import android.graphics.Bitmap;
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
				callback.onError();
			}
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
	
}
