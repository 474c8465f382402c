/*
 * Binds the photo list and its pull-to-refresh container onto a HistoryPicsActivity, and reset
 * clears both fields.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lansatec.sida.R;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.common.widget.pulltorefresh.PullToRefreshLayout;

@SuppressWarnings("all")
public class HistoryPicsActivity$$ViewInjector<T extends HistoryPicsActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id, or a view that is not a ScrollMoreListView, makes injection throw with the
        // quoted field named in the message.
        view = (View) finder.findRequiredView(source, R.id.minesys_mypic_lv, "field 'mListView'");
        target.mListView = (ScrollMoreListView) finder.castView(view, R.id.minesys_mypic_lv, "field 'mListView'");
        view = (View) finder.findRequiredView(source, R.id.minesys_mypic_pl, "field 'mRefreshView'");
        target.mRefreshView = (PullToRefreshLayout) finder.castView(view, R.id.minesys_mypic_pl, "field 'mRefreshView'");
    }

    @Override
    public void reset(T target) {
        // Reset nulls exactly the two fields that inject set.
        target.mListView = null;
        target.mRefreshView = null;
    }
}
