/*
 * Binds MineFragment's view fields to views in its layout for ButterKnife. inject looks up each
 * required view by resource id in source, casts it to the field's type and assigns it. reset sets
 * every one of those fields back to null. MineFragment.onCreateView calls ButterKnife.inject with
 * the inflated view, so these fields are filled before onActivityCreated uses them.
 */
package com.lansatec.sida.minesys.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lansatec.sida.R;

public class MineFragment$$ViewInjector<T extends MineFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from source and names the field in its
        // message. castView fails when the view's class does not match, so layout and field types
        // must agree.
        target.mIvIcon = (ImageView) finder.castView(
                (View) finder.findRequiredView(source, R.id.minesys_mine_iv_icon_user, "field 'mIvIcon'"), R.id.minesys_mine_iv_icon_user,
                "field 'mIvIcon'");
        target.mTvName =
                (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mine_tv_name, "field 'mTvName'"),
                        R.id.mine_tv_name, "field 'mTvName'");
        target.mTvIntro =
                (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mine_tv_intro, "field 'mTvIntro'"),
                        R.id.mine_tv_intro, "field 'mTvIntro'");
        target.mTvAddr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mine_tv_addr, "field 'mTvAddr'"),
                R.id.mine_tv_addr, "field 'mTvAddr'");
        target.mVgUser =
                (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.mine_vg_user, "field 'mVgUser'"),
                        R.id.mine_vg_user, "field 'mVgUser'");
        target.mVgPics =
                (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.mine_vg_pic, "field 'mVgPics'"),
                        R.id.mine_vg_pic, "field 'mVgPics'");
        target.mVgMyFriend =
                (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.mine_vg_friend, "field 'mVgMyFriend'"),
                        R.id.mine_vg_friend, "field 'mVgMyFriend'");
        // This icon is the badge that MineFragment shows or hides from its hasNew and hasPhone
        // flags.
        target.mIvNotificationIcon =
                (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.mine_iv_myfriend_notification_icon,
                        "field 'mIvNotificationIcon'"), R.id.mine_iv_myfriend_notification_icon, "field 'mIvNotificationIcon'");
        // The collect, order and system-message rows are click targets that
        // MineFragment.onActivityCreated wires to their listeners.
        target.mVgCollect =
                (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.mine_vg_collect, "field 'mVgCollect'"),
                        R.id.mine_vg_collect, "field 'mVgCollect'");
        target.mVgOrder =
                (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.mine_vg_order, "field 'mVgOrder'"),
                        R.id.mine_vg_order, "field 'mVgOrder'");
        target.mVgSysmsg =
                (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.mine_vg_sysmsg, "field 'mVgSysmsg'"),
                        R.id.mine_vg_sysmsg, "field 'mVgSysmsg'");
    }

    @Override
    public void reset(T target) {
        // Every field assigned in inject is cleared here, so a field added to one method must also
        // be added to the other.
        target.mIvIcon = null;
        target.mTvName = null;
        target.mTvIntro = null;
        target.mTvAddr = null;
        target.mVgUser = null;
        target.mVgPics = null;
        target.mVgMyFriend = null;
        target.mIvNotificationIcon = null;
        target.mVgCollect = null;
        target.mVgOrder = null;
        target.mVgSysmsg = null;
    }
}
