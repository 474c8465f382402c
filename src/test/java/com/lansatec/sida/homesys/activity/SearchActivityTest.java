/*
 * Tests the designer search screen, opened from the title bar action of the all-designers screen.
 * A search types the keyword and clicks the search button. A match fills the result list and
 * relabels the button to cancel, and the keyword is kept for the next search screen. A keyword
 * with no match gives a toast and an empty list, and clicking with empty input finishes the
 * screen.
 */
package com.lansatec.sida.homesys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.lansatec.sida.Host;
import com.lansatec.sida.common.webservice.bean.DesignerModel;
import com.lansatec.sida.dps.minesys.activity.DpsHomePageActivity;
import com.lansatec.sida.framework.widget.JTitlebar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

	@Rule
	public final Host host = new Host();

	private SearchActivity openSearch() {
		SherlockFragmentActivity list = host.start(AllDesignerActivity.class);
		// The title bar is the action bar's custom view, and its action image opens the search
		// screen.
		host.click(((JTitlebar) list.getSupportActionBar().getCustomView()).actionImageView);
		return host.top();
	}

	private void search(SearchActivity screen, String keyword) {
		screen.keywordInput.setText(keyword);
		host.click(screen.searchButton);
	}

	@Test
	public void searchFindsKeepsHistoryAndOpensADesigner() {
		SearchActivity screen = openSearch();
		search(screen, "街头");
		assertEquals(1, screen.resultAdapter.getCount());
		assertEquals("陈设计", ((DesignerModel) screen.resultAdapter.getItem(0)).srcName);
		assertEquals("取消", screen.searchButton.getText().toString());
		screen.resultList.performItemClick(null, 0, 0);
		host.settle();
		assertTrue(host.top() instanceof DpsHomePageActivity);
		// The two backs leave the designer page and then the search screen, so openSearch below
		// creates a new search screen.
		host.back();
		host.back();
		// the next search screen offers the keyword again
		screen = openSearch();
		// The new screen's history list has the earlier keyword first, and tapping it runs that
		// search again.
		assertEquals("街头", screen.keywordList.getAdapter().getItem(0));
		screen.keywordList.performItemClick(null, 0, 0);
		host.settle();
		assertEquals(1, screen.resultAdapter.getCount());
	}

	@Test
	public void emptyInputClosesAndNoMatchSaysSo() {
		SearchActivity screen = openSearch();
		search(screen, "不存在的人");
		assertEquals("没有结果", ShadowToast.getTextOfLatestToast());
		assertEquals(0, screen.resultAdapter.getCount());
		// With empty input the button closes the screen instead of searching.
		search(screen, "");
		assertTrue(screen.isFinishing());
	}
}
