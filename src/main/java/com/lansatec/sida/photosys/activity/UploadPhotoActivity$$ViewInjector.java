/*
 * ButterKnife injector for UploadPhotoActivity. inject finds each annotated view in the source by
 * its resource id and assigns it, cast, to the matching field. reset clears the same seven fields.
 * findRequiredView fails when an id is absent and includes the quoted field name in the message,
 * so the layout must contain every id.
 */
package com.lansatec.sida.photosys.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lansatec.sida.R;

public class UploadPhotoActivity$$ViewInjector<T extends UploadPhotoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for each lookup before the cast into the field's type.
    View view;
    view = finder.findRequiredView(source, R.id.photosys_uploadphoto_layout_top, "field 'mVgTop'");
    target.mVgTop = finder.castView(view, R.id.photosys_uploadphoto_layout_top, "field 'mVgTop'");
    view = finder.findRequiredView(source, R.id.photosys_uploadphoto_iv_photo, "field 'mIvPhoto'");
    target.mIvPhoto = finder.castView(view, R.id.photosys_uploadphoto_iv_photo, "field 'mIvPhoto'");
    view = finder.findRequiredView(source, R.id.photosys_uploadphoto_tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.photosys_uploadphoto_tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.photosys_uploadphoto_et_comment, "field 'mEtComment'");
    target.mEtComment = finder.castView(view, R.id.photosys_uploadphoto_et_comment, "field 'mEtComment'");
    view = finder.findRequiredView(source, R.id.photosys_uploadphoto_tv_comment_1, "field 'mTvComment1'");
    target.mTvComment1 = finder.castView(view, R.id.photosys_uploadphoto_tv_comment_1, "field 'mTvComment1'");
    view = finder.findRequiredView(source, R.id.photosys_uploadphoto_tv_comment_2, "field 'mTvComment2'");
    target.mTvComment2 = finder.castView(view, R.id.photosys_uploadphoto_tv_comment_2, "field 'mTvComment2'");
    // mLayout is cast to the custom UploadPhotoSnsLayout, so the view with this id must be of that
    // type.
    view = finder.findRequiredView(source, R.id.photosys_uploadphoto_uploadphotosnsLayout, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.photosys_uploadphoto_uploadphotosnsLayout, "field 'mLayout'");
  }

  /**
   * Nulls exactly the fields that inject sets, dropping the activity's references to the views.
   */
  @Override public void reset(T target) {
    target.mVgTop = null;
    target.mIvPhoto = null;
    target.mTvAddress = null;
    target.mEtComment = null;
    target.mTvComment1 = null;
    target.mTvComment2 = null;
    target.mLayout = null;
  }
}
