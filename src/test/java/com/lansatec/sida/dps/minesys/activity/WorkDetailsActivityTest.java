/*
 * Tests designer 1's works in its first category, 职场通勤, reached through firstCategory from the
 * works grid. A long press on the own newest work deletes it after confirmation: the backend row
 * goes, the grid shrinks to one, and the emptied cell shows no like area and ignores long presses.
 * The second test opens the older work's detail, which hides the like button on an own work, edits
 * its text, and checks the change on the detail and in the backend.
 */
package com.lansatec.sida.dps.minesys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.dps.minesys.fragment.MyWorksFragmentTest;
import com.lansatec.sida.dps.photosys.activity.UploadPhotoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WorkDetailsActivityTest {

	@Rule
	public final Host host = new Host();

	/** The works of designer 1's first category, 职场通勤. */
	private WorkDetailsActivity firstCategory() {
		// Cell 0 of the category grid is the first category.
		DpsSettingPriceActivityTest.designerMode(host);
		host.click(R.id.minesys_mine_layout_pic);
		host.click(MyWorksFragmentTest.cell(host, 0));
		return host.top();
	}

	@Test
	public void aLongPressDeletesTheOwnWork() {
		WorkDetailsActivity grid = firstCategory();
		// The category holds two works, newest first.
		assertEquals(2, grid.posts.size());
		MyWorksFragmentTest.cell(host, 0).performLongClick();
		// The delete only happens after the dialog's positive button is clicked.
		host.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
		assertTrue(host.top() == grid);
		assertNull(Host.backend().db.find("designerPosts", "id", 2));
		assertEquals(1, grid.posts.size());
		View row = ((ListView) host.view(R.id.dps_minesys_myworks_lv)).getChildAt(0);
		// The second cell of the first row is now empty, so its like area is hidden.
		assertEquals(View.GONE, row.findViewById(R.id.dps_minesys_myworks_item02_ll_like).getVisibility());
		// the cell left empty offers no delete
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		MyWorksFragmentTest.cell(host, 1).performLongClick();
		// The same dialog is still the latest one, so the long press on the empty cell opened
		// none.
		assertSame(shown, ShadowAlertDialog.getLatestAlertDialog());
		host.back();
		// Going back returns to the category grid.
		assertTrue(host.top() instanceof MyWorksActivity);
	}

	@Test
	public void theOwnWorksTextIsEditedFromItsDetail() {
		firstCategory();
		// Cell 1 is the older work, post 1.
		host.click(MyWorksFragmentTest.cell(host, 1));
		PostDetailActivity detail = host.top();
		assertEquals("白衬衫配阔腿裤", detail.commentView.getText().toString());
		assertEquals("职场通勤", ((TextView) host.view(R.id.post_detail_tv_tag_name)).getText().toString());
		assertEquals(View.GONE, detail.likeButton.getVisibility());
		// The title-bar action on an own work opens UploadPhotoActivity to edit it.
		host.click(R.id.common_widget_titlebar_btn_action);
		UploadPhotoActivity edit = host.top();
		((EditText) edit.findViewById(R.id.dps_photosys_uploadphoto_et_comment)).setText("白衬衫配西装裤");
		host.click(R.id.common_widget_titlebar_btn_action);
		// Saving returns to the same detail activity, which then shows the new text.
		host.settleUntil(() -> host.top() == detail);
		assertEquals("白衬衫配西装裤", detail.commentView.getText().toString());
		assertEquals("白衬衫配西装裤", Host.backend().db.find("designerPosts", "id", 1).get("comment").getAsString());
	}
}
