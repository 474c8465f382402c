/*
 * Assigns the seven view fields of CircleArticlesHelper from a source view and clears them again.
 * inject looks up each field's id through ButterKnife's Finder, casts the view to the field's type
 * and stores it. reset sets the same seven fields back to null.
 */
package com.lansatec.sida.circlesys.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lansatec.sida.R;
import com.lansatec.sida.circlesys.widget.CirclePhotoCommentLayout;
import com.lansatec.sida.circlesys.widget.CirclePhotosUserLayout;

public class CircleArticlesHelper$$ViewInjector<T extends CircleArticlesHelper> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails when the id is absent from the source, and castView fails when the
    // view is not of the requested type. The quoted field description is used in the error
    // message, so a layout that lacks an id or uses another widget type stops injection right
    // here.
    target.mVgFriendPhotosUser = (CirclePhotosUserLayout) finder.castView((View) finder.findRequiredView(source, R.id.circlearticlehelper_vg_user, "field 'mVgFriendPhotosUser'"), R.id.circlearticlehelper_vg_user, "field 'mVgFriendPhotosUser'");
    target.mTvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.circlearticlehelper_tv_time, "field 'mTvTime'"), R.id.circlearticlehelper_tv_time, "field 'mTvTime'");
    target.mIvComment = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.circlearticlehelper_iv_comment, "field 'mIvComment'"), R.id.circlearticlehelper_iv_comment, "field 'mIvComment'");
    target.mIvPic = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.circlearticlehelper_iv_pic, "field 'mIvPic'"), R.id.circlearticlehelper_iv_pic, "field 'mIvPic'");
    target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.circlearticlehelper_tv_title, "field 'mTvTitle'"), R.id.circlearticlehelper_tv_title, "field 'mTvTitle'");
    target.mVgPic = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.circlearticlehelper_vg_pic, "field 'mVgPic'"), R.id.circlearticlehelper_vg_pic, "field 'mVgPic'");
    target.mVgFriendPhotosComment = (CirclePhotoCommentLayout) finder.castView((View) finder.findRequiredView(source, R.id.circlearticlehelper_vg_comment, "field 'mVgFriendPhotosComment'"), R.id.circlearticlehelper_vg_comment, "field 'mVgFriendPhotosComment'");
  }

  /**
   * Clears every field that inject set, so the helper no longer holds references to the views.
   */
  @Override public void reset(T target) {
    target.mVgFriendPhotosUser = null;
    target.mTvTime = null;
    target.mIvComment = null;
    target.mIvPic = null;
    target.mTvTitle = null;
    target.mVgPic = null;
    target.mVgFriendPhotosComment = null;
  }
}
