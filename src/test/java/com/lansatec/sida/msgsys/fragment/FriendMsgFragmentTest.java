/*
 * Tests the notice list in the messages tab's right segment for user 1. openNotices marks notice 1
 * unread in the backend before the main activity starts. That way each test begins with one unread
 * notice, and the activity is kept in main for later checks. One test taps a notice to read it and
 * open its post; the other long-presses to mark all read or delete one. Both check the backend
 * rows as well as the adapter.
 */
package com.lansatec.sida.msgsys.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.circlesys.activity.CirclePhotoDetailActivity;
import com.lansatec.sida.common.webservice.bean.Notification;
import com.lansatec.sida.mainsys.MainActivity;
import com.lansatec.sida.mainsys.MessageTab;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FriendMsgFragmentTest {

	@Rule
	public final Host host = new Host();

	private MainActivity main;

	/** The notices shown in the messages tab's right segment, newest first. */
	private ListView openNotices() {
		host.logIn(1);
		// Changed before start so the first load of the list sees notice 1 as unread.
		Host.backend().db.find("notifications", "id", 1).addProperty("read", false);
		main = host.start(MainActivity.class);
		host.click(main.fragments.get(1).getView());
		host.click(R.id.common_radiobutton_right);
		return (ListView) main.findViewById(R.id.msgsys_friendmsg_lv);
	}

	private static JsonObject notice(int id) {
		return Host.backend().db.find("notifications", "id", id);
	}

	@Test
	public void noticesListAndATapReadsAndOpensTheirPost() {
		ListView list = openNotices();
		// The adapter's count includes footer views, so they are subtracted to get the number of
		// notices.
		assertEquals(2, list.getAdapter().getCount() - list.getFooterViewsCount());
		// Position 1 is the older of the two notices, which are listed newest first; the tap below
		// marks notice 1 read, so this row is that notice.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("给你的照片打了8分", ((TextView) row.findViewById(R.id.msgsys_friendmsg_item_tv_action)).getText().toString());
		assertEquals("林搭配", ((TextView) row.findViewById(R.id.msgsys_friendmsg_item_tv_name)).getText().toString());
		assertEquals(View.VISIBLE, row.findViewById(R.id.msgsys_friendmsg_item_iv_notification_icon).getVisibility());
		list.performItemClick(row, 1, 1);
		host.settle();
		assertTrue(notice(1).get("read").getAsBoolean());
		// Index 1 is the activity above the main one; it must be the photo detail opened with the
		// notice's post id 1.
		assertEquals(CirclePhotoDetailActivity.class, host.activities().get(1).getClass());
		assertEquals(1, host.activities().get(1).getIntent().getIntExtra("postid", 0));
	}

	@Test
	public void longPressReadsAllOrDeletesOne() {
		ListView list = openNotices();
		list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
		host.click(ShadowDialog.getLatestDialog().findViewById(R.id.msgsys_friendmsg_dialog_tv_all));
		assertTrue(notice(1).get("read").getAsBoolean());
		assertTrue(((MessageTab) main.fragments.get(1)).hasNewNotice);
		assertTrue(((Notification) list.getAdapter().getItem(1)).isRead);
		// Position 0 holds notice 2: deleting it removes its backend row and leaves one notice in
		// the list.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		host.click(ShadowDialog.getLatestDialog().findViewById(R.id.msgsys_friendmsg_dialog_tv_del));
		assertNull(notice(2));
		assertEquals(1, list.getAdapter().getCount() - list.getFooterViewsCount());
	}
}
