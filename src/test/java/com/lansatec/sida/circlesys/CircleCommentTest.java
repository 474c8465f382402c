package com.lansatec.sida.circlesys;

import static com.lansatec.sida.circlesys.CircleFeedTest.feed;
import static com.lansatec.sida.circlesys.CircleFeedTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.circlesys.activity.CircleCommentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CircleCommentTest {

	/**
	 * A fresh seed for each test, so every test starts with the same two comment lines on post 1.
	 */
	@Rule
	public final Host host = new Host();

	/** Types the text on the comment screen and sends it. */
	private void send(String hint, String text) {
		// The hint assert tells a new comment apart from a reply to a named user.
		assertTrue(host.top() instanceof CircleCommentActivity);
		EditText input = host.view(R.id.circlecomment_et);
		assertEquals(hint, input.getHint().toString());
		input.setText(text);
		host.click(R.id.circlecomment_tv_send);
	}

	/**
	 * A long press opens a confirm dialog, and the positive button deletes; the click settles so
	 * the server call finishes first.
	 */
	private void delete(View comment) {
		comment.performLongClick();
		host.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
	}

	/**
	 * Assumes every child of the comment layout is a TextView.
	 */
	private static String line(ViewGroup comments, int i) {
		return ((TextView) comments.getChildAt(i)).getText().toString();
	}

	@Test
	public void commentAndReplyShowOnTheRowAndTheOwnOnesDelete() {
		View row = row(host, feed(host), 0);
		ViewGroup comments = (ViewGroup) row.findViewById(R.id.circlephotocommentlayout_vg_rootview);
		assertEquals("陈设计 : 颜色很搭", line(comments, 0));
		host.click(row.findViewById(R.id.circlephotobasehelper_iv_comment));
		send("添加评论", "很精神");
		// Comments land in the grades table under the logged-in user, id 1.
		JsonObject comment = Host.backend().db.where("grades", "userId", 1).get(0);
		assertEquals("很精神", comment.get("comment").getAsString());
		assertEquals("小雅 : 很精神", line(comments, 2));
		// a tap on someone's comment replies to them
		host.click(comments.getChildAt(0));
		send("@陈设计", "同感");
		JsonObject reply = Host.backend().db.where("replies", "srcUserId", 1).get(0);
		assertEquals(3, reply.get("tgtUserId").getAsInt());
		assertEquals("小雅 : @陈设计，同感", line(comments, 3));
		// Deleting the comment at index 2 shifts the reply from index 3 to index 2, so the same
		// index deletes the reply next, leaving the two seed lines.
		delete(comments.getChildAt(2));
		assertTrue(Host.backend().db.where("grades", "userId", 1).isEmpty());
		delete(comments.getChildAt(2));
		assertTrue(Host.backend().db.where("replies", "srcUserId", 1).isEmpty());
		assertEquals(2, comments.getChildCount());
	}

	@Test
	public void theTenthCommentShowsAndTheAllCommentsRowStays() {
		// seven more replies give post 1 nine comments
		for (int i = 0; i < 7; i++) {
			JsonObject reply = Host.backend().db.find("replies", "id", 1).deepCopy();
			reply.addProperty("id", Host.backend().db.nextId("replies"));
			Host.backend().db.table("replies").add(reply);
		}
		View row = row(host, feed(host), 0);
		ViewGroup comments = (ViewGroup) row.findViewById(R.id.circlephotocommentlayout_vg_rootview);
		assertEquals(9, comments.getChildCount());
		host.click(row.findViewById(R.id.circlephotobasehelper_iv_comment));
		send("添加评论", "很精神");
		assertEquals("小雅 : 很精神", line(comments, 9));
		// The tenth line sits at index 9, and an eleventh child appears: the row that opens all
		// comments.
		assertEquals(11, comments.getChildCount());
		// an eleventh comment keeps the row that opens all comments
		host.click(comments.getChildAt(0));
		send("@陈设计", "同感");
		// The child count stays at 11; the last row now carries the total, 11.
		assertEquals(11, comments.getChildCount());
		assertTrue(line(comments, 10).contains("11"));
	}

	@Test
	public void emptyCommentIsNotSent() {
		host.click(row(host, feed(host), 0).findViewById(R.id.circlephotobasehelper_iv_comment));
		// An empty text is refused with a toast, the screen stays open, and no grade is stored.
		send("添加评论", "");
		assertEquals("说点什么吧~", ShadowToast.getTextOfLatestToast());
		assertTrue(host.top() instanceof CircleCommentActivity);
		host.back();
		assertTrue(Host.backend().db.where("grades", "userId", 1).isEmpty());
	}
}
