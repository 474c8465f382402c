/*
 * Binds the password field, its label and the repeat field onto a FindPasswordTwoActivity, and
 * reset sets the same three fields back to null.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lansatec.sida.R;

@SuppressWarnings("all")
public class FindPasswordTwoActivity$$ViewInjector<T extends FindPasswordTwoActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws if the id is missing from the layout, and castView throws if the
        // found view is not the field's type; the quoted field name goes into the message.
        view = (View) finder.findRequiredView(source, R.id.minesys_findpasswordtwo_et_password, "field 'mEtPassword'");
        target.mEtPassword = (EditText) finder.castView(view, R.id.minesys_findpasswordtwo_et_password, "field 'mEtPassword'");
        view = (View) finder.findRequiredView(source, R.id.minesys_findpasswordtwo_tv_password, "field 'mTvPassword'");
        target.mTvPassword = (TextView) finder.castView(view, R.id.minesys_findpasswordtwo_tv_password, "field 'mTvPassword'");
        view = (View) finder.findRequiredView(source, R.id.minesys_findpasswordtwo_et_password_again, "field 'mEtPasswordAgain'");
        target.mEtPasswordAgain = (EditText) finder.castView(view, R.id.minesys_findpasswordtwo_et_password_again, "field 'mEtPasswordAgain'");
    }

    @Override
    public void reset(T target) {
        // Reset nulls exactly the three fields that inject assigned.
        target.mEtPassword = null;
        target.mTvPassword = null;
        target.mEtPasswordAgain = null;
    }
}
