/*
 * Binds the four views that PerfectInfoActivity reads onto its fields, looking each one up in
 * whatever source the Finder searches. findRequiredView fails when an id is absent and castView
 * fails when the view has the wrong type. The quoted field text only labels those failures. reset
 * sets every field back to null so the activity stops holding its views.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lansatec.sida.R;

public class PerfectInfoActivity$$ViewInjector<T extends PerfectInfoActivity> implements ButterKnife.Injector<T> {
  @SuppressWarnings("unchecked")
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The same id and label go to both calls, so a failure in either step names the same view.
    target.mEtNickName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.minesys_perfectinfo_et_nickname, "field 'mEtNickName'"), R.id.minesys_perfectinfo_et_nickname, "field 'mEtNickName'");
    target.mEtAddr = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.minesys_perfectinfo_et_addr, "field 'mEtAddr'"), R.id.minesys_perfectinfo_et_addr, "field 'mEtAddr'");
    target.mVgIcon = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.minesys_perfectinfo_layout_icon, "field 'mVgIcon'"), R.id.minesys_perfectinfo_layout_icon, "field 'mVgIcon'");
    target.mIvIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.minesys_perfectinfo_iv_icon, "field 'mIvIcon'"), R.id.minesys_perfectinfo_iv_icon, "field 'mIvIcon'");
  }

  @SuppressWarnings("unchecked")
  @Override public void reset(T target) {
    target.mEtNickName = null;
    target.mEtAddr = null;
    target.mVgIcon = null;
    target.mIvIcon = null;
  }
}
