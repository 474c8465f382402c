/*
 * Callback that UrlWebViewActivity passes to WebViewConfigurator; both methods are empty, so page
 * titles and load errors leave the activity and its title bar unchanged.
 */
package com.lansatec.sida.h5sys.activity;

import com.lansatec.sida.h5sys.WebViewConfigurator;

/**
 * WebViewCallback for UrlWebViewActivity.
 */
class UrlWebViewCallback implements WebViewConfigurator.WebViewCallback {

    final UrlWebViewActivity activity;

    UrlWebViewCallback(UrlWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitle(String title) {

    }

    @Override
    public void onError() {

    }
}
