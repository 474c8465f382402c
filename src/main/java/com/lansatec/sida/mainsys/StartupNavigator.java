/*
 * Chooses the first real screen once the splash delay ends. A saved designer gets a progress
 * message and an online-state request, and StartupLoginCallback decides the rest. Otherwise a user
 * whose flag is 0 goes to PerfectInfoActivity and anyone else to MainActivity. In that branch the
 * splash finishes at once.
 */
package com.lansatec.sida.mainsys;

import android.content.Intent;

import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.minesys.activity.PerfectInfoActivity;

class StartupNavigator implements Runnable {
	final StartupDelayRunnable parent;
	StartupNavigator(final StartupDelayRunnable parent) {
		this.parent = parent;
	}
	
	@Override
	public void run() {
		DesignerNavigation dn = (DesignerNavigation)JApplication.getInstance().getService(DesignerNavigation.class);
		if (dn.getDesigner() != null) {
			parent.task.activity.showProgress("正在登录搭配师端");
			// The splash is not finished here; it stays open until StartupLoginCallback handles
			// the result.
			dn.setOnlineState(parent.task.activity, false, new StartupLoginCallback(this));
		} else {
			UserService2 us = (UserService2)JApplication.getInstance().getService(UserService2.class);
			// A null user, or any flag other than 0, leads to MainActivity.
			if(us.getUser() != null && us.getUser().flag == 0){//跳转完善信息
				JApplication.getInstance().launchActivity(parent.task.activity, new Intent(parent.task.activity, PerfectInfoActivity.class));
			}else{
				JApplication.getInstance().launchActivity(parent.task.activity, new Intent(parent.task.activity, MainActivity.class));
			}
			parent.task.activity.finish();
		}
	}
}
