/*
 * Binds the six views of UploadPhotoSnsLayout by resource id. inject looks up each id in source
 * and stores the view in the matching field, and reset clears those fields again. The field name
 * passed with each lookup is the text used in error messages.
 */
package com.lansatec.sida.photosys.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lansatec.sida.R;

public class UploadPhotoSnsLayout$$ViewInjector<T extends com.lansatec.sida.photosys.widget.UploadPhotoSnsLayout> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails when the id is absent from source, and castView fails when the view is
   * not the field's type. A layout missing any of the three containers or three icons therefore
   * stops injection at that field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.photosys_snslayout_layout_weibo, "field 'mVgWeibo'");
    target.mVgWeibo = (ViewGroup) finder.castView(view, R.id.photosys_snslayout_layout_weibo, "field 'mVgWeibo'");
    view = (View) finder.findRequiredView(source, R.id.photosys_snslayout_layout_qq, "field 'mVgQQ'");
    target.mVgQQ = (ViewGroup) finder.castView(view, R.id.photosys_snslayout_layout_qq, "field 'mVgQQ'");
    view = (View) finder.findRequiredView(source, R.id.photosys_snslayout_layout_weixin, "field 'mVgWeixin'");
    target.mVgWeixin = (ViewGroup) finder.castView(view, R.id.photosys_snslayout_layout_weixin, "field 'mVgWeixin'");
    view = (View) finder.findRequiredView(source, R.id.photosys_snslayout_iv_weibo, "field 'mIvWeibo'");
    target.mIvWeibo = (ImageView) finder.castView(view, R.id.photosys_snslayout_iv_weibo, "field 'mIvWeibo'");
    view = (View) finder.findRequiredView(source, R.id.photosys_snslayout_iv_qq, "field 'mIvQQ'");
    target.mIvQQ = (ImageView) finder.castView(view, R.id.photosys_snslayout_iv_qq, "field 'mIvQQ'");
    view = (View) finder.findRequiredView(source, R.id.photosys_snslayout_iv_weixin, "field 'mIvWeixin'");
    target.mIvWeixin = (ImageView) finder.castView(view, R.id.photosys_snslayout_iv_weixin, "field 'mIvWeixin'");
  }

  /**
   * Nulls every bound field so the target holds no view references; the fields must be injected
   * again before they are used.
   */
  @Override public void reset(T target) {
    target.mVgWeibo = null;
    target.mVgQQ = null;
    target.mVgWeixin = null;
    target.mIvWeibo = null;
    target.mIvQQ = null;
    target.mIvWeixin = null;
  }
}
