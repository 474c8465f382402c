/*
 * Fragment for the analysis tab that shows a web page. onCreateView inflates the layout and keeps
 * its WebView. onActivityCreated then builds the page address from the current designer tab, binds
 * the WebView through PageService and loads the page. This relies on the lifecycle running
 * onCreateView before onActivityCreated, so webView is set by then.
 */
package com.lansatec.sida.dps.analysissys.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lansatec.sida.common.core.BaseMainFragment;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.service.PageService;
import com.lansatec.sida.dps.AppResourceIds;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragmentActivity;

public class AnalysisFragment extends BaseMainFragment {
    WebView webView;

    @Override
    public String getFragmentTag() {
        return "DPS_ANALYSISFRAGMENT";
    }

    @Override
    @SuppressWarnings("deprecation")
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the layout parameters of the layout's root are not
        // applied.
        View view = inflater.inflate(AppResourceIds.LayoutRes.dps_analysissys_fragment_analysis, null);
        webView = (WebView) view.findViewById(AppResourceIds.IdRes.h5sys_webview);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If getCurrentTab() returns 42, the page is PageService.hostUrl followed by
        // data.html?designerId=42.
        DesignerNavigation msgService
            = (DesignerNavigation) JApplication.getInstance().getService(DesignerNavigation.class);
        // 拼接URL
        String url = PageService.hostUrl + "data.html?designerId="
            + msgService.getCurrentTab();
        // Binding comes before loadUrl so the WebView is set up when the page starts loading. The
        // host activity must be a JFragmentActivity or the cast fails.
        PageService pageService = (PageService) JApplication.getInstance().getService(PageService.class);
        // 绑定WebView
        pageService.bindWebView((JFragmentActivity) getActivity(), webView);
        // 打开URL
        webView.loadUrl(url);
    }
}
