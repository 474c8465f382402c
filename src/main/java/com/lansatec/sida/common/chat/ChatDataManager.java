package com.lansatec.sida.common.chat;

import android.text.TextUtils;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Select;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.lansatec.sida.common.webservice.bean.ChatMessage;
import com.lansatec.sida.common.webservice.bean.Conversation;
import com.lansatec.sida.framework.core.JFragment;
import com.lansatec.sida.framework.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide singleton that keeps chat conversations and messages in the local ActiveAndroid
 * database. It also holds the active flag and the fragment for the open chat screen.
 */
public class ChatDataManager {
	private static ChatDataManager instance;
	private boolean active;
	private JFragment fragment;

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean getActive() {
		return active;
	}

	private ChatDataManager() {

	}

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public synchronized static ChatDataManager getInstance() {
		if (instance == null)
			instance = new ChatDataManager();

		return instance;
	}

	public void setFragment(JFragment fragment) {
		this.fragment = fragment;
	}

	public JFragment getFragment() {
		return this.fragment;
	}

	/**
	 * Saves the whole batch in one transaction, and every item gets the given conversationType. On
	 * any failure the error is logged and the batch is rolled back, because the transaction is
	 * never marked successful.
	 */
	public void saveConversations(List<Conversation> list, int conversationType) {
		ActiveAndroid.beginTransaction();
		try {
			for (int i = 0; i < list.size(); i++) {
				Conversation c = list.get(i);
				c.conversationType = conversationType;
				// Conversations tied to an order get their own id
				if (!TextUtils.isEmpty(c.orderId)) {
					// For example, srcUserId 42 gives "42pay" with an order and "42" without.
					// buildChatMessage derives the same ids, so the two must stay in step.
					c.conversationId = c.srcUserId + "pay";
				} else {
					c.conversationId = c.srcUserId + "";
				}
				c.save();
			}
			ActiveAndroid.setTransactionSuccessful();
		} catch (Exception e) {
			Logger.logException(e);
		} finally {
			ActiveAndroid.endTransaction();
		}
	}

	/**
	 * Returns order conversations first, then the rest, each group newest first. Returns null
	 * rather than an empty list when a query fails.
	 */
	public List<Conversation> loadConversations(int conversationType) {
		List<Conversation> nordercs;
		List<Conversation> ordercs;
		List<Conversation> list = new ArrayList<Conversation>();
		try {
			ordercs = new Select().from(Conversation.class).where("conversationType=" + conversationType).and("orderId is not null").orderBy("createTime Desc").execute();
			nordercs = new Select().from(Conversation.class).where("conversationType=" + conversationType).and("orderId is null").orderBy("createTime Desc").execute();
			list.addAll(ordercs);
			list.addAll(nordercs);
		} catch (Exception e) {
			Logger.logException(e);
			list = null;
		}
		return list;
	}

