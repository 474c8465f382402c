/*
 * Fills one collected-item holder: inject finds the photo, title, name, time and icon views by id
 * within source and casts each to its field's type. reset nulls all five fields so the holder
 * drops its views.
 */
package com.lansatec.sida.minesys.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lansatec.sida.R;

public class MyCollectActivity$ViewHolder$$ViewInjector<T extends MyCollectActivity.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // A row layout lacking any of these ids, or holding a view of a different type, fails here
    // with the quoted field name in the error. Fields assigned before the failing one stay set.
    target.mIvPhoto = (ImageView) finder.castView(finder.findRequiredView(source, R.id.minesys_mycollect_item_iv_pic, "field 'mIvPhoto'"), R.id.minesys_mycollect_item_iv_pic, "field 'mIvPhoto'");
    target.mTvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.minesys_mycollect_item_tv_title, "field 'mTvTitle'"), R.id.minesys_mycollect_item_tv_title, "field 'mTvTitle'");
    target.mTvName = (TextView) finder.castView(finder.findRequiredView(source, R.id.minesys_mycollect_item_tv_name, "field 'mTvName'"), R.id.minesys_mycollect_item_tv_name, "field 'mTvName'");
    target.mTvTime = (TextView) finder.castView(finder.findRequiredView(source, R.id.minesys_mycollect_item_tv_time, "field 'mTvTime'"), R.id.minesys_mycollect_item_tv_time, "field 'mTvTime'");
    target.mIvIcon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.minesys_mycollect_item_iv_icon, "field 'mIvIcon'"), R.id.minesys_mycollect_item_iv_icon, "field 'mIvIcon'");
  }

  @Override public void reset(T target) {
    target.mIvPhoto = null;
    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mIvIcon = null;
  }
}
