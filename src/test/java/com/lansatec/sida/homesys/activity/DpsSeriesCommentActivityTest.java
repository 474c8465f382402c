/*
 * Checks the all-comments screen of a brand: once a new comment is sent from the series screen,
 * the list holds three comments, and its first row is the new one under the logged-in user's name.
 * It reuses DpsSeriesActivityTest.openBrand to reach the series screen.
 */
package com.lansatec.sida.homesys.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lansatec.sida.Host;
import com.lansatec.sida.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DpsSeriesCommentActivityTest {

	@Rule
	public final Host host = new Host();

	@Test
	public void allCommentsOfTheBrandNewestFirst() {
		host.logIn(1);
		DpsSeriesActivity brand = DpsSeriesActivityTest.openBrand(host);
		brand.commentInput.setText("想试试这个系列");
		host.click(R.id.dpsseries_footview_tv_send);
		host.click(brand.allCommentText);
		ListView list = host.view(R.id.dpsseriescomment_lv);
		// One is subtracted because the adapter carries one row beyond the comments.
		assertEquals(3, list.getAdapter().getCount() - 1);
		// Row 0 holds the comment just sent, which shows the list is newest first.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("小雅", ((TextView) row.findViewById(R.id.dpsseriescomment_item_tv_name)).getText().toString());
		assertEquals("想试试这个系列", ((TextView) row.findViewById(R.id.dpsseriescomment_item_tv_comment)).getText().toString());
	}
}
