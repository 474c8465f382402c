/*
 * Tests the personal recommendation wizard started from home. Its steps record choices; the last
 * step submits them and shows a designer, and consulting opens a chat with that designer. When the
 * submit fails there is no designer, so the consult button leaves step 8 on top. Without a login
 * the home entry opens login instead, and clicking next with no sex chosen keeps step 2 open with
 * a toast. tap and swipe feed the horizontal list raw touch events.
 */
package com.lansatec.sida.homesys.personalrecommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.chat.ChatActivity;
import com.lansatec.sida.mainsys.MainActivity;
import com.lansatec.sida.minesys.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PersonalRecommendTest {

	@Rule
	public final Host host = new Host();

	/** A tap on the horizontal list's item, as a finger gives it. */
	public static void tap(Host host, ViewGroup list, int index) {
		// index counts the list's current child views, not adapter positions.
		View item = list.getChildAt(index);
		// The centre of the child, from its bounds in the list's coordinates.
		float x = (item.getLeft() + item.getRight()) / 2f, y = (item.getTop() + item.getBottom()) / 2f;
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// Down and up land on the same point 50 ms apart, well under the platform's long-press
		// delay, so they make a tap.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		host.settle(500);
	}

	/** A finger drawn right to left across the list. */
	private void swipe(ViewGroup list) {
		long t = SystemClock.uptimeMillis();
		float y = list.getHeight() / 2f;
		// The finger starts 10 px from the right edge and moves 30 px left ten times, ending 310
		// px from the edge; the up comes at 2000 ms, long after the last move at 100 ms.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, list.getWidth() - 10, y, 0));
		for (int i = 1; i <= 10; i++) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, list.getWidth() - 10 - i * 30, y, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, list.getWidth() - 310, y, 0));
		host.settle(500);
	}

	@Test
	public void eightStepsSubmitTheAnswersAndConsultTheDesignerFound() {
		host.logIn(1);
		host.start(MainActivity.class);
		host.click(R.id.homesys_home_ll_gexing);
		host.click(R.id.step1_start);
		host.click(R.id.step2_man);
		host.click(R.id.common_btn_next);
		host.click(R.id.step3_img2);
		host.click(R.id.common_btn_next);
		// The step 4 list id is used twice: one tap chooses item 1 before next; then the swiped
		// list's first child is tapped for the following choice.
		tap(host, (ViewGroup) host.view(R.id.step4_listview), 1);
		host.click(R.id.common_btn_next);
		swipe((ViewGroup) host.view(R.id.step4_listview));
		tap(host, (ViewGroup) host.view(R.id.step4_listview), 0);
		host.click(R.id.common_btn_next);
		host.click(R.id.step6_img_black);
		host.click(R.id.common_btn_next);
		host.click(R.id.step7_btn_bellow1000);
		host.click(R.id.common_btn_next);
		// Reaching step 8 means the answers were posted: the backend's personality row for user 1
		// holds each choice, with sex 0 coming from the man button.
		assertTrue(host.top() instanceof Step8Activity);
		JsonObject p = Host.backend().db.find("personalities", "userId", 1);
		assertEquals(0, p.get("sex").getAsInt());
		assertEquals("约会", p.get("occasion").getAsString());
		assertEquals("合身", p.get("curveType").getAsString());
		assertEquals("休闲", p.get("dressStyle").getAsString());
		assertEquals("黑色", p.get("color").getAsString());
		// the designer whose profile names the style
		assertEquals("陈设计", ((Step8Activity) host.top()).designer.srcName);
		host.click(R.id.step8_btn_startzixun);
		assertTrue(host.top() instanceof ChatActivity);
		// Consulting opens a chat with target user 2, and the stack then holds only main and the
		// chat, so the wizard screens are gone by then.
		assertEquals(2, host.top().getIntent().getIntExtra("targetUserId", 0));
		assertEquals(2, host.activities().size());
	}

	@Test
	public void aFailedSubmitHidesTheLoadingAndLeavesNoDesignerToConsult() {
		host.logIn(1);
		// whileFailing runs the block while that backend request fails.
		Host.whileFailing("POST /personality/add", () -> {
			// Step 8 is started directly, with the sex and occasion extras the earlier steps would
			// pass.
			Step8Activity step8 = host.start(Step8Activity.class, new Intent(host.app(), Step8Activity.class).putExtra("sex", 1).putExtra("occasion", "约会"));
			host.settle();
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
			host.click(R.id.step8_btn_startzixun);
			// With no designer loaded, the consult click leaves the same step 8 on top.
			assertEquals(step8, host.top());
		});
	}

	@Test
	public void theWizardAsksForLoginAndForEachChoice() {
		host.start(MainActivity.class);
		host.click(R.id.homesys_home_ll_gexing);
		// Logged out, the entry opens login; after back and a login, the same entry opens step 1.
		assertTrue(host.top() instanceof LoginActivity);
		host.back();
		host.logIn(1);
		host.click(R.id.homesys_home_ll_gexing);
		host.click(R.id.step1_start);
		// Next is clicked on step 2 without choosing a sex, which gives a toast and keeps step 2
		// on top.
		host.click(R.id.common_btn_next);
		assertEquals("请选中一个性别", ShadowToast.getTextOfLatestToast());
		assertTrue(host.top() instanceof Step2Activity);
	}
}
