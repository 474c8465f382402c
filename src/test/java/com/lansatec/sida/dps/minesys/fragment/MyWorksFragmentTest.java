/*
 * Tests the works grid and the category handling on the upload screen, and provides cell, which
 * other tests use to reach grid cells. The grid is a ListView whose rows each hold three cells.
 * CELLS and NAMES give the view ids of each cell's image and name. The main test uploads a new
 * work, renames and deletes categories inside UploadPhotoActivity, and checks that the work gets
 * only the category that still exists. It then opens that category's works. The second test checks
 * that a one-character category name is rejected.
 */
package com.lansatec.sida.dps.minesys.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.dps.minesys.activity.DpsSettingPriceActivityTest;
import com.lansatec.sida.dps.minesys.activity.MyWorksActivity;
import com.lansatec.sida.dps.minesys.activity.WorkDetailsActivity;
import com.lansatec.sida.dps.photosys.activity.UploadPhotoActivity;
import com.lansatec.sida.photosys.activity.UploadPhotoActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWorksFragmentTest {

	@Rule
	public final Host host = new Host();

	/**
	 * These are the image view ids of the three cells of one row, in column order.
	 */
	private static final int[] CELLS = { R.id.dps_minesys_myworks_item01_image, R.id.dps_minesys_myworks_item02_image,
			R.id.dps_minesys_myworks_item03_image };
	/**
	 * These are the name label ids in the same column order as CELLS.
	 */
	private static final int[] NAMES = { R.id.dps_minesys_myworks_item01_tv_catename, R.id.dps_minesys_myworks_item02_tv_catename,
			R.id.dps_minesys_myworks_item03_tv_catename };

	/** The n-th cell (0-based) of the grid of categories or works on top. */
	public static View cell(Host host, int n) {
		ListView list = host.view(R.id.dps_minesys_myworks_lv);
		// n / 3 picks the row and n % 3 the column; for example, n = 4 gives row 1 and the item02
		// image. Only rows that are laid out can be reached.
		return list.getChildAt(n / 3).findViewById(CELLS[n % 3]);
	}

	private String name(int n) {
		ListView list = host.view(R.id.dps_minesys_myworks_lv);
		// This uses the same row and column rule as cell, but reads the category name label.
		return ((TextView) list.getChildAt(n / 3).findViewById(NAMES[n % 3])).getText().toString();
	}

	/** Types the text into the category dialog and confirms it. */
	private void enter(String text) {
		// The dialog that is open must be the one with the category text field.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.dialog_dps_biaoqian_edt)).setText(text);
		host.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
	}

	/** Long-presses the category and takes the action of that id in its dialog. */
	private void act(View category, int action) {
		category.performLongClick();
		// The long press opens the category's action dialog, and the click runs the action with
		// the given view id, such as edit or delete.
		host.click(ShadowDialog.getLatestDialog().findViewById(action));
	}

	private List<JsonObject> categories() {
		// The categories are read from the backend, so they reflect renames and deletions right
		// away.
		return Host.backend().db.where("categories", "designerId", 1);
	}

	@Test
	public void categoriesAreAddedRenamedAndDeletedAndListTheirWorks() {
		DpsSettingPriceActivityTest.designerMode(host);
		host.click(R.id.minesys_mine_layout_pic);
		MyWorksActivity works = host.top();
		assertEquals("职场通勤", name(0));
		assertEquals("周末约会", name(1));
		// the last cell adds a work, with a new category
		host.click(cell(host, 2));
		UploadPhotoActivityTest.pickFromAlbum(host, UploadPhotoActivityTest.picture(host, "work.jpg"));
		UploadPhotoActivityTest.crop(host);
		// Each wait lets the crop finish, and then lets the upload screen load the categories.
		host.settleUntil(() -> host.top() instanceof UploadPhotoActivity);
		View layout = host.view(R.id.dps_photosys_uploadphoto_vg_categorylayout);
		host.settleUntil(() -> Host.withText(layout, "周末约会") != null);
		act(Host.withText(layout, "周末约会"), R.id.dps_photosys_uploadphoto_categorylayout_dialog_tv_edit);
		enter("周末出行");
		// A rename is saved to the backend at once; the renamed category is the second entry.
		assertEquals("周末出行", categories().get(1).get("content").getAsString());
		// a deleted category, selected or new, is not given to the work
		host.click(Host.withText(layout, "周末出行"));
		act(Host.withText(layout, "周末出行"), R.id.dps_photosys_uploadphoto_categorylayout_dialog_tv_del);
		// Deleting it removes both the backend row and its label on the screen.
		assertEquals(1, categories().size());
		assertNull(Host.withText(layout, "周末出行"));
		host.click(R.id.dps_photosys_uploadphoto_tv_createcategory);
		enter("秋日出游");
		// A category that is created and then deleted right away is also not given to the work.
		act(Host.withText(layout, "秋日出游"), R.id.dps_photosys_uploadphoto_categorylayout_dialog_tv_del);
		host.click(R.id.dps_photosys_uploadphoto_tv_createcategory);
		// This last new category is the one the work should get.
		enter("春日出游");
		((EditText) host.view(R.id.dps_photosys_uploadphoto_et_comment)).setText("针织开衫配长裙");
		host.click(R.id.common_widget_titlebar_btn_action);
		// The wait covers both the return to the grid and the creation of the new category.
		host.settleUntil(() -> host.top() == works && categories().size() == 2);
		// One more settle lets the grid refresh before its names are read.
		host.settle();
		assertEquals("春日出游", name(1));
		List<JsonObject> posts = Host.backend().db.table("designerPosts");
		// The newest post's categoryId is an array holding only the new category's id.
		assertEquals("[" + categories().get(1).get("categoryId") + "]", posts.get(posts.size() - 1).get("categoryId").toString());

		// The new category sits in cell 1, where the deleted category used to be.
		host.click(cell(host, 1));
		assertTrue(host.top() instanceof WorkDetailsActivity);
		View row = ((ListView) host.view(R.id.dps_minesys_myworks_lv)).getChildAt(0);
		assertEquals(View.VISIBLE, row.findViewById(R.id.dps_minesys_myworks_item01_ll_like).getVisibility());
		// The new category holds one work, so only the first cell shows a like area.
		assertEquals(View.GONE, row.findViewById(R.id.dps_minesys_myworks_item02_ll_like).getVisibility());
	}

	@Test
	public void aCategoryNameMustHaveTwoToFourCharacters() {
		DpsSettingPriceActivityTest.designerMode(host);
		host.click(R.id.minesys_mine_layout_pic);
		host.click(cell(host, 2));
		UploadPhotoActivityTest.pickFromAlbum(host, UploadPhotoActivityTest.picture(host, "work.jpg"));
		UploadPhotoActivityTest.crop(host);
		host.settleUntil(() -> host.top() instanceof UploadPhotoActivity);
		host.click(R.id.dps_photosys_uploadphoto_tv_createcategory);
		enter("春");
		assertEquals("分类名称须为2到4个字", ShadowToast.getTextOfLatestToast());
		// The dialog stays open after a rejected name, so it can be corrected.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
