/*
 * Binds VerCodeHelper's six view fields to views found by id in the given source, and clears them
 * again on reset.
 */
package com.lansatec.sida.minesys.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lansatec.sida.R;

public class VerCodeHelper$$ViewInjector<T extends VerCodeHelper> implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T helper, Object source)
  {
    // findRequiredView fails with the field description if the id is absent, and castView reports
    // the same description when the view's type differs, so a layout missing any of these views
    // throws a named error.
    helper.mEtPhoneNumber = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.minesys_login_et_phonenumber, "field 'mEtPhoneNumber'"), R.id.minesys_login_et_phonenumber, "field 'mEtPhoneNumber'"));
    helper.mEtCode = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.minesys_login_et_code, "field 'mEtCode'"), R.id.minesys_login_et_code, "field 'mEtCode'"));
    helper.mTvGetCode = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.minesys_login_tv_getcode, "field 'mTvGetCode'"), R.id.minesys_login_tv_getcode, "field 'mTvGetCode'"));
    // mVgYQCode is the invite-code container whose visibility VerCodeHelper toggles.
    helper.mVgYQCode = ((ViewGroup)finder.castView((View)finder.findRequiredView(source, R.id.minesys_login_layout_yq_code, "field 'mVgYQCode'"), R.id.minesys_login_layout_yq_code, "field 'mVgYQCode'"));
    helper.mEtYQCode = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.minesys_login_et_yq_code, "field 'mEtYQCode'"), R.id.minesys_login_et_yq_code, "field 'mEtYQCode'"));
    helper.mTvYQCodeExplain = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.minesys_login_tv_yq_code_explain, "field 'mTvYQCodeExplain'"), R.id.minesys_login_tv_yq_code_explain, "field 'mTvYQCodeExplain'"));
  }

  /**
   * Nulls every bound field so the helper no longer holds references to the views.
   */
  @Override
  public void reset(T helper)
  {
    helper.mEtPhoneNumber = null;
    helper.mEtCode = null;
    helper.mTvGetCode = null;
    helper.mVgYQCode = null;
    helper.mEtYQCode = null;
    helper.mTvYQCodeExplain = null;
  }
}
