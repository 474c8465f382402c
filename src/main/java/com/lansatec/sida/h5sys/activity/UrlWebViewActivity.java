package com.lansatec.sida.h5sys.activity;

import com.lansatec.sida.h5sys.WebViewConfigurator;

/**
 * WebViewActivity with the url of the webPage
 * <br/>Public class.
 */
public class UrlWebViewActivity extends WebViewActivity {


    /**
     * 根据当前url重新加载页面.
     */
    @Override
    protected void loadPage(){
        // Unlike the base class, the url extra is loaded exactly as given, with no request
        // parameters appended.
        currentUrl = getIntent().getStringExtra("url");
        WebViewConfigurator.configure(this, mWebView, new UrlWebViewCallback(this));
        mWebView.loadUrl(currentUrl);
    }


}
