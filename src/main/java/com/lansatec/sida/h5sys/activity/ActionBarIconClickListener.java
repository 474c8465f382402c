/*
 * Click handler for the title bar button that WebViewActivity adds when a page handler reports a
 * nonzero menu id.
 */
package com.lansatec.sida.h5sys.activity;

import android.view.View;

import com.lansatec.sida.common.service.PageService;

class ActionBarIconClickListener implements View.OnClickListener {
    final WebViewActivity activity;
    final PageService.PageHandler handler;

    ActionBarIconClickListener(WebViewActivity activity, PageService.PageHandler handler){
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        // The bundle is read from the launching intent on every click, so onInit receives null
        // when no "action_bundle" extra was supplied.
        handler.onInit(activity.getIntent().getBundleExtra("action_bundle"));
    }
}
