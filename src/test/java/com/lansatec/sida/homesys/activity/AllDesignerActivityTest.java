/*
 * Checks the all-designers screen reached from home: the row count, the first row's contents,
 * paging once the list is scrolled to its end, and that tapping a row opens that designer's page.
 * Before start, five more designers are added by copying designer 2, so the backend holds enough
 * rows for a second page.
 */
package com.lansatec.sida.homesys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.webservice.bean.DesignerModel;
import com.lansatec.sida.dps.minesys.activity.DpsHomePageActivity;
import com.lansatec.sida.mainsys.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllDesignerActivityTest {

	@Rule
	public final Host host = new Host();

	@Test
	public void designerListPagesAndOpensADesigner() {
		// Ids 3 to 7 give five copies; deepCopy keeps each added row a separate object with its
		// own id and name.
		for (int id = 3; id <= 7; id++) {
			JsonObject d = Host.backend().db.find("designers", "id", 2).deepCopy();
			d.addProperty("id", id);
			d.addProperty("srcName", "搭配师" + id);
			Host.backend().db.table("designers").add(d);
		}
		host.start(MainActivity.class);
		host.click(R.id.homesys_home_ll_dps);
		AllDesignerActivity screen = host.top();
		// The first page shows five designers.
		assertEquals(5, screen.adapter.getCount());
		// best rated first, the first three marked hot
		View row = screen.adapter.getView(0, null, screen.listView);
		assertEquals("林搭配", ((TextView) row.findViewById(R.id.homesys_dps_item_tv_name)).getText().toString());
		assertEquals("离线", ((TextView) row.findViewById(R.id.homesys_dps_item_tv_status)).getText().toString());
		assertEquals(4.5f, ((android.widget.RatingBar) row.findViewById(R.id.homesys_dps_item_ratingbar)).getRating(), 0.01);
		assertEquals(View.VISIBLE, row.findViewById(R.id.homesys_dps_item_img_hot).getVisibility());
		// Selecting the last position and then reporting an idle scroll state imitates a user who
		// scrolled to the end, which is what loads the next page.
		screen.listView.setSelection(screen.listView.getCount() - 1);
		host.settle();
		shadowOf(screen.listView).getOnScrollListener().onScrollStateChanged(screen.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		host.settle();
		// The second page raises the count from 5 to 7.
		assertEquals(7, screen.adapter.getCount());
		// the load-more row at the end opens nothing
		screen.listView.performItemClick(null, screen.listView.getCount() - 1, 0);
		assertTrue(host.top() == screen);
		screen.listView.performItemClick(null, 1, 0);
		host.settle();
		assertTrue(host.top() instanceof DpsHomePageActivity);
		// The designerId extra must equal the tapped row's model id, so the check covers the
		// row-to-model mapping and not only that some page opened.
		assertEquals(((DesignerModel) screen.adapter.getItem(1)).designerId, host.top().getIntent().getIntExtra("designerId", -1));
	}
}
