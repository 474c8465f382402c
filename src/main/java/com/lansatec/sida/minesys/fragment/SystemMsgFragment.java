/*
 * Shows the user's system message list as a web page. onCreateView inflates the layout and binds
 * the views. onActivityCreated then builds the list URL from PageService.hostUrl and the current
 * user id, configures the web view and loads the URL.
 */
package com.lansatec.sida.minesys.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lansatec.sida.R;
import com.lansatec.sida.common.service.PageService;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.widget.pulltorefresh.PullToRefreshLayout;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragment;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.h5sys.WebViewConfigurator;

public class SystemMsgFragment extends JFragment {

    @InjectView(R.id.h5sys_webview)
    WebView mWebView;
    @InjectView(R.id.systemmsg_pl)
    PullToRefreshLayout mRefreshLayout;

    @Override
    public String getPageName() {
        // Returns a fixed name that identifies this page to JFragment.
        return "SystemMsgFragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_systemmsg, null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        UserService2 userService = (UserService2) JApplication.c().a(UserService2.class);
        // For example, a user id of 42 gives hostUrl followed by msglist.html?userId=42.
        String url = PageService.hostUrl + "msglist.html?userId=" + userService.getUserId();

        // Configuration runs before loadUrl so its settings are in place for the first load. The
        // cast requires the host activity to be a JFragmentActivity.
        WebViewConfigurator.configure((JFragmentActivity) getActivity(), mWebView, null);
        mWebView.loadUrl(url);
    }

}
