/*
 * Connects NewFriendsActivity's list and pull-to-refresh layout fields to the views with those ids
 * in the source, failing when either is missing, and reset nulls both fields so the views are no
 * longer held.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lansatec.sida.R;

public class NewFriendsActivity$$ViewInjector<T extends NewFriendsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.minesys_new_friends_lv, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.minesys_new_friends_lv, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.minesys_new_friends_pl, "field 'mRefreshView'");
    target.mRefreshView = finder.castView(view, R.id.minesys_new_friends_pl, "field 'mRefreshView'");
  }

  @Override public void reset(T target) {
    target.mListView = null;
    target.mRefreshView = null;
  }
}
