/*
 * Robolectric tests of the circle feed on the main screen. The static helpers open the feed as
 * user 1, scroll to a row, read its texts and grade a post through synthetic touches on a
 * ScoreBar; the other test classes of the package import them. The tests seed or read the host's
 * backend database directly, both to add graders and to check what a grade or a delete stored.
 * feed must come before row, and a view returned by row is only valid while the list keeps that
 * row among its children.
 */
package com.lansatec.sida.circlesys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.circlesys.widget.ScoreBar;
import com.lansatec.sida.mainsys.MainActivity;
import com.lansatec.sida.minesys.activity.HistoryPicsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CircleFeedTest {

	@Rule
	public final Host host = new Host();

	/** Opens the circle tab of the main screen as user 1 and closes its guide. */
	public static ListView feed(Host host) {
		host.logIn(1);
		MainActivity main = host.start(MainActivity.class);
		// The circle tab is the fragment at index 2. Its view is clicked before the list is looked
		// up, so that the list exists.
		host.click(main.fragments.get(2).getView());
		final ListView list = host.view(R.id.circlephotolist_lv);
		// The wait ends once the list has an adapter and more than one entry. If that never
		// happens, until returns after 100 settles and the later asserts fail.
		until(host, () -> list.getAdapter() != null && list.getCount() > 1);
		View guide = host.view(R.id.mainsys_main_guide_1);
		// The guide may be absent on a repeat visit, so the null check lets feed run either way.
		// The first test checks that clicking the guide stores show_main_guide as false.
		if (guide != null) {
			host.click(guide);
		}
		return list;
	}

	/** Lets the app run until the condition holds: a first server call may outlast one settle. */
	public static void until(Host host, BooleanSupplier done) {
		// The condition is checked before each round, so a condition that already holds costs no
		// settle. A condition that never holds returns silently after 100 rounds.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			host.settle();
		}
	}

	/** The row of the feed at that position, scrolled to the top. */
	public static View row(Host host, ListView list, int position) {
		// setSelection scrolls the position toward the top. After settle, the row is at child
		// index position minus the first visible position; the subtraction covers rows near the
		// end that cannot reach the top. For example, selecting 2 while 2 is first visible gives
		// child 0.
		list.setSelection(position);
		host.settle();
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	public static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Drags the score bar's slider down by steps and taps its circle, as a user grades. */
	public static void grade(Host host, ScoreBar bar, int steps) {
		// The geometry follows the bar's drawables: the heights of the back, circle, full score
		// strip and slider images are read from resources. One grade step is the strip height
		// divided by 10.
		int back = BitmapFactory.decodeResource(bar.getResources(), R.drawable.scorebar_score_back).getHeight();
		int circle = BitmapFactory.decodeResource(bar.getResources(), R.drawable.scorebar_c1).getHeight();
		int step = BitmapFactory.decodeResource(bar.getResources(), R.drawable.scorebar_score).getHeight() / 10;
		int slider = BitmapFactory.decodeResource(bar.getResources(), R.drawable.scorebar_slider).getHeight();
		// x is the bar's horizontal centre. top is where the back starts when the back plus half
		// the circle is centred vertically, moved down by a twelfth of the back, all in integer
		// division. For example, a bar height of 400, back 300 and circle 60 give (400 - 330) / 2
		// + 25 = 60.
		float x = bar.getWidth() / 2f, top = (bar.getHeight() - (back + circle / 2)) / 2 + back / 12;
		// The press starts at the slider's centre and moves down steps times one step. The
		// one-to-ten test shows the bar then reports 10 minus steps, so 3 steps give 7.
		touch(bar, MotionEvent.ACTION_DOWN, x, top + slider / 2f);
		touch(bar, MotionEvent.ACTION_MOVE, x, top + slider / 2f + steps * step);
		touch(bar, MotionEvent.ACTION_UP, x, top + slider / 2f + steps * step);
		// bottom is the lower edge of the same centred block of back plus half circle; the tap 2
		// pixels above it lands on the circle.
		float bottom = (bar.getHeight() + (back + circle / 2)) / 2;
		touch(bar, MotionEvent.ACTION_DOWN, x, bottom - 2);
		touch(bar, MotionEvent.ACTION_UP, x, bottom - 2);
		host.settle();
	}

	private static void touch(View v, int action, float x, float y) {
		// Each event uses the current uptime for both down time and event time, and it is
		// dispatched straight to the view.
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}

	@Test
	public void feedListsTheServersPostsNewestFirstWithItsGuideOnce() {
		ListView list = feed(host);
		// The list's adapter is a HeaderViewListAdapter, so the count of 4 posts is read from the
		// wrapped adapter, without header or footer entries.
		assertEquals(4, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
		View first = row(host, list, 0);
		assertEquals("林搭配", text(first, R.id.circlephotouserlayout_tv_name));
		assertEquals("平均分：8.0", text(first, R.id.circlephotobasehelper_tv_grade));
		assertEquals("通勤西装的三种穿法", text(row(host, list, 1), R.id.circlearticlehelper_tv_title));
		// The guide closed inside feed must be both stored as false in the home preferences and
		// gone from the view tree.
		assertFalse(host.app().getSharedPreferences("home", 0).getBoolean("show_main_guide", true));
		assertNull(host.view(R.id.mainsys_main_guide_1));
	}

	@Test
	public void gradeChangesTheAverageAndTheOwnGradeCanBeDeleted() {
		View row = row(host, feed(host), 0);
		// Three steps give grade 7, and the average becomes 7.5. Only one earlier grade of 8
		// satisfies (7 + 8) / 2 = 7.5, which is why deleting the new grade restores 8.0.
		grade(host, (ScoreBar) row.findViewById(R.id.circlephotobasehelper_scorebar), 3);
		JsonObject stored = Host.backend().db.where("grades", "userId", 1).get(0);
		assertEquals(7, stored.get("grade").getAsInt());
		assertEquals(1, stored.get("postId").getAsInt());
		assertEquals("平均分：7.5", text(row, R.id.circlephotobasehelper_tv_grade));
		// the newest grade comes first; a long press on it offers the delete
		ViewGroup cells = (ViewGroup) ((ViewGroup) row.findViewById(R.id.circlephotobasehelper_vg_score)).getChildAt(0);
		assertEquals("   小雅", ((TextView) cells.getChildAt(0)).getText().toString());
		cells.getChildAt(0).performLongClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		host.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
		assertTrue(Host.backend().db.where("grades", "userId", 1).isEmpty());
		assertEquals("平均分：8.0", text(row, R.id.circlephotobasehelper_tv_grade));
		cells = (ViewGroup) ((ViewGroup) row.findViewById(R.id.circlephotobasehelper_vg_score)).getChildAt(0);
		assertEquals("   陈设计", ((TextView) cells.getChildAt(0)).getText().toString());
		// a tap on a grader opens the grader's profile
		host.click(cells.getChildAt(0));
		assertTrue(host.top() instanceof HistoryPicsActivity);
	}

	@Test
	public void everyGradeFromOneToTenCanBePickedOnTheRowsScoreBar() {
		ScoreBar bar = (ScoreBar) row(host, feed(host), 0).findViewById(R.id.circlephotobasehelper_scorebar);
		final int[] given = { 0 };
		bar.setScoreListener(score -> given[0] = score);
		for (int steps = 0; steps < 10; steps++) {
			// Resetting to 10 before each round makes every drag start from the same slider
			// position, so steps 0 to 9 map to grades 10 down to 1.
			bar.setScore(false, 10);
			grade(host, bar, steps);
			assertEquals(10 - steps, given[0]);
		}
	}

	@Test
	public void moreThanFourGradersLoadFromTheServerOnTheToggle() {
		// Four graders with ids 4 to 7 are copies of user 3 with new ids and names. Each grades
		// post 1 with its own id and a later updateTime, so with the one earlier grader the post
		// has five.
		for (int id = 4; id <= 7; id++) {
			JsonObject user = Host.backend().db.find("users", "id", 3).deepCopy();
			user.addProperty("id", id);
			user.addProperty("srcName", "用户" + id);
			Host.backend().db.table("users").add(user);
			JsonObject grade = new JsonObject();
			grade.addProperty("id", 10 + id);
			grade.addProperty("postId", 1);
			grade.addProperty("userId", id);
			grade.addProperty("grade", id);
			grade.addProperty("updateTime", 1765796000 + id);
			Host.backend().db.table("grades").add(grade);
		}
		View row = row(host, feed(host), 0);
		ViewGroup grid = (ViewGroup) row.findViewById(R.id.circlephotobasehelper_vg_score);
		// Newest first, the four added graders fill the first row and the earlier grader lands
		// alone in the second. Only the first row shows until the toggle, which adds the second
		// row and then removes it again.
		assertEquals("5人", text(row, R.id.circlephotobasehelper_tv_moreScore));
		assertEquals(1, grid.getChildCount());
		host.click(row.findViewById(R.id.circlephotobasehelper_vg_moreScore));
		assertEquals(2, grid.getChildCount());
		assertEquals("   陈设计", ((TextView) ((ViewGroup) grid.getChildAt(1)).getChildAt(0)).getText().toString());
		host.click(row.findViewById(R.id.circlephotobasehelper_vg_moreScore));
		assertEquals(1, grid.getChildCount());
	}

	@Test
	public void ownPhotoHasNoScoreBar() {
		// Row 2 is a post by user 1, the one logged in, so its score bar must be GONE.
		View own = row(host, feed(host), 2);
		assertEquals("小雅", text(own, R.id.circlephotouserlayout_tv_name));
		assertEquals(View.GONE, own.findViewById(R.id.circlephotobasehelper_scorebar).getVisibility());
	}
}
