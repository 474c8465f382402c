/*
 * Connects MyFriendsActivity's list, pull-to-refresh layout and side bar fields to the views with
 * those ids in the source, and clears them again. inject looks up each required view and casts it
 * to the field's type; reset nulls the same three fields, so the views are no longer held until
 * the next inject.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lansatec.sida.R;

public class MyFriendsActivity$$ViewInjector<T extends MyFriendsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string names the field in the error that findRequiredView reports when the id is
    // absent from the source.
    view = finder.findRequiredView(source, R.id.minesys_myfriends_lv, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.minesys_myfriends_lv, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.minesys_myfriends_pl, "field 'mRefreshView'");
    target.mRefreshView = finder.castView(view, R.id.minesys_myfriends_pl, "field 'mRefreshView'");
    view = finder.findRequiredView(source, R.id.minesys_myfriends_sidebar, "field 'mSideBar'");
    target.mSideBar = finder.castView(view, R.id.minesys_myfriends_sidebar, "field 'mSideBar'");
  }

  @Override public void reset(T target) {
    target.mListView = null;
    target.mRefreshView = null;
    target.mSideBar = null;
  }
}
