/*
 * Robolectric tests of the chat screen against the host's simulated backend. Chats are opened from
 * the messages tab or through the order navigation service; messages are sent by typing, picking a
 * picture or holding the voice button, and replies arrive through Host.apiAs as another user. The
 * Microphone shadow makes a recording leave a small file to upload, and sendPicture answers the
 * gallery and crop intents with generated bitmaps. rows, last and lastStored read the screen's
 * adapter and the backend's messages table, and the tests compare both.
 */
package com.lansatec.sida.common.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.AppResources;
import com.lansatec.sida.common.service.OrderNavigation;
import com.lansatec.sida.common.webservice.bean.ChatMessage;
import com.lansatec.sida.framework.Resources2;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.mainsys.MainActivity;
import com.lansatec.sida.msgsys.MsgFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ChatActivityTest.Microphone.class)
public class ChatActivityTest {

	@Rule
	public final Host host = new Host();

	/** The host's microphone: a recording writes a few bytes to its output file. */
	@Implements(MediaRecorder.class)
	public static class Microphone extends ShadowMediaRecorder {
		@Implementation
		protected void start() {
			super.start();
			try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
				out.write(new byte[] { '#', '!', 'A', 'M', 'R', '\n', 0, 0 });
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Opens the free chat with the designer from the messages tab, as the user does. */
	private ChatActivity openChat(int designerId) {
		MainActivity main = host.start(MainActivity.class);
		host.click(main.fragments.get(1).getView());
		ConversationFragment list = ((MsgFragment) main.fragments.get(1).getFragment()).getConversationFragment();
		ListView listView = (ListView) main.findViewById(R.id.msgsys_fragment_listview_conversation);
		// Every conversation with that designer and no order id is clicked, with its index passed
		// as both position and id. The free chat is expected to be the only match, and the chat on
		// top after settle is returned.
		for (int i = 0; i < list.conversations.size(); i++) {
			if (list.conversations.get(i).srcUserId == designerId && TextUtils.isEmpty(list.conversations.get(i).orderId)) {
				listView.performItemClick(null, i, i);
			}
		}
		host.settle();
		return host.top();
	}

	static List<ChatMessage> rows(Activity chat) {
		// Entries are copied in adapter order, so the last index holds the newest message, as the
		// sends below rely on.
		ListAdapter adapter = ((ListView) chat.findViewById(R.id.common_chat_listview)).getAdapter();
		List<ChatMessage> out = new ArrayList<ChatMessage>();
		for (int i = 0; i < adapter.getCount(); i++) {
			out.add((ChatMessage) adapter.getItem(i));
		}
		return out;
	}

	static ChatMessage last(Activity chat) {
		List<ChatMessage> rows = rows(chat);
		// Only valid on a chat with at least one row; an empty list makes the index -1.
		return rows.get(rows.size() - 1);
	}

	static JsonObject lastStored() {
		List<JsonObject> messages = Host.backend().db.table("messages");
		return messages.get(messages.size() - 1);
	}

	@Test
	public void historyThenSendTextAndReceiveTheReply() {
		host.logIn(1);
		host.logInChat(1);
		ChatActivity chat = openChat(2);
		assertEquals("陈设计", ((TextView) chat.findViewById(R.id.common_widget_titlebar_tv_title_1)).getText().toString());
		List<ChatMessage> history = rows(chat);
		assertEquals(3, history.size());
		assertEquals(3, history.get(0).type);
		assertEquals("好的，先看看你的形体资料吧", history.get(2).content);

		((TextView) chat.findViewById(R.id.et_sendmessage)).setText("这件可以吗");
		host.click(R.id.btn_send);
		assertEquals("这件可以吗", lastStored().get("content").getAsString());
		assertTrue(lastStored().get("toDesigner").getAsBoolean());
		// sendTag is 1 for this accepted send, while the refused send in the next test is left at
		// -1.
		assertEquals(1, last(chat).sendTag);

		// The reply is posted as user 3, who runs designer 2. settle(1000) gives the open screen
		// time to receive it, and the new last row must come from designer 2.
		Host.apiAs(3, "POST", "/message/send", "{\"srcUserId\":2,\"tgtUserId\":1,\"type\":0,\"content\":\"可以的\"}");
		host.settle(1000);
		assertEquals("可以的", last(chat).content);
		assertEquals(2, last(chat).srcUserId);

		host.back();
		host.back();
		// Leaving and reopening reloads the history: three old rows, the sent text and the reply
		// make 5.
		assertEquals(5, rows(openChat(2)).size());
	}

	@Test
	public void sendNeedsTextAndARefusedSendIsMarkedFailed() {
		host.logIn(1);
		MainActivity main = host.start(MainActivity.class);
		// The send on this order chat is refused by the backend, so the row is marked -1 and the
		// stored message count stays unchanged.
		JApplication.getInstance().getService(OrderNavigation.class).openServiceOrder(main, true, 1, 99, "无名", 0, 2, "");
		host.settle();
		Activity chat = host.top();
		// With the input empty only the more button shows; typing text swaps in the send button.
		assertEquals(View.GONE, chat.findViewById(R.id.btn_send).getVisibility());
		assertEquals(View.VISIBLE, chat.findViewById(R.id.btn_more).getVisibility());
		((TextView) chat.findViewById(R.id.et_sendmessage)).setText("在吗");
		assertEquals(View.VISIBLE, chat.findViewById(R.id.btn_send).getVisibility());
		int stored = Host.backend().db.table("messages").size();
		host.click(R.id.btn_send);
		assertEquals(-1, last(chat).sendTag);
		assertEquals(stored, Host.backend().db.table("messages").size());
	}

	@Test
	public void pickedPictureIsUploadedThenSent() throws Exception {
		host.logIn(1);
		Activity chat = openChat(2);
		sendPicture(host);
		JsonObject stored = lastStored();
		assertEquals(1, stored.get("type").getAsInt());
		// The stored picture message has type 1, an uploaded path as content, and the 40-pixel
		// width of the generated bitmap.
		assertTrue(stored.get("content").getAsString().startsWith("/post/"));
		assertEquals(40, stored.get("picW").getAsInt());
		assertEquals(1, last(chat).sendTag);
		// the sent picture opens in the viewer from its local file, and saves
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ListView list = (ListView) chat.findViewById(R.id.common_chat_listview);
		// Scrolling to the last row puts it among the list's children, so the last child's image
		// is the sent picture.
		list.setSelection(rows(chat).size() - 1);
		host.settle();
		host.click(list.getChildAt(list.getChildCount() - 1).findViewById(AppResources.IdRes.chat_img_image));
		host.click(R.id.common_widget_titlebar_btn_action);
		host.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("图片已保存到："));
	}

