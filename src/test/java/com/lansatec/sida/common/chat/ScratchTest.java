package com.lansatec.sida.common.chat;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.mainsys.MainActivity;
import com.lansatec.sida.msgsys.MsgFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
	@Rule
	public final Host host = new Host();

	@Test
	public void walk() {
		host.verbose = true;
		host.logIn(1);
		MainActivity main = host.start(MainActivity.class);
		host.click(main.fragments.get(1).getView());
		MsgFragment msg = (MsgFragment) main.fragments.get(1).getFragment();
		ConversationFragment cf = msg.getConversationFragment();
		System.out.println("conv fragment added " + cf.isAdded() + " items " + (cf.adapter == null ? -1 : cf.adapter.getCount()));
		com.easemob.chat.EMChatManager.getInstance().login("u13800000001", "chat1", new com.easemob.EMCallBack() {
			public void onSuccess() { System.out.println("chat login ok"); }
			public void onError(int c, String m) { System.out.println("chat login " + m); }
			public void onProgress(int p, String s) {}
		});
		host.settle(500);
		try {
			java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(Host.backend().url() + "/jhp-api/message/send").openConnection();
			c.setRequestMethod("POST"); c.setDoOutput(true); c.setRequestProperty("X-U", "3"); c.setRequestProperty("Content-Type", "application/json");
			c.getOutputStream().write("{\"srcUserId\":2,\"tgtUserId\":1,\"type\":0,\"content\":\"在吗\"}".getBytes("UTF-8"));
			System.out.println("send " + new String(c.getInputStream().readAllBytes(), "UTF-8"));
		} catch (Exception e) { throw new RuntimeException(e); }
		host.settle(1000);
		System.out.println("badge " + main.fragments.get(1).getView().findViewById(R.id.common_app_tab_normal_noti_icon).getVisibility());
		android.app.NotificationManager nm = (android.app.NotificationManager) host.app().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
		for (android.app.Notification n : org.robolectric.Shadows.shadowOf(nm).getAllNotifications()) System.out.println("noti " + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT) + " " + org.robolectric.Shadows.shadowOf(n.contentIntent).getSavedIntent());
		dump(main.findViewById(R.id.msgsys_fragment_listview_conversation), "");
		String payload = "{\"type\":23,\"tgtId\":1,\"content\":\"评论了你的照片\",\"srcUserId\":2}";
		try { com.igexin.sdk.PushManager.sendPayload(host.app(), "t1", "m1", payload.getBytes("UTF-8")); } catch (Exception e) { throw new RuntimeException(e); }
		host.settle();
		for (android.app.Notification n : org.robolectric.Shadows.shadowOf(nm).getAllNotifications()) System.out.println("noti " + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT) + " " + org.robolectric.Shadows.shadowOf(n.contentIntent).getSavedIntent());
		android.content.Intent tap = org.robolectric.Shadows.shadowOf(org.robolectric.Shadows.shadowOf(nm).getNotification(1).contentIntent).getSavedIntent();
		host.start(com.lansatec.sida.common.push.PushActivity.class, tap);
		System.out.println("top " + host.top());
	}

	static void dump(View v, String indent) {
		if (v.getVisibility() != View.VISIBLE) return;
		String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
		String id = v.getId() > 0 ? safe(v) : "";
		if (!id.isEmpty() || !t.isEmpty()) System.out.println(indent + v.getClass().getSimpleName() + " " + id + t);
		if (v instanceof android.view.ViewGroup) {
			android.view.ViewGroup g = (android.view.ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
		}
	}
	static String safe(View v) { try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return "" + v.getId(); } }
}
