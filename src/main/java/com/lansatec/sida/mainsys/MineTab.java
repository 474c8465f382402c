/*
 * Mine tab whose badge shows new friends or new contacts. When the user is logged in, onHide
 * starts one FriendTipTask thread that fills hasNewFriend and hasNewContact from the server. A
 * type-34 push sets hasNewFriend and refreshes the badge and MineFragment. Clicking that push
 * clears the flag, marks friends read on the server through FriendReadUpdateTask and opens
 * NewFriendsActivity.
 */
package com.lansatec.sida.mainsys;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.lansatec.sida.R;
import com.lansatec.sida.common.core.BaseMainFragment;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.Push;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.intercept.Interceptor;
import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.lansatec.sida.minesys.activity.MyFriendsActivity;
import com.lansatec.sida.minesys.activity.NewFriendsActivity;
import com.lansatec.sida.minesys.fragment.MineFragment;

import java.util.List;

public class MineTab extends TabBase {
	public boolean hasNewFriend;
	public boolean hasNewContact;

	public MineTab(Activity activity, ViewGroup icons) {
		super(activity, icons);
		// Runs the first friend tip fetch at construction when the user is logged in.
		onHide();
	}

	@Override
	public void onHide() {
		UserService2 us = JApplication.getInstance().getService(UserService2.class);
		boolean isLogin = us.isLoggedIn();
		if (isLogin) {
			startFriendPolling();
		}
	}

	/**
	 * Each call starts a single fetch on a new thread; nothing here repeats it.
	 */
	private void startFriendPolling() {
		new Thread(new FriendTipTask(this)).start();
	}

	@Override
	public void onPush(Push push) {
		if (null != push) {
			if (push.type == 34) {
				hasNewFriend = true;
				setNotiVisible(true);
				MineFragment mf = (MineFragment) getFragment();
				mf.setNotificationVisible(hasNewFriend, hasNewContact);

				// Reads the top activity of the most recent running task; if MyFriendsActivity is
				// on top, it is started again with a plain Intent.
				ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
				List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
				ComponentName componentInfo = taskInfo.get(0).topActivity;
				Class<?> clazz = MyFriendsActivity.class;
				if (StringUtils.isEqual(componentInfo.getClassName(), clazz.getName())) {
					Intent intent = new Intent(activity, clazz);
					activity.startActivity(intent);
				}
			}
		}
	}

	@Override
	public void onPushClick(Push push) {
		if (null != push) {
			if (push.type == 34) {
				// Only the friend flag is cleared, so with hasNewContact true the badge stays
				// visible after the click.
				hasNewFriend = false;
				// Type 0 is sent to the server unchanged; the read update runs on its own thread
				// and is not awaited.
				markFriendsRead(0);

				setNotiVisible(hasNewFriend || hasNewContact);
				MineFragment mf = (MineFragment) getFragment();
				mf.setNotificationVisible(hasNewFriend, hasNewContact);

				Intent intent = new Intent(activity, NewFriendsActivity.class);
				activity.startActivity(intent);
			}
		}
	}

	private void markFriendsRead(int type) {
		new Thread(new FriendReadUpdateTask(this, type)).start();
	}

    @Override
    protected int getIconRes() {
        return R.drawable.mainsys_mine_normal;
    }

    @Override
    protected int getTitleRes() {
        return R.string.mainsys_tab_mine;
    }

    @Override
    protected BaseMainFragment createFragment() {
        return new MineFragment();
    }

    @Override
    public String getTag() {
        return "MINE";
    }

    @Override
    protected JTitlebar createTitlebar() {
        JTitlebar titlebar = new JTitlebar(getActivity());
        titlebar.setTitle1(R.string.minesys_titlebar_title1);
        titlebar.setActionImage(R.drawable.minesys_mine_setting, new SettingsClickListener(this));
        return titlebar;
    }

    @Override
    public Interceptor.NoopInterceptor createTabDelegate() {
        return new MineLoginAction(this);
    }
}
