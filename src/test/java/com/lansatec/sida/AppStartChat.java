package com.lansatec.sida;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ListView;

import com.lansatec.sida.common.chat.ConversationFragment;
import com.lansatec.sida.common.core.BaseMainActivity;
import com.lansatec.sida.common.image.CommonPrefs;
import com.lansatec.sida.common.webservice.bean.Conversation;
import com.lansatec.sida.mainsys.StartupActivity;
import com.lansatec.sida.msgsys.MsgFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The chat tour: from the start, the messages tab asks for the login (the seed user), then the
 * conversation list, the chat with a designer, a text sent, the designer's reply arriving through
 * the chat stand-in, the body data tab, and the friend notices.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartChat {

	@Rule
	public final Host host = new Host();

	private int n;

	@Test
	public void tour() {
		host.verbose = true;
		CommonPrefs.setFirstStart(host.app(), false);
		host.start(StartupActivity.class);
		host.settle(2500);
		BaseMainActivity main = host.top();
		host.click(main.fragments.get(1).getView());
		((EditText) host.view(R.id.minesys_login_et_phonenumber)).setText("13800000001");
		((EditText) host.view(R.id.minesys_login_et_password)).setText("123456");
		host.click(R.id.minesys_login_btn_enter);
		host.settle(2000);
		host.click(main.fragments.get(1).getView());
		shot("conversations");
		ConversationFragment list = ((MsgFragment) main.fragments.get(1).getFragment()).getConversationFragment();
		ListView rows = (ListView) main.findViewById(R.id.msgsys_fragment_listview_conversation);
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			Conversation c = (Conversation) rows.getAdapter().getItem(i);
			if (c != null && c.srcUserId == 2 && TextUtils.isEmpty(c.orderId)) {
				rows.performItemClick(null, i, i);
				break;
			}
		}
		host.settle();
		shot("chat");
		((EditText) host.view(R.id.et_sendmessage)).setText("这件风衣配什么鞋？");
		host.click(R.id.btn_send);
		shot("sent");
		System.out.println("stored: " + Host.backend().db.table("messages").get(Host.backend().db.table("messages").size() - 1));
		// the designer (designer 2, run by user 3) answers from his own app
		Host.apiAs(3, "POST", "/message/send", "{\"srcUserId\":2,\"tgtUserId\":1,\"type\":0,\"content\":\"白色小皮鞋就很好\"}");
		host.settle(1000);
		shot("reply");
		host.click(R.id.common_chat_tv_body);
		shot("body");
		host.back();
		host.click(R.id.common_radiobutton_right);
		shot("friend-notices");
	}

	private void shot(String what) {
		System.out.println("screen: " + host.top().getClass().getName() + " -> " + host.screenshot("chat-" + ++n + "-" + what));
	}
}
