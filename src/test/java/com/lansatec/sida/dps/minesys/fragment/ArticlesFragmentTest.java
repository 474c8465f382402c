/*
 * Tests the designer's own articles list, which is sorted by time and can be sorted by views.
 * title reads the Article from the list adapter. The test checks the newest-first order, sorts
 * through the title-bar dialog, and opens a row. That opens WebViewActivity on the article detail
 * page and records a readTime on article 1. Two back presses then return to the main screen.
 */
package com.lansatec.sida.dps.minesys.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.webservice.bean.Article;
import com.lansatec.sida.dps.mainsys.MainActivity;
import com.lansatec.sida.dps.minesys.activity.DpsSettingPriceActivityTest;
import com.lansatec.sida.h5sys.activity.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ArticlesFragmentTest {

	@Rule
	public final Host host = new Host();

	/**
	 * The title comes from the adapter's item, so rows that are not laid out can be read too.
	 */
	private String title(int row) {
		ListView list = host.view(R.id.dps_minesys_articles_lv);
		return ((Article) list.getAdapter().getItem(row)).title;
	}

	@Test
	public void ownArticlesListByTimeOrViewsAndOpen() {
		MainActivity main = DpsSettingPriceActivityTest.designerMode(host);
		host.click(R.id.minesys_mine_layout_article);
		// In time order the first two titles are these.
		assertEquals("小个子显高法则", title(0));
		assertEquals("面试穿什么", title(1));
		host.click(R.id.common_widget_titlebar_btn_action);
		// Picking the browser-count option in the sort dialog reorders the list, and the title in
		// row 1 changes.
		host.click(ShadowDialog.getLatestDialog().findViewById(R.id.dps_minesys_articles_dialog_sort_browser));
		assertEquals("通勤西装的三种穿法", title(1));

		ListView list = host.view(R.id.dps_minesys_articles_lv);
		// Row 1 after sorting by views is the article with articleId 1.
		list.performItemClick(list.getChildAt(1), 1, 0);
		host.settle();
		assertTrue(host.top() instanceof WebViewActivity);
		assertTrue(host.top().getIntent().toUri(0).contains("essaydetail.html"));
		assertTrue(Host.backend().db.find("articles", "articleId", 1).has("readTime"));
		// The first back press leaves the web view and the second leaves the articles list.
		host.back();
		host.back();
		assertSame(main, host.top());
	}
}
