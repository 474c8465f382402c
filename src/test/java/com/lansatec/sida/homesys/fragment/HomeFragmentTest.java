/*
 * Tests the home tab: the brand strip, the banner tips, the section label, the article list with
 * paging and pull-to-refresh, how the go-top button reacts to drags, and opening a designer from a
 * row. A second test checks that an article whose cover width is 0 still shows with its title.
 * drag sends a view one down, two moves and one up to imitate a finger. articles counts only
 * adapter items that are DesignerItem, so extra non-article rows are not counted.
 */
package com.lansatec.sida.homesys.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.webservice.bean.DesignerItem;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.dps.minesys.activity.DpsHomePageActivity;
import com.lansatec.sida.mainsys.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

	@Rule
	public final Host host = new Host();

	@Test
	public void homeShowsBannersBrandsAndArticlesAndPagesFurther() {
		MainActivity main = host.start(MainActivity.class);
		ScrollMoreListView list = ((HomeFragment) main.fragments.get(0).getFragment()).getDesignerHelper().getListView();
		LinearLayout brands = (LinearLayout) main.findViewById(R.id.homesys_home_ll_series);
		assertEquals(2, brands.getChildCount());
		assertEquals("简然通勤", ((TextView) brands.getChildAt(0).findViewById(R.id.homesys_home_tv_series_name)).getText().toString());
		// The banner tip container holds two children.
		assertEquals(2, ((LinearLayout) main.findViewById(R.id.homesys_vp_tips_container)).getChildCount());
		assertEquals("推荐搭配师", ((TextView) main.findViewById(R.id.homesys_home_tv_articetag)).getText().toString());
		// most viewed first, five a page
		assertEquals(5, articles(list));
		assertEquals("卫衣的街头感", ((DesignerItem) list.getAdapter().getItem(1)).title);
		// Selecting the last row and reporting an idle scroll loads the next page, which brings
		// one more article: 5 becomes 6.
		list.setSelection(list.getCount() - 1);
		host.settle();
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		host.settle();
		assertEquals(6, articles(list));
		// a pull from the top loads the first page again
		list.setSelection(0);
		host.settle();
		View pull = main.findViewById(R.id.homesys_followdesigner_pl);
		// A drag from y 10 to half the pull layout's height is a pull down from the top, and the
		// refresh replaces the list with the first page, so the count drops back to 5.
		drag(pull, 10, pull.getHeight() / 2f);
		host.settle();
		assertEquals(5, articles(list));
		// a drag up hides the go-top button and the tabs, one down shows the button; it goes back to the top
		View gotop = main.findViewById(R.id.homesys_followdesigner_iv_gotop);
		// With the list at row 4, a drag from 300 to 200 moves the finger up and hides the button;
		// the reverse drag shows it again.
		list.setSelection(4);
		drag(list, 300, 200);
		assertEquals(View.GONE, gotop.getVisibility());
		drag(list, 200, 300);
		assertEquals(View.VISIBLE, gotop.getVisibility());
		host.click(gotop);
		// Clicking go-top hides the button again and returns the list to position 0.
		assertEquals(View.GONE, gotop.getVisibility());
		assertEquals(0, list.getFirstVisiblePosition());
		// a row's designer opens the designer's page
		host.click(list.getAdapter().getView(1, null, list).findViewById(R.id.post_item_rl_user));
		assertTrue(host.top() instanceof DpsHomePageActivity);
	}

	@Test
	public void anArticleWithoutItsCoverSizeStillShows() {
		// picW is set to 0 before start, so the very first load already sees the zero width.
		Host.backend().db.find("articles", "articleId", 2).addProperty("picW", 0);
		MainActivity main = host.start(MainActivity.class);
		ScrollMoreListView list = ((HomeFragment) main.fragments.get(0).getFragment()).getDesignerHelper().getListView();
		assertEquals("卫衣的街头感", ((DesignerItem) list.getAdapter().getItem(1)).title);
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("卫衣的街头感", ((TextView) row.findViewById(R.id.post_item_tv_post_title)).getText().toString());
	}

	static void drag(View v, float fromY, float toY) {
		// All four events share the down time t, and event times step by 10 ms.
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
		// The move through the midpoint gives two move events, so the view sees motion before the
		// final position.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, toY, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, toY, 0));
	}

	static int articles(ScrollMoreListView list) {
		int n = 0;
		ListAdapter a = list.getAdapter();
		for (int i = 0; i < a.getCount(); i++) {
			n += a.getItem(i) instanceof DesignerItem ? 1 : 0;
		}
		return n;
	}
}
