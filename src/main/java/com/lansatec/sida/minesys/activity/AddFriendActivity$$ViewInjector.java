/*
 * Binds the five widgets of the add-friend screen onto an AddFriendActivity, and reset clears the
 * same five fields. inject looks each view up through the finder in the given source, so the
 * layout must already be in place when it runs.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lansatec.sida.R;

@SuppressWarnings("all")
public class AddFriendActivity$$ViewInjector<T extends AddFriendActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent, so every id here must exist in the
        // layout; the quoted field text only feeds the error message.
        view = (View) finder.findRequiredView(source, R.id.minesys_addfriend_iv_icon, "field 'mIvIcon'");
        target.mIvIcon = (ImageView) finder.castView(view, R.id.minesys_addfriend_iv_icon, "field 'mIvIcon'");
        // The id carries an iv prefix, yet castView expects a TextView, so the layout must declare
        // a TextView under this id.
        view = (View) finder.findRequiredView(source, R.id.minesys_addfriend_iv_name, "field 'mTvName'");
        target.mTvName = (TextView) finder.castView(view, R.id.minesys_addfriend_iv_name, "field 'mTvName'");
        view = (View) finder.findRequiredView(source, R.id.minesys_addfriend_iv_intro, "field 'mTvIntro'");
        target.mTvIntro = (TextView) finder.castView(view, R.id.minesys_addfriend_iv_intro, "field 'mTvIntro'");
        view = (View) finder.findRequiredView(source, R.id.minesys_addfriend_et_message, "field 'mEtMessage'");
        target.mEtMessage = (EditText) finder.castView(view, R.id.minesys_addfriend_et_message, "field 'mEtMessage'");
        view = (View) finder.findRequiredView(source, R.id.minesys_addfriend_btn_add, "field 'mBtnAdd'");
        target.mBtnAdd = (Button) finder.castView(view, R.id.minesys_addfriend_btn_add, "field 'mBtnAdd'");
    }

    @Override
    public void reset(T target) {
        target.mIvIcon = null;
        target.mTvName = null;
        target.mTvIntro = null;
        target.mEtMessage = null;
        target.mBtnAdd = null;
    }
}
