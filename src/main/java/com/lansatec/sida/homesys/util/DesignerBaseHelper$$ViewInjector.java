/*
 * Fills DesignerBaseHelper's two view fields for the ButterKnife.inject call in its constructor.
 * inject finds each required view by id in the inflated root and casts it; reset sets both back to
 * null. The quoted field names go into the error raised when a view is missing. The fields must
 * stay non-private for this class to assign them.
 */
package com.lansatec.sida.homesys.util;

import android.view.View;

import butterknife.ButterKnife;

import com.lansatec.sida.R;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.common.widget.pulltorefresh.PullToRefreshLayout;

public class DesignerBaseHelper$$ViewInjector<T extends DesignerBaseHelper> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.mListView = (ScrollMoreListView) finder.castView((View) finder.findRequiredView(source, R.id.homesys_followdesigner_lv, "field 'mListView'"), R.id.homesys_followdesigner_lv, "field 'mListView'");
        target.mRefreshView = (PullToRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.homesys_followdesigner_pl, "field 'mRefreshView'"), R.id.homesys_followdesigner_pl, "field 'mRefreshView'");
    }

    @Override
    public void reset(T target) {
        target.mListView = null;
        target.mRefreshView = null;
    }
}
