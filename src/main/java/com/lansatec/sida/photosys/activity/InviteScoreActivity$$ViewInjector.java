/*
 * Binds the four views of InviteScoreActivity's layout to its injected fields, and releases them
 * again. inject looks each view up by id through the ButterKnife finder, which throws when the id
 * is not found, then casts it to the field's declared type. reset nulls the same four fields, so
 * the activity keeps no view references afterwards.
 */
package com.lansatec.sida.photosys.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lansatec.sida.R;

public class InviteScoreActivity$$ViewInjector<T extends com.lansatec.sida.photosys.activity.InviteScoreActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.photosys_invitescore_lv, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.photosys_invitescore_lv, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.photosys_invitescore_pl, "field 'mRefreshView'");
    target.mRefreshView = finder.castView(view, R.id.photosys_invitescore_pl, "field 'mRefreshView'");
    view = finder.findRequiredView(source, R.id.photosys_invitescore_tv_add, "field 'mTvAdd'");
    target.mTvAdd = finder.castView(view, R.id.photosys_invitescore_tv_add, "field 'mTvAdd'");
    view = finder.findRequiredView(source, R.id.photosys_invitescore_btn_send, "field 'mBtnSend'");
    target.mBtnSend = finder.castView(view, R.id.photosys_invitescore_btn_send, "field 'mBtnSend'");
  }

  /**
   * Clears exactly the fields that inject sets; a field added to inject needs a matching line
   * here.
   */
  @Override public void reset(T target) {
    target.mListView = null;
    target.mRefreshView = null;
    target.mTvAdd = null;
    target.mBtnSend = null;
  }
}
