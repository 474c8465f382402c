/*
 * ButterKnife injector for CircleArticleActivity: inject finds the circlephotodetail_rootview view
 * in source and casts it into mScrollView, and reset clears that field.
 */
package com.lansatec.sida.circlesys.activity;

import android.view.View;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.lansatec.sida.R;

@SuppressWarnings("unchecked")
public class CircleArticleActivity$$ViewInjector<T extends com.lansatec.sida.circlesys.activity.CircleArticleActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // The lookup is required, so a layout without this id fails here, and the quoted field name
    // appears in the error.
    view = finder.findRequiredView(source, R.id.circlephotodetail_rootview, "field 'mScrollView'");
    target.mScrollView = (ScrollView) finder.castView(view, R.id.circlephotodetail_rootview, "field 'mScrollView'");
  }

  @Override public void reset(T target) {
    target.mScrollView = null;
  }
}
