package com.lansatec.sida.h5sys.activity;

import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.h5sys.WebViewConfigurator;

/**
 * WebViewCallback for WebViewActivity.
 */
class WebViewActivityCallback implements WebViewConfigurator.WebViewCallback {

    /**
     * Each callback reads the activity's intent and titleBar; onCreate creates titleBar before
     * loadPage starts loading.
     */
    final WebViewActivity activity;
    WebViewActivityCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitle(String title) {
        // Use the page title only when no title was passed in
        if(StringUtils.isEmpty(activity.getIntent().getStringExtra("title")))
        activity.titleBar.setTitle1(title);
    }

    @Override
    public void onError() {

    }
}