	/**
	 * A null list is ignored. One failing save rolls back the whole batch, and the error is
	 * logged, not thrown.
	 */
	public void saveMessages(List<ChatMessage> list) {
		try {
			if (list != null) {
				ActiveAndroid.beginTransaction();
				try {
					for (int i = 0; i < list.size(); i++) {
						list.get(i).save();
					}
					ActiveAndroid.setTransactionSuccessful();
				} finally {
					ActiveAndroid.endTransaction();
				}
			}
		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	/**
	 * Returns up to 30 messages between the two users in either direction, newest first, or null
	 * on failure.
	 */
	public List<ChatMessage> loadMessages(int srcUserId, int tgtUserId, int pageIndex) {
		List<ChatMessage> messages = null;
		try {

			messages = new Select().from(ChatMessage.class).where("srcUserId=?", srcUserId).and("tgtUserId=?", tgtUserId).or("srcUserId=" + tgtUserId + " and tgtUserId=" + srcUserId).orderBy("createTime desc").limit(30).offset(pageIndex).execute();

		} catch (Exception e) {
			Logger.logException(e);
		}
		return messages;
	}

	/**
	 * Returns 0 when the query fails, the same as when there are no messages.
	 */
	public int countMessages(int srcUserId, int tgtUserId) {

		int count = 0;
		try {
			count = new Select().from(ChatMessage.class).where("srcUserId=?", srcUserId).and("tgtUserId=?", tgtUserId).or("srcUserId=" + tgtUserId + " and tgtUserId=" + srcUserId).count();

		} catch (Exception e) {
			Logger.logException(e);
		}
		return count;
	}

	/**
	 * Builds a received text message from the event attributes, saves it, then updates the
	 * matching conversation. isDesigner decides which side's avatar and name count as the sender.
	 * Returns null if any step throws, for example on a missing attribute or a body that is not
	 * text.
	 */
	public static ChatMessage buildChatMessage(EMNotifierEvent event, boolean isDesigner, boolean visible, int tgtId) {
		ChatMessage msg = null;
		try {
			EMMessage message = (EMMessage) event.getData();
			msg = new ChatMessage();
			TextMessageBody txtBody = (TextMessageBody) message.getBody();
			msg.content = txtBody.getMessage();
			msg.type = message.getIntAttribute("type");
			msg.sendTag = 1;
			msg.srcUserId = message.getIntAttribute("fromUserId");
			msg.orderId = message.getStringAttribute("orderId");
			msg.tgtUserId = message.getIntAttribute("toUserId");

			// Only type 1 carries a picture size and only type 2 carries a length.
			if (msg.type == 1) {
				msg.picW = message.getIntAttribute("width");
				msg.picH = message.getIntAttribute("height");
			}

			if (msg.type == 2) {
				msg.length = message.getIntAttribute("length");
			}

			msg.recordType = message.getIntAttribute("recordType");
			msg.createTime = message.getIntAttribute("createTime");

			String avator;
			String srcUserName;
			if (isDesigner) {
				msg.designerAvatar = message.getStringAttribute("fromUseAvatar");
				msg.userAvatar = message.getStringAttribute("toUseAvatar");
				msg.userName = message.getStringAttribute("toUserName");
				msg.designerName = message.getStringAttribute("fromUserName");
				avator = msg.designerAvatar;
				srcUserName = msg.designerName;
			} else {
				msg.designerAvatar = message.getStringAttribute("toUseAvatar");
				msg.userAvatar = message.getStringAttribute("fromUseAvatar");
				msg.userName = message.getStringAttribute("fromUserName");
				msg.designerName = message.getStringAttribute("toUserName");
				avator = msg.userAvatar;
				srcUserName = msg.userName;
			}
			msg.save();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("tgtId", tgtId);
			map.put("avatar", avator);
			map.put("srcUserName", srcUserName);
			map.put("srcUserId", msg.srcUserId);
			map.put("type", msg.type);
			map.put("orderId", msg.orderId);
			map.put("content", msg.content);
			map.put("createTime", msg.createTime);
			map.put("conversationType", msg.recordType);
			map.put("picW", msg.picW);
			map.put("picH", msg.picH);
			map.put("length", msg.length);

			// A present countDown is parsed as a long. A non-numeric value throws, so the method
			// returns null even though the message is already saved.
			String countDownStr = message.getStringAttribute("countDown");
			if (!TextUtils.isEmpty(countDownStr)) {
				map.put("countDown", Long.valueOf(countDownStr));
			}

			String conversationId;
			if (TextUtils.isEmpty(msg.orderId)) {
				conversationId = msg.srcUserId + "";
			} else {
				conversationId = msg.srcUserId + "pay";
			}
			// The countdown is applied only when the message has both a countdown and an order id.
			if (!TextUtils.isEmpty(countDownStr) && !TextUtils.isEmpty(msg.orderId)) {
				updateConversation(map, conversationId, visible, true);
			} else {
				updateConversation(map, conversationId, visible, false);
			}

		} catch (Exception e) {
			Logger.logException(e);
			msg = null;
		}
		return msg;
	}

	/**
	 * Creates or updates the conversation with this id from a map shaped like the one
	 * buildChatMessage builds. Each key must hold the type it is cast to, or the cast throws. Any
	 * error is only logged.
	 */
	public static void updateConversation(Map<String, Object> map, String conversationId, boolean visible, boolean updateCountDown) {

		try {
			Conversation c = new Select().from(Conversation.class).where("conversationId=?", conversationId).executeSingle();
			if (c == null) {
				c = new Conversation();
				c.avatar = (String) map.get("avatar");
				c.type = (Integer) map.get("type");
				c.content = (String) map.get("content");
				c.srcUserId = (Integer) map.get("srcUserId");
				c.srcUserName = (String) map.get("srcUserName");
				c.updateTime = System.currentTimeMillis();

				String orderId = (String) map.get("orderId");
				if (!TextUtils.isEmpty(orderId))
					c.orderId = orderId;

				if (updateCountDown) {
					c.countdown = (Long) map.get("countDown");
				}

				// Messages from the contact currently open on screen are not counted as unread
				if (!visible) {
					c.unReadCount = c.unReadCount + 1;
				} else if (c.srcUserId != (Integer) map.get("tgtId")) {
					c.unReadCount = c.unReadCount + 1;
				}
				c.createTime = (Long) map.get("createTime");
				c.conversationType = (Integer) map.get("conversationType");
				if (c.type == 1) {
					c.width = (Integer) map.get("picW");
					c.height = (Integer) map.get("picH");
				}
				if (c.type == 2) {
					c.length = (Integer) map.get("length");
				}
				c.conversationId = conversationId;
				c.save();
			} else {
				if (!visible) {
					c.unReadCount = c.unReadCount + 1;
				} else if (c.srcUserId != (Integer) map.get("tgtId")) {
					c.unReadCount = c.unReadCount + 1;
				}

				// With a countdown, only the countdown, status and order id change, and content,
				// time and type stay. A countdown of 0 sets status 2; any other value sets status
				// 1.
				if (updateCountDown) {
					c.countdown = (Long) map.get("countDown");
					if (c.countdown == 0) {
						c.status = 2;
					} else {
						String orderId = (String) map.get("orderId");
						if (!TextUtils.isEmpty(orderId))
							c.orderId = orderId;
						c.status = 1;
					}
				} else {
					c.content = (String) map.get("content");
					String orderId = (String) map.get("orderId");
					if (!TextUtils.isEmpty(orderId))
						c.orderId = orderId;
					c.createTime = (Long) map.get("createTime");
					c.type = (Integer) map.get("type");
					// Type 3 ends any countdown by setting status 2 and countdown 0.
					if (c.type == 3) {
						c.status = 2;
						c.countdown = 0;
					}
					c.conversationType = (Integer) map.get("conversationType");
					if (c.type == 1) {
						c.width = (Integer) map.get("picW");
						c.height = (Integer) map.get("picH");
					}
					if (c.type == 2) {
						c.length = (Integer) map.get("length");
					}
				}

				c.updateTime = System.currentTimeMillis();
				c.save();
			}
		} catch (Exception e) {
			Logger.logException(e);
		}
	}
}
