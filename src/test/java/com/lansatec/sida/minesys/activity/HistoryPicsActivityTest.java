/*
 * Opens HistoryPicsActivity from the mine tab as user 1, both for the user's own posts and for a
 * friend's profile. A long press on one of the user's own posts, followed by a confirmed dialog,
 * removes it from the list and from the posts table. On a friend's profile, the title-bar action
 * and a confirmed dialog remove the friendship and return to the same MyFriendsActivity, now with
 * an empty list.
 */
package com.lansatec.sida.minesys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.webservice.bean.Post;
import com.lansatec.sida.mainsys.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HistoryPicsActivityTest {

	@Rule
	public final Host host = new Host();

	private MainActivity mineTab() {
		host.logIn(1);
		MainActivity main = host.start(MainActivity.class);
		host.click(main.fragments.get(3).getView());
		return main;
	}

	/**
	 * Clicks the positive button of the most recent AlertDialog, since each delete asks for
	 * confirmation first.
	 */
	private void confirm() {
		host.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
	}

	@Test
	public void listsTheUsersOwnPostsAndDeletesOneOnALongPress() {
		host.click(mineTab().findViewById(R.id.mine_vg_pic));
		HistoryPicsActivity pictures = host.top();
		assertEquals("小雅", pictures.user.srcName);
		assertEquals(1, pictures.adapter.getCount());
		assertEquals("第一次来打分", ((Post) pictures.adapter.getItem(0)).comment);
		// The long-press listener is called directly with position 1 for the adapter's only item,
		// which sits at index 0.
		pictures.mListView.getOnItemLongClickListener().onItemLongClick(pictures.mListView, null, 1, 0);
		confirm();
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		assertEquals(0, pictures.adapter.getCount());
		// Post 3 is the one that was shown, so its row must be gone from the backend.
		assertNull(Host.backend().db.find("posts", "id", 3));
	}

	@Test
	public void aFriendsProfileListsHisPostsAndDeletesTheFriendship() {
		host.click(mineTab().findViewById(R.id.mine_vg_friend));
		MyFriendsActivity friends = host.top();
		// Position 2 reaches the friend 陈设计, who is the second adapter row after the letter C.
		friends.mListView.performItemClick(null, 2, 0);
		host.settle();
		HistoryPicsActivity profile = host.top();
		assertEquals("陈设计", profile.user.srcName);
		assertEquals("周末街头风", ((Post) profile.adapter.getItem(0)).comment);
		host.click(R.id.common_widget_titlebar_btn_action);
		confirm();
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		// The same instance shows that the profile finished back onto the existing friends screen
		// rather than opening a new one.
		assertSame(friends, host.top());
		assertTrue(Host.backend().db.where("friends", "userId", 1).isEmpty());
		// The list on screen is refreshed as well, not only the table.
		assertEquals(Arrays.asList(), MyFriendsActivityTest.rows(friends));
	}
}
