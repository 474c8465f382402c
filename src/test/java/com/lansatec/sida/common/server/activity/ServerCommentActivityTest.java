/*
 * Rates and complains about user 1's order 2, reached from row 0 of the list's "to rate" tab.
 * `stars` taps one star on each of the three rating bars, and `pickPhoto` fakes both the gallery
 * and the crop step so that the complaint has a picture file. Each test then checks the toast, the
 * screen left on top and the rows the backend stored, including the designer page's per-score
 * display after a rating.
 */
package com.lansatec.sida.common.server.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.widget.RatingBar;
import com.lansatec.sida.dps.minesys.activity.DpsHomePageActivity;
import com.lansatec.sida.photosys.activity.UploadPhotoActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServerCommentActivityTest {

	@Rule
	public final Host host = new Host();

	/** The user's order list, its "to rate" tab, and the rating screen from the row of order 2. */
	private ServerCommentActivity rateFromTheList(UserOrderListActivity list) {
		host.click(list.tabs[3]);
		host.click(OrderListActivityTest.row(list, 3, 0).findViewById(R.id.common_server_orderlist_item_rootview));
		// The row's root view opens `ServerCommentActivity`, which becomes the top screen.
		return host.top();
	}

	/** Taps the stars of the skill, service and answer bars. */
	private void stars(ServerCommentActivity comment, int... n) {
		// The bars are in skill, service and answer order, and `n` must give one star count per
		// bar in that same order.
		int[] bars = { R.id.server_servercomment_sci_skill, R.id.server_servercomment_sci_server, R.id.server_servercomment_sci_answer };
		for (int i = 0; i < bars.length; i++) {
			((RatingBar) comment.findViewById(bars[i])).getChildAt(n[i] - 1).performClick();
		}
	}

	/**
	 * Picks a picture for the complaint: the gallery answers it, and the system crop (the picker
	 * asks for it when no crop model is given) writes it where the picker asked, and answers.
	 */
	public static void pickPhoto(Host host) {
		String picked = UploadPhotoActivityTest.picture(host, "complaint.jpg");
		UploadPhotoActivityTest.pickFromAlbum(host, picked);
		// The picker keeps its crop target in the private field `cropOutputPath`, read here by
		// reflection from the top activity.
		File out = new File((String) ReflectionHelpers.getField(host.top(), "cropOutputPath"));
		// Parent directories are created first, because the copy cannot write into a folder that
		// does not exist.
		out.getParentFile().mkdirs();
		try {
			// The picked file is copied to the crop target, so the crop answer finds its output
			// already written; an IOException is rethrown unchecked to fail the test.
			Files.copy(new File(picked).toPath(), out.toPath());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		// The answer has to match the crop request's action, data and type, and it returns
		// RESULT_OK with an empty intent.
		host.answer(new Intent("com.android.camera.action.CROP").setDataAndType(Uri.fromFile(new File(picked)), "image/*"),
				Activity.RESULT_OK, new Intent());
	}

	@Test
	public void ratingReachesTheServerAndTheListShowsItRated() {
		UserOrderListActivity list = OrderListActivityTest.open(host, UserOrderListActivity.class, "userId", 1);
		ServerCommentActivity comment = rateFromTheList(list);
		stars(comment, 5, 4, 3);
		((EditText) comment.findViewById(R.id.server_servercomment_et_desc)).setText("很专业");
		host.click(R.id.common_widget_titlebar_btn_action);
		assertEquals("评价成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
		assertEquals(list, host.top());
		assertEquals("已评价", OrderListActivityTest.text(OrderListActivityTest.row(list, 3, 0), R.id.common_server_orderlist_item_tv_status));
		List<JsonObject> evaluates = Host.backend().db.where("evaluates", "orderId", "2");
		// The single stored rating is the mean of the stars: (5 + 4 + 3) / 3 = 4.0.
		assertEquals(4.0, evaluates.get(0).get("rating").getAsDouble(), 0);
		assertEquals("很专业", evaluates.get(0).get("comment").getAsString());
		// After rating, order 2 has status 5 and its row shows "已评价".
		assertEquals(5, Host.backend().db.find("orders", "id", "2").get("status").getAsInt());
		// the designer's page shows each score from its own rating
		host.start(DpsHomePageActivity.class,
				new Intent(host.app(), DpsHomePageActivity.class).putExtra("designerId", 2).putExtra("isSelf", false));
		host.settle();
		// The designer page shows each score separately, 5.0, 4.0 and 3.0 stars, rather than only
		// the mean.
		assertTrue(((TextView) host.view(R.id.dps_minesys_dpshomepage_tv_profession_skills)).getText().toString().endsWith("5.0星"));
		assertTrue(((TextView) host.view(R.id.dps_minesys_dpshomepage_tv_service_attutide)).getText().toString().endsWith("4.0星"));
		assertTrue(((TextView) host.view(R.id.dps_minesys_dpshomepage_tv_reply_speed)).getText().toString().endsWith("3.0星"));
	}

	@Test
	public void ratingWithoutStarsIsRefused() {
		ServerCommentActivity comment = rateFromTheList(OrderListActivityTest.open(host, UserOrderListActivity.class, "userId", 1));
		((EditText) comment.findViewById(R.id.server_servercomment_et_desc)).setText("很专业");
		// No star was tapped, so submitting is refused with a prompt, the screen stays, and
		// nothing is stored.
		host.click(R.id.common_widget_titlebar_btn_action);
		assertEquals("请为三项服务打分", ShadowToast.getTextOfLatestToast());
		assertEquals(comment, host.top());
		assertTrue(Host.backend().db.where("evaluates", "orderId", "2").isEmpty());
	}

	@Test
	public void complaintWithAPhotoReachesTheServer() {
		ServerCommentActivity comment = rateFromTheList(OrderListActivityTest.open(host, UserOrderListActivity.class, "userId", 1));
		host.click(R.id.server_servercomment_btn_tousu);
		ComplainActivity complain = host.top();
		host.click(R.id.common_complain_iv_addphoto);
		pickPhoto(host);
		// One picked photo gives exactly one item in the complaint's grid.
		assertEquals(1, ((GridView) complain.findViewById(R.id.common_complain_gv)).getAdapter().getCount());
		((EditText) complain.findViewById(R.id.common_complain_et_content)).setText("服务时间不足");
		host.click(R.id.common_widget_titlebar_btn_action);
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
		assertEquals(comment, host.top());
		JsonObject report = Host.backend().db.find("orderReports", "orderId", "2");
		assertEquals("服务时间不足", report.get("content").getAsString());
		// The report's picture is an uploaded path of the form `/post/<digits>.jpg`.
		assertTrue(report.get("pic").getAsString().matches("/post/\\d+\\.jpg"));
	}

	@Test
	public void aFailedComplaintLeavesTheScreenUsable() {
		rateFromTheList(OrderListActivityTest.open(host, UserOrderListActivity.class, "userId", 1));
		host.click(R.id.server_servercomment_btn_tousu);
		ComplainActivity complain = host.top();
		((EditText) complain.findViewById(R.id.common_complain_et_content)).setText("服务时间不足");
		// The report endpoint fails only during this submit.
		Host.whileFailing("POST /report/order/add", () -> host.click(R.id.common_widget_titlebar_btn_action));
		// After the failure the progress dialog must be dismissed and the complaint screen still
		// on top.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(complain, host.top());
	}
}
