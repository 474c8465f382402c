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
		ListView lv = (ListView) main.findViewById(R.id.msgsys_fragment_listview_conversation);
		lv.performItemClick(lv.getChildAt(0), 0, 0);
		host.settle();
		System.out.println("top " + host.top());
		dump(host.top().getWindow().getDecorView(), "");
		android.widget.EditText et = (android.widget.EditText) host.top().findViewById(R.id.et_sendmessage);
		et.setText("这件可以吗");
		host.click(R.id.btn_send);
		System.out.println("db " + Host.backend().db.table("messages"));
		try {
			java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(Host.backend().url() + "/jhp-api/message/send").openConnection();
			c.setRequestMethod("POST"); c.setDoOutput(true); c.setRequestProperty("X-U", "3"); c.setRequestProperty("Content-Type", "application/json");
			c.getOutputStream().write("{\"srcUserId\":2,\"tgtUserId\":1,\"type\":0,\"content\":\"可以的\"}".getBytes("UTF-8"));
			System.out.println("send " + new String(c.getInputStream().readAllBytes(), "UTF-8"));
		} catch (Exception e) { throw new RuntimeException(e); }
		host.settle(1000);
		dump(host.top().getWindow().getDecorView(), "");
		System.out.println("db " + Host.backend().db.table("messages"));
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
