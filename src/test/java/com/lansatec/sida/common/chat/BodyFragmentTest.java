/*
 * Robolectric tests of the body data screen, reached from the profile editor for one's own data
 * and from a chat when a designer views a user's data. Edits are typed into the fields and
 * submitted, then checked against user 1's shapes row in the host's backend, with the privacy
 * popup used to pick public. The third test logs in as user 3 and opens two service chats. It
 * shows that a user's private data reaches only a designer who has chatted with that user.
 */
package com.lansatec.sida.common.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.service.OrderNavigation;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.mainsys.MainActivity;
import com.lansatec.sida.minesys.activity.MyBodyDataActivity;
import com.lansatec.sida.minesys.activity.UpdateUserInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BodyFragmentTest {

	@Rule
	public final Host host = new Host();

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void ownBodyDataShowsAndIsSaved() {
		host.logIn(1);
		host.start(UpdateUserInfoActivity.class);
		host.click(R.id.rl_body_edt_body);
		Activity body = host.top();
		assertEquals(MyBodyDataActivity.class, body.getClass());
		assertEquals("26", text(body, R.id.common_edt_body_age));
		assertEquals("私密", text(body, R.id.common_chat_body_tv_public));
		((TextView) body.findViewById(R.id.common_edt_body_age)).setText("27");
		// The privacy label opens a popup, and its public item is clicked through the latest
		// popup's content view.
		host.click(R.id.common_chat_body_tv_public);
		host.click(shadowOf(host.app()).getLatestPopupWindow().getContentView().findViewById(R.id.common_body_tv_item_publc));
		host.click(R.id.common_chat_btn_submit);
		JsonObject shape = Host.backend().db.find("shapes", "userId", 1);
		assertEquals(27, shape.get("age").getAsInt());
		assertEquals(1, shape.get("isPublic").getAsInt());
		assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void publicBodyDataStaysPublicWhenOnlyTheAgeChanges() {
		// The seeded shape is edited in place before login, so the screen loads it as already
		// public.
		Host.backend().db.find("shapes", "userId", 1).addProperty("isPublic", 1);
		host.logIn(1);
		host.start(UpdateUserInfoActivity.class);
		host.click(R.id.rl_body_edt_body);
		Activity body = host.top();
		assertEquals("公开", text(body, R.id.common_chat_body_tv_public));
		((TextView) body.findViewById(R.id.common_edt_body_age)).setText("27");
		// Submitting without opening the privacy popup must keep isPublic at 1 while the age is
		// saved.
		host.click(R.id.common_chat_btn_submit);
		JsonObject shape = Host.backend().db.find("shapes", "userId", 1);
		assertEquals(27, shape.get("age").getAsInt());
		assertEquals(1, shape.get("isPublic").getAsInt());
	}

	@Test
	public void aDesignerSeesPrivateBodyDataOnlyOfAUserHeChatsWith() {
		host.logIn(3);
		MainActivity main = host.start(MainActivity.class);
		OrderNavigation chats = JApplication.getInstance().getService(OrderNavigation.class);
		// designer 2 (run by user 3) chats with user 1
		chats.openServiceOrder(main, false, 2, 1, "小雅", 0, 0, "");
		host.settle();
		host.click(R.id.common_chat_tv_body);
		assertEquals("26", text(host.top(), R.id.common_edt_body_age));
		// The designer sees the age but cannot change it, so the field is disabled.
		assertFalse(host.top().findViewById(R.id.common_edt_body_age).isEnabled());
		host.back();
		// designer 1 has never chatted with user 1
		chats.openServiceOrder(main, false, 1, 1, "小雅", 0, 0, "");
		host.settle();
		host.click(R.id.common_chat_tv_body);
		// An empty age, where user 1's own screen showed 26, shows that the private data was
		// withheld from a designer without a chat.
		assertEquals("", text(host.top(), R.id.common_edt_body_age));
	}
}
