/*
 * Binds SystemMsgFragment's web view and pull-to-refresh layout by resource id, casting each to
 * its field type, and reset clears both fields.
 */
package com.lansatec.sida.minesys.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.lansatec.sida.R;
import com.lansatec.sida.common.widget.pulltorefresh.PullToRefreshLayout;

public class SystemMsgFragment$$ViewInjector<T extends SystemMsgFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when an id is absent from the inflated view, so both views must
        // exist in the fragment_systemmsg layout.
        target.mWebView =
                (WebView) finder.castView((View) finder.findRequiredView(source, R.id.h5sys_webview, "field 'mWebView'"), R.id.h5sys_webview,
                        "field 'mWebView'");
        target.mRefreshLayout =
                (PullToRefreshLayout) finder.castView(
                        (View) finder.findRequiredView(source, R.id.systemmsg_pl, "field 'mRefreshLayout'"), R.id.systemmsg_pl, "field 'mRefreshLayout'");
    }

    @Override
    public void reset(T target) {
        target.mWebView = null;
        target.mRefreshLayout = null;
    }
}
