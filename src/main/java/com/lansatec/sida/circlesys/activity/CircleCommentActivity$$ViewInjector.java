/*
 * ButterKnife injector for CircleCommentActivity: inject finds the comment EditText and the send
 * TextView by id in source and casts them into mEtComment and mTvSend, and reset nulls both
 * fields.
 */
package com.lansatec.sida.circlesys.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lansatec.sida.R;

@SuppressWarnings("unchecked")
public class CircleCommentActivity$$ViewInjector<T extends com.lansatec.sida.circlesys.activity.CircleCommentActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // Each lookup is required, so a layout missing either id fails at inject time instead of
    // leaving a null field behind.
    view = finder.findRequiredView(source, R.id.circlecomment_et, "field 'mEtComment'");
    target.mEtComment = (EditText) finder.castView(view, R.id.circlecomment_et, "field 'mEtComment'");
    view = finder.findRequiredView(source, R.id.circlecomment_tv_send, "field 'mTvSend'");
    target.mTvSend = (TextView) finder.castView(view, R.id.circlecomment_tv_send, "field 'mTvSend'");
  }

  @Override public void reset(T target) {
    target.mEtComment = null;
    target.mTvSend = null;
  }
}
