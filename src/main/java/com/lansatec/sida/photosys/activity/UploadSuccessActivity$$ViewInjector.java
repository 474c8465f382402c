/*
 * ButterKnife injector for UploadSuccessActivity. inject finds each annotated view in the source
 * by resource id and assigns it, cast, to its field. reset nulls the same seven fields.
 * findRequiredView fails on a missing id and names the field in the message, so the layout must
 * define all of them.
 */
package com.lansatec.sida.photosys.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lansatec.sida.R;

public class UploadSuccessActivity$$ViewInjector<T extends UploadSuccessActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup before the cast into each field's type.
    View view;
    view = finder.findRequiredView(source, R.id.photosys_uploadsuccess_iv_photo, "field 'mIvPhoto'");
    target.mIvPhoto = finder.castView(view, R.id.photosys_uploadsuccess_iv_photo, "field 'mIvPhoto'");
    view = finder.findRequiredView(source, R.id.photosys_uploadsuccess_iv_icon, "field 'mIvIcon'");
    target.mIvIcon = finder.castView(view, R.id.photosys_uploadsuccess_iv_icon, "field 'mIvIcon'");
    view = finder.findRequiredView(source, R.id.photosys_uploadsuccess_tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.photosys_uploadsuccess_tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.photosys_uploadsuccess_tv_comment, "field 'mTvComment'");
    target.mTvComment = finder.castView(view, R.id.photosys_uploadsuccess_tv_comment, "field 'mTvComment'");
    view = finder.findRequiredView(source, R.id.photosys_uploadsuccess_btn_score, "field 'mBtnScore'");
    target.mBtnScore = finder.castView(view, R.id.photosys_uploadsuccess_btn_score, "field 'mBtnScore'");
    view = finder.findRequiredView(source, R.id.photosys_uploadsuccess_btn_share, "field 'mBtnShare'");
    target.mBtnShare = finder.castView(view, R.id.photosys_uploadsuccess_btn_share, "field 'mBtnShare'");
    // The root view is injected because ShareClickListener anchors the share panel on it.
    view = finder.findRequiredView(source, R.id.photosys_uploadsuccess_root_view, "field 'mVgRootView'");
    target.mVgRootView = finder.castView(view, R.id.photosys_uploadsuccess_root_view, "field 'mVgRootView'");
  }

  /**
   * Clears exactly the fields that inject sets.
   */
  @Override public void reset(T target) {
    target.mIvPhoto = null;
    target.mIvIcon = null;
    target.mTvName = null;
    target.mTvComment = null;
    target.mBtnScore = null;
    target.mBtnShare = null;
    target.mVgRootView = null;
  }
}
