/*
 * Fills a NewFriendsActivity.ViewHolder from one request row. inject finds the icon, name, accept
 * button and row root by id in the source and casts each into its public field, and reset nulls
 * all four. NewFriendsAdapter binds these views for each relationship and resizes the row root in
 * initHolder.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lansatec.sida.R;

public class NewFriendsActivity$ViewHolder$$ViewInjector<T extends NewFriendsActivity.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.minesys_new_friends_iv_icon, "field 'mIvIcon'");
    target.mIvIcon = finder.castView(view, R.id.minesys_new_friends_iv_icon, "field 'mIvIcon'");
    view = finder.findRequiredView(source, R.id.minesys_new_friends_tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.minesys_new_friends_tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.minesys_new_friends_tv_accept, "field 'mTvAccept'");
    target.mTvAccept = finder.castView(view, R.id.minesys_new_friends_tv_accept, "field 'mTvAccept'");
    // The row root is the view that receives AbsListView layout params in initHolder.
    view = finder.findRequiredView(source, R.id.minesys_new_friends_rootview, "field 'mVgRootview'");
    target.mVgRootview = finder.castView(view, R.id.minesys_new_friends_rootview, "field 'mVgRootview'");
  }

  @Override public void reset(T target) {
    target.mIvIcon = null;
    target.mTvName = null;
    target.mTvAccept = null;
    target.mVgRootview = null;
  }
}
