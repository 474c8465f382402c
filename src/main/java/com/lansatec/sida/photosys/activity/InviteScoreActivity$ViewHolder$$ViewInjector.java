/*
 * Binds the four views of one InviteScoreActivity list row to its ViewHolder fields, and releases
 * them again. Each field is found by id inside the row view through the ButterKnife finder and
 * cast to its type. The finder throws when a row layout lacks one of the ids. reset nulls all four
 * fields.
 */
package com.lansatec.sida.photosys.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lansatec.sida.R;

public class InviteScoreActivity$ViewHolder$$ViewInjector<T extends com.lansatec.sida.photosys.activity.InviteScoreActivity.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.photosys_invitescore_item_tv_intro, "field 'mIntro'");
    target.mIntro = finder.castView(view, R.id.photosys_invitescore_item_tv_intro, "field 'mIntro'");
    view = finder.findRequiredView(source, R.id.photosys_invitescore_item_tv_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.photosys_invitescore_item_tv_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.photosys_invitescore_item_iv_icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.photosys_invitescore_item_iv_icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.photosys_invitescore_item_iv_select, "field 'mSelect'");
    target.mSelect = finder.castView(view, R.id.photosys_invitescore_item_iv_select, "field 'mSelect'");
  }

  /**
   * Must null the same fields that inject assigns, so a recycled or dropped holder keeps no stale
   * views.
   */
  @Override public void reset(T target) {
    target.mIntro = null;
    target.mName = null;
    target.mIcon = null;
    target.mSelect = null;
  }
}
