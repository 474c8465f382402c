/*
 * Binds the two password fields of RegisterTwoActivity by id. Binding fails through
 * findRequiredView when a view is absent, and through castView when a view is not an EditText.
 * reset nulls both fields so the activity no longer holds the views.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lansatec.sida.R;

public class RegisterTwoActivity$$ViewInjector<T extends RegisterTwoActivity> implements ButterKnife.Injector<T> {
  @SuppressWarnings("unchecked")
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mEtPassword = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.minesys_registertwo_et_password, "field 'mEtPassword'"), R.id.minesys_registertwo_et_password, "field 'mEtPassword'");
    target.mEtPasswordAgain = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.minesys_registertwo_et_password_again, "field 'mEtPasswordAgain'"), R.id.minesys_registertwo_et_password_again, "field 'mEtPasswordAgain'");
  }

  @SuppressWarnings("unchecked")
  @Override public void reset(T target) {
    target.mEtPassword = null;
    target.mEtPasswordAgain = null;
  }
}
