/*
 * Tests the main screen's four tabs: a red background marks the selected tab, and tabs 1 to 3 ask
 * for login when nobody is logged in. It also covers the messages tab's unread badge, routing by
 * the target extra and by AppNavigator, and exiting with a double back. selected reads which
 * drawable resource built a tab's background, and badge checks whether the notice icon is visible.
 */
package com.lansatec.sida.mainsys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.core.BaseTab;
import com.lansatec.sida.common.service.AppNavigator;
import com.lansatec.sida.minesys.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Rule
	public final Host host = new Host();

	private void logIn() {
		host.logIn(1);
	}

	/** A selected tab of the user main screen has the red back. */
	private static boolean selected(BaseTab tab) {
		// getCreatedFromResId is the shadow's record of the resource a drawable was loaded from,
		// so comparing it with the red back shows selection without reading colors.
		return shadowOf(tab.getView().getBackground()).getCreatedFromResId() == R.drawable.common_app_back_red;
	}

	private static boolean badge(BaseTab tab) {
		return tab.getView().findViewById(R.id.common_app_tab_normal_noti_icon).getVisibility() == View.VISIBLE;
	}

	@Test
	public void tabsSwitchAndTheGatedOnesAskForLoginWhenLoggedOut() {
		MainActivity main = host.start(MainActivity.class);
		assertEquals(4, main.fragments.size());
		assertTrue(selected(main.fragments.get(0)));
		// While logged out, each gated tab opens login; after back, main is on top and tab 0 is
		// still selected, so a refused switch does not move the selection.
		for (int i = 1; i < 4; i++) {
			host.click(main.fragments.get(i).getView());
			assertTrue(main.fragments.get(i).getTag(), host.top() instanceof LoginActivity);
			host.back();
			assertSame(main, host.top());
			assertTrue(selected(main.fragments.get(0)));
		}
		// Logging in while main stays open is enough to let tab 3 switch.
		logIn();
		host.click(main.fragments.get(3).getView());
		assertSame(main, host.top());
		assertTrue(selected(main.fragments.get(3)));
		assertFalse(selected(main.fragments.get(0)));
	}

	@Test
	public void messagesBadgeFollowsTheServersUnreadTips() {
		logIn();
		// A notification for user 1 is put straight into the backend table before main starts,
		// which makes the messages tab show its badge.
		JsonObject notice = new JsonObject();
		notice.addProperty("id", 1);
		notice.addProperty("userId", 1);
		notice.addProperty("type", 30);
		Host.backend().db.table("notifications").add(notice);
		MainActivity main = host.start(MainActivity.class);
		assertTrue(badge(main.fragments.get(1)));
		// The notice is changed in place after it was added; the test relies on the backend
		// holding this same object.
		notice.addProperty("read", true);
		// onHide leads to another fetch, but the tab keeps its earlier answers, so the cleared
		// badge is checked on a new main.
		main.fragments.get(1).onHide();
		host.settle();
		// the tab object keeps its first two answers, so a new tab is asked
		MainActivity again = host.start(MainActivity.class);
		assertFalse(badge(again.fragments.get(1)));
	}

	@Test
	public void targetExtraRoutesToItsTab() {
		logIn();
		// The target extra takes a NavTarget value, and ChatList makes main open on tab 1.
		Intent chatList = new Intent(host.app(), MainActivity.class).putExtra("target", AppNavigator.NavTarget.ChatList);
		MainActivity main = host.start(MainActivity.class, chatList);
		assertTrue(selected(main.fragments.get(1)));
		// openMain given an existing main keeps that same instance on top and selects tab 0; with
		// Exit it finishes main.
		AppNavigator.getInstance().openMain(main, AppNavigator.NavTarget.Home, null);
		host.settle();
		assertSame(main, host.top());
		assertTrue(selected(main.fragments.get(0)));
		AppNavigator.getInstance().openMain(main, AppNavigator.NavTarget.Exit, null);
		host.settle();
		assertTrue(main.isFinishing());
	}

	@Test
	public void secondBackInTimeExits() {
		MainActivity main = host.start(MainActivity.class);
		// Two back key-ups in quick succession: the first leaves main running and the second
		// finishes it.
		main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(main.isFinishing());
		main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(main.isFinishing());
	}
}