	@Test
	public void heldVoiceIsRecordedUploadedSentAndPlays() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Every media source reports a 1000 ms duration and no preparation delay, so the voice
		// bubble can play.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		host.logIn(1);
		ChatActivity chat = openChat(2);
		host.click(R.id.common_chat_btn_mode_voice);
		View speak = chat.findViewById(R.id.btn_press_to_speak);
		// A press released at once is too short to keep, and the toast says so.
		speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
		host.settle();
		assertEquals(chat.getString(R.string.chat_recoding_time_toshort), ShadowToast.getTextOfLatestToast());
		speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		// The hold spans a real 1.1 s of wall time, which the stored length of 1 reflects.
		Thread.sleep(1100);
		speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
		host.settle(1000);
		JsonObject stored = lastStored();
		assertEquals(2, stored.get("type").getAsInt());
		assertEquals(1, stored.get("length").getAsInt());
		assertTrue(stored.get("content").getAsString().endsWith(".amr"));

		ListView list = (ListView) chat.findViewById(R.id.common_chat_listview);
		// The bubble is built fresh from the adapter rather than read from the list, so it exists
		// regardless of scrolling. The first click starts playback and the second stops it.
		View bubble = list.getAdapter().getView(rows(chat).size() - 1, null, list);
		bubble.findViewById(R.id.common_voice_parent).performClick();
		host.settle();
		assertTrue(AudioPlayer2.isPlaying);
		bubble.findViewById(R.id.common_voice_parent).performClick();
		assertFalse(AudioPlayer2.isPlaying);
	}

