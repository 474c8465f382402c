/*
 * Shows the signed-in user's summary on the mine page and sends taps on its rows to separate
 * listener classes. onCreateView inflates the layout and binds the view fields. onActivityCreated
 * then fetches UserService2, shows the guide and attaches the listeners, and onResume refreshes
 * the avatar and text. The hasNew and hasPhone flags drive a friend notification badge;
 * setNotificationVisible and MineFriendsResultCallback write them, and MineFriendsClickListener
 * reads them. Navigation targets are turned into simulated row clicks.
 */
package com.lansatec.sida.minesys.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lansatec.sida.R;
import com.lansatec.sida.common.core.BaseMainFragment;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.AppNavigator;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.minesys.util.MineGuideHelper;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;

public class MineFragment extends BaseMainFragment {

    @InjectView(R.id.minesys_mine_iv_icon_user)
    ImageView mIvIcon;
    @InjectView(R.id.mine_tv_name)
    TextView mTvName;
    @InjectView(R.id.mine_tv_intro)
    TextView mTvIntro;
    @InjectView(R.id.mine_tv_addr)
    TextView mTvAddr;
    @InjectView(R.id.mine_vg_user)
    ViewGroup mVgUser;
    @InjectView(R.id.mine_vg_pic)
    ViewGroup mVgPics;
    @InjectView(R.id.mine_vg_friend)
    ViewGroup mVgMyFriend;
    @InjectView(R.id.mine_iv_myfriend_notification_icon)
    ImageView mIvNotificationIcon;
    @InjectView(R.id.mine_vg_collect)
    ViewGroup mVgCollect;
    @InjectView(R.id.mine_vg_order)
    ViewGroup mVgOrder;
    @InjectView(R.id.mine_vg_sysmsg)
    ViewGroup mVgSysmsg;

    /**
     * Set in onActivityCreated and read by onResume and by the history and order listeners, so it
     * stays null until the activity is created.
     */
    UserService2 userService;
    private MineGuideHelper mineDataManager;
    /**
     * Both flags feed the badge, which is visible when either one is true.
     */
    boolean hasNew = false;
    boolean hasPhone = false;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, null);
        // Binding must happen here because onActivityCreated sets listeners on the injected rows.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userService = (UserService2) JApplication.c().a(UserService2.class);
        mineDataManager = new MineGuideHelper(getActivity());
        mineDataManager.show(this);

        mVgPics.setOnClickListener(new MineHistoryClickListener(this));
        mVgCollect.setOnClickListener(new MineCollectClickListener(this));
        mVgMyFriend.setOnClickListener(new MineFriendsClickListener(this));
        mVgUser.setOnClickListener(new MineHeadClickListener(this));
        mVgOrder.setOnClickListener(new MineOrderClickListener(this));
        mVgSysmsg.setOnClickListener(new MineSysmsgClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MineFragment==我的主页");
        // With no user the text views keep their previous content, but the badge is still
        // refreshed below.
        User u = userService.getUser();
        if (u != null) {
            ImageLoader.loadAvatar(mIvIcon, u.avatar);
            mTvName.setText(u.srcName);
            mTvIntro.setText(u.intro);
            mTvAddr.setText(u.address);
        }
        mIvNotificationIcon.setVisibility((hasNew || hasPhone) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MineFragment==我的主页");
    }

    public void setNotificationVisible(boolean newFriendRequest, boolean newMacthed) {
        try {
            hasNew = newFriendRequest;
            hasPhone = newMacthed;
            // The null check covers calls that arrive before the views are bound; the flags are
            // kept and onResume applies them later.
            if (mIvNotificationIcon != null) {
                mIvNotificationIcon.setVisibility((hasNew || hasPhone) ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void clickMyFriends() {
        // Goes through the same listener as a real tap, so the analytics event and the intent
        // extras stay the same.
        mVgMyFriend.performClick();
    }

    @Override
    public void onTargetReceived(AppNavigator.NavTarget target, Serializable data) {
        switch (target) {
            // Only the SystemMsg target acts, opening the system message page by clicking its row.
            // Other targets are ignored.
            case SystemMsg:
                mVgSysmsg.performClick();
                break;
            default:
                break;
        }
    }

}
