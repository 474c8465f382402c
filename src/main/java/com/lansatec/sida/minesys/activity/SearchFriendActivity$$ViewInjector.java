/*
 * Fills SearchFriendActivity's phone field, search area and two text views from their ids. Each
 * lookup goes through findRequiredView, which fails if the id is not found, and castView, which
 * fails on a wrong view type. The quoted field names only label those errors. reset returns all
 * four fields to null.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lansatec.sida.R;

public class SearchFriendActivity$$ViewInjector<T extends SearchFriendActivity> implements ButterKnife.Injector<T> {
  @SuppressWarnings("unchecked")
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mEtPhonenumber = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.minesys_searchfriend_et_phonenumber, "field 'mEtPhonenumber'"), R.id.minesys_searchfriend_et_phonenumber, "field 'mEtPhonenumber'");
    target.mVgSearch = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.minesys_searchfriend_layout_search, "field 'mVgSearch'"), R.id.minesys_searchfriend_layout_search, "field 'mVgSearch'");
    // mTvPhoneNumber and mEtPhonenumber differ by letter case: this one is a TextView, the other
    // the EditText.
    target.mTvPhoneNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.minesys_searchfriend_tv_phonenumber, "field 'mTvPhoneNumber'"), R.id.minesys_searchfriend_tv_phonenumber, "field 'mTvPhoneNumber'");
    target.mTvCancel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.minesys_searchfriend_tv_cancel, "field 'mTvCancel'"), R.id.minesys_searchfriend_tv_cancel, "field 'mTvCancel'");
  }

  @SuppressWarnings("unchecked")
  @Override public void reset(T target) {
    target.mEtPhonenumber = null;
    target.mVgSearch = null;
    target.mTvPhoneNumber = null;
    target.mTvCancel = null;
  }
}
