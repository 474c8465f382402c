/*
 * Edits user 1's profile from the header of the mine tab. The header first shows the stored name.
 * An empty nickname is refused with a toast. A filled form returns to the main activity, writes
 * nickname and intro to the backend's users row, and refreshes the header.
 */
package com.lansatec.sida.minesys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.mainsys.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateUserInfoActivityTest {

	@Rule
	public final Host host = new Host();

	@Test
	public void mineTabHeaderEditsTheProfile() {
		host.logIn(1);
		MainActivity main = host.start(MainActivity.class);
		host.click(main.fragments.get(3).getView());
		assertEquals("小雅", ((TextView) host.view(R.id.mine_tv_name)).getText().toString());
		host.click(R.id.mine_vg_user);
		assertTrue(host.top() instanceof UpdateUserInfoActivity);
		assertEquals("13800000001", ((TextView) host.view(R.id.minesys_mine_tv_tele)).getText().toString());
		// An empty nickname is tried first; the screen must only toast and keep the form.
		Forms.type(host, R.id.minesys_updateuserinfo_et_nick_name, "");
		Forms.next(host);
		assertEquals("亲，请输入一个称呼吧", ShadowToast.getTextOfLatestToast());
		Forms.type(host, R.id.minesys_updateuserinfo_et_nick_name, "小雅雅");
		Forms.type(host, R.id.minesys_updateuserinfo_et_desc, "爱穿搭");
		Forms.next(host);
		// assertSame, not instanceof: the very same main activity must be back on top, so the edit
		// screen finished instead of starting a new main activity.
		assertSame(main, host.top());
		JsonObject row = Host.backend().db.find("users", "id", 1);
		assertEquals("小雅雅", row.get("srcName").getAsString());
		assertEquals("爱穿搭", row.get("intro").getAsString());
		// The header is read again after returning, so it must have been refreshed from the saved
		// data.
		assertEquals("小雅雅", ((TextView) host.view(R.id.mine_tv_name)).getText().toString());
	}
}
