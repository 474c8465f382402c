/*
 * Binds the collection list view and its pull-to-refresh wrapper onto a MyCollectActivity by
 * resource id. It fails with the field name if either view is missing or of another type, and
 * reset clears both fields to null.
 */
package com.lansatec.sida.minesys.activity;

import butterknife.ButterKnife;

import com.lansatec.sida.R;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.common.widget.pulltorefresh.PullToRefreshLayout;

public class MyCollectActivity$$ViewInjector<T extends MyCollectActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mListView = (ScrollMoreListView) finder.castView(finder.findRequiredView(source, R.id.minesys_mycollect_lv, "field 'mListView'"), R.id.minesys_mycollect_lv, "field 'mListView'");
    target.mRefreshView = (PullToRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.minesys_mycollect_pl, "field 'mRefreshView'"), R.id.minesys_mycollect_pl, "field 'mRefreshView'");
  }

  @Override public void reset(T target) {
    target.mListView = null;
    target.mRefreshView = null;
  }
}
