/*
 * Sets up a WebView for the H5 pages in one call. It installs ChromeClient and PageClient with the
 * same callback and registers a JSInterface as the script object MIDDLE_WARE. It also turns on
 * JavaScript, DOM storage, databases, the application cache and file access, with the storage
 * paths in private app directories.
 */
package com.lansatec.sida.h5sys;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragmentActivity;

public class WebViewConfigurator {
	
	/**
	 * Both methods are called from the page clients. Callers may pass null, and every use is
	 * null-checked.
	 */
	public static interface WebViewCallback{
		public void onError();
		public void onTitle(String title);
	}
	
	@SuppressLint("JavascriptInterface")
	public static void configure(JFragmentActivity activity, WebView wv, WebViewCallback callback){
		// Both clients share one callback, so titles and load errors reach the same receiver.
		wv.setWebChromeClient(new ChromeClient(callback));
		wv.setWebViewClient(new PageClient(callback));
		
		JSInterface jsi = new JSInterface(activity, callback, wv);

		wv.getSettings().setUseWideViewPort(true);
		WebSettings webSettings = wv.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// Page scripts reach the JSInterface methods as MIDDLE_WARE. Only its annotated methods
		// are exposed.
		wv.addJavascriptInterface(jsi, "MIDDLE_WARE");
		webSettings.setDefaultTextEncodingName("utf-8");
		webSettings.setDatabaseEnabled(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setDomStorageEnabled(true);
		
		// getDir with mode 0, the private mode, creates the directory if it is absent, so the
		// cache path always exists before it is set.
		String appCachePath = JApplication.getAppContext().getApplicationContext().getDir("cache", 0).getPath();
		webSettings.setAppCachePath(appCachePath);
		
		webSettings.setAllowFileAccess(true);
		webSettings.setAppCacheEnabled(true);
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 根据cache-control决定是否从网络上取数据。
		// 设置数据库的存储路径
		webSettings.setDatabasePath(wv.getContext().getDir("database", 0).getPath());
		webSettings.setLoadWithOverviewMode(true);
		
	}

}
