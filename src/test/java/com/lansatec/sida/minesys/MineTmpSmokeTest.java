package com.lansatec.sida.minesys;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.lansatec.sida.R;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.service.UserService;
import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.minesys.activity.*;
import com.lansatec.sida.minesys.util.VerCodeHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import butterknife.ButterKnife;

@RunWith(RobolectricTestRunner.class)
public class MineTmpSmokeTest {

	@Test
	public void accountAndScreens() throws Exception {
		Thread.currentThread().setName("main");
		UserService2 us = JApplication.getInstance().getService(UserService2.class);
		assertFalse(us.isLoggedIn());
		final Boolean[] res = new Boolean[1];
		Activity host = Robolectric.buildActivity(LoginActivity.class).setup().get();
		us.checkLogin(host, b -> res[0] = b);
		Intent next = Shadows.shadowOf(host).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
		login.onBackPressed();
		assertEquals(Boolean.FALSE, res[0]);

		User u = new User(); u.id = 7; u.userId = 7; u.srcName = "小明"; u.mobile = "13800000000";
		us.saveUser(u); us.saveToken("tk");
		assertTrue(us.isLoggedIn()); assertEquals(7, us.getUserId()); assertEquals("tk", us.getToken());
		assertTrue(us.hasFlag(7)); assertFalse(us.hasFlag(8));
		us.checkLogin(host, b -> res[0] = b);
		assertEquals(Boolean.TRUE, res[0]);
		UserService ps = JApplication.getInstance().getService(UserService.class);
		assertEquals(7, ps.getUserId());

		Class<?>[] plain = {RegisterOneActivity.class, RegisterTwoActivity.class, FindPasswordOneActivity.class,
				FindPasswordTwoActivity.class, PerfectInfoActivity.class, UpdateUserInfoActivity.class,
				SearchFriendActivity.class, SysmsgActivity.class, MyBodyDataActivity.class, SettingActivity.class};
		for (Class<?> c : plain) {
			try {
				Robolectric.buildActivity((Class<Activity>) c).setup();
				System.out.println("OK " + c.getSimpleName());
			} catch (Throwable t) {
				System.out.println("FAIL " + c.getSimpleName() + " " + t);
				t.printStackTrace(System.out);
			}
		}
		Intent i = new Intent(); i.putExtra("user", u);
		for (Class<?> c : new Class<?>[]{AddFriendActivity.class, HistoryPicsActivity.class, MyFriendsActivity.class, NewFriendsActivity.class, MyCollectActivity.class}) {
			try {
				Robolectric.buildActivity((Class<Activity>) c, new Intent(i).setClassName("com.lansatec.sida", c.getName())).setup();
				System.out.println("OK " + c.getSimpleName());
			} catch (Throwable t) {
				System.out.println("FAIL " + c.getSimpleName() + " " + t);
				t.printStackTrace(System.out);
			}
		}
		LayoutInflater inf = LayoutInflater.from(host);
		Object[][] holders = {
				{R.layout.minesys_myfriends_item, new MyFriendsActivity.ViewHolder()},
				{R.layout.minesys_new_friends_item, new NewFriendsActivity.ViewHolder()},
				{R.layout.minesys_activity_historypics_item, new HistoryPicsActivity.ViewHolder()},
				{R.layout.minesys_activity_mycollect_item, new MyCollectActivity.ViewHolder()},
		};
		for (Object[] h : holders) {
			View v = inf.inflate((Integer) h[0], null);
			ButterKnife.inject(h[1], v);
		}
		inf.inflate(R.layout.fragment_mine, null);
		inf.inflate(R.layout.minesys_fragment_mine_guide, null);
		inf.inflate(R.layout.fragment_systemmsg, null);
		inf.inflate(R.layout.minesys_myfriends_headview, null);
		inf.inflate(R.layout.minesys_activity_historypics_headview, null);
		System.out.println("holders OK");
		us.clearUser();
		assertFalse(us.isLoggedIn());
		assertNull(us.getToken());
	}
}