	@Test
	public void longPressedTextIsCopied() {
		host.logIn(1);
		Activity chat = openChat(2);
		ListView list = (ListView) chat.findViewById(R.id.common_chat_listview);
		// Position 2 is the third history row, the designer's last text.
		TextView text = (TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.chat_tv_chatcontent);
		text.performLongClick();
		host.click(ShadowDialog.getLatestDialog().findViewById(R.id.chat_tv_message_copy));
		ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("好的，先看看你的形体资料吧", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("已成功复制到粘贴板", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aMessageOfAnotherChatIsNotifiedInstead() {
		host.logIn(1);
		host.logInChat(1);
		Activity chat = openChat(2);
		int shown = rows(chat).size();
		// designer 1 (run by user 2) writes to the user, in the running order 1
		Host.apiAs(2, "POST", "/message/send", "{\"srcUserId\":1,\"tgtUserId\":1,\"type\":0,\"content\":\"新款到了\",\"orderId\":\"1\"}");
		host.settle(1000);
		// The open chat must not grow; instead, the message becomes a notification whose
		// android.text extra holds its content.
		assertEquals(shown, rows(chat).size());
		NotificationManager manager = (NotificationManager) chat.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals("新款到了", shadowOf(manager).getAllNotifications().get(0).extras.getCharSequence("android.text").toString());
		// this free chat keeps no order and no countdown of the other one
		assertEquals(View.GONE, chat.findViewById(R.id.common_fragment_message_tv_remaintime).getVisibility());
		((TextView) chat.findViewById(R.id.et_sendmessage)).setText("好的");
		host.click(R.id.btn_send);
		// The reply from this free chat is stored with an empty orderId, so the other order's id
		// does not carry over to it.
		assertEquals("", lastStored().get("orderId").getAsString());
	}

	@Test
	public void theHistoryLoadsWhenTheProfileCannot() {
		host.logIn(1);
		// While the profile request fails, the chat still opens and lists its history, here 2 rows
		// where the first test saw 3.
		Host.whileFailing("GET /personality/detail", () -> {
			List<ChatMessage> history = rows(openChat(2));
			assertEquals(2, history.size());
			assertEquals("好的，先看看你的形体资料吧", history.get(1).content);
		});
	}

	/** The chat's picture button: the gallery answers a picture the host made, the crop screen its cut. */
	public static void sendPicture(Host host) throws Exception {
		// The picked picture is a 40 by 30 bitmap saved as JPEG in the cache directory. The
		// gallery answer passes its plain path as the data URI.
		File picture = new File(host.app().getCacheDir(), "look.jpg");
		try (FileOutputStream out = new FileOutputStream(picture)) {
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		host.click(R.id.btn_more);
		host.click(ShadowDialog.getLatestDialog().findViewById(Resources2.IdRes.framework_selectphoto_tv_album));
		host.answer(new Intent(Intent.ACTION_PICK).setType("image/*"), Activity.RESULT_OK, new Intent().setData(Uri.parse(picture.getPath())));
		// The crop output path is read from the top activity's field, and a second bitmap is
		// written there after creating its folders, so a file exists at that path when the crop
		// answer arrives.
		String cut = ReflectionHelpers.getField(host.top(), "cropOutputPath");
		new File(cut).getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(cut)) {
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		// The crop answer carries no data intent; settle(1000) leaves time for the upload and the
		// send.
		host.answer(new Intent("com.android.camera.action.CROP").setDataAndType(Uri.fromFile(picture), "image/*"), Activity.RESULT_OK, null);
		host.settle(1000);
	}
}
