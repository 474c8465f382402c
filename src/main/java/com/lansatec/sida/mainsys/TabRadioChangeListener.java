/*
 * Segmented-control listener for the message tab that logs an analytics event and switches the
 * MsgFragment to conversations for the left button or friend messages for the right button.
 */
package com.lansatec.sida.mainsys;

import android.widget.RadioGroup;

import com.lansatec.sida.R;
import com.lansatec.sida.msgsys.MsgFragment;
import com.umeng.analytics.MobclickAgent;

class TabRadioChangeListener implements RadioGroup.OnCheckedChangeListener {
	final MessageTab messageTab;

	TabRadioChangeListener(MessageTab messageTab) {
		this.messageTab = messageTab;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any other checked id is ignored.
		switch (checkedId) {
		// Both branches cast the tab's fragment, relying on MessageTab.createFragment returning a
		// MsgFragment.
		case R.id.common_radiobutton_left:
			MobclickAgent.onEvent(messageTab.getActivity(), "chat_msg_list_title");
			((MsgFragment) messageTab.getFragment()).showConversation();
			break;
		case R.id.common_radiobutton_right:
			MobclickAgent.onEvent(messageTab.getActivity(), "msg_list_title");
			((MsgFragment) messageTab.getFragment()).showFriendMsg();
			break;
		}
	}
}
