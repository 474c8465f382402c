/*
 * Fills a MyFriendsActivity.ViewHolder from one list item view. inject finds each of the five
 * required ids in the source and casts the view to the matching holder field, and reset sets all
 * five fields back to null. The activity's adapter then switches these views between group header
 * and friend row in bindItem, and resizes mVgRootview in initHolder.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lansatec.sida.R;

public class MyFriendsActivity$ViewHolder$$ViewInjector<T extends MyFriendsActivity.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.minesys_myfriends_item_tv_firstname, "field 'mTvFirstName'");
    target.mTvFirstName = finder.castView(view, R.id.minesys_myfriends_item_tv_firstname, "field 'mTvFirstName'");
    view = finder.findRequiredView(source, R.id.minesys_myfriends_item_tv_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.minesys_myfriends_item_tv_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.minesys_myfriends_item_iv_icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.minesys_myfriends_item_iv_icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.minesys_myfriends_item_iv_divide, "field 'mDivide'");
    target.mDivide = finder.castView(view, R.id.minesys_myfriends_item_iv_divide, "field 'mDivide'");
    // mVgRootview is the view whose layout params initHolder replaces and whose visibility
    // bindItem toggles per row kind.
    view = finder.findRequiredView(source, R.id.minesys_myfriends_item_layout, "field 'mVgRootview'");
    target.mVgRootview = finder.castView(view, R.id.minesys_myfriends_item_layout, "field 'mVgRootview'");
  }

  @Override public void reset(T target) {
    target.mTvFirstName = null;
    target.mName = null;
    target.mIcon = null;
    target.mDivide = null;
    target.mVgRootview = null;
  }
}
