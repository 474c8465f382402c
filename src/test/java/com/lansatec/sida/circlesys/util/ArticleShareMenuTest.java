/*
 * Robolectric tests of the article page's title bar menu, reached by tapping the picture of the
 * second feed row. One test shares the article to the circle with a comment and then reports it,
 * checking the toasts and the rows stored in the host's backend. The other captures standard
 * output while the moments share runs and looks for the article's title in it. menu opens the
 * popup and clicks inside its content view, so the article page must be on top.
 */
package com.lansatec.sida.circlesys.util;

import static com.lansatec.sida.circlesys.CircleFeedTest.feed;
import static com.lansatec.sida.circlesys.CircleFeedTest.row;
import static com.lansatec.sida.circlesys.CircleFeedTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.circlesys.activity.ReportAddActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class ArticleShareMenuTest {

	@Rule
	public final Host host = new Host();

	/** Opens the title bar menu of the article page and taps one of its items. */
	private void menu(int item) {
		host.click(R.id.common_widget_titlebar_iv_action);
		// The item is looked up in the latest popup window the app showed, so the title bar click
		// must come first.
		host.click(shadowOf(host.app()).getLatestPopupWindow().getContentView().findViewById(item));
	}

	@Test
	public void articleSharesToTheCircleAndIsReported() {
		host.click(row(host, feed(host), 1).findViewById(R.id.circlearticlehelper_vg_pic));
		menu(R.id.articledetailaction_tv_sidacircle);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("值得一看");
		host.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
		until(host, () -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("转发成功", ShadowToast.getTextOfLatestToast());
		// The share is read as user 1's second stored post; its articleId and comment must match
		// the article and the text typed into the dialog.
		JsonObject shared = Host.backend().db.where("posts", "userId", 1).get(1);
		assertEquals(1, shared.get("articleId").getAsInt());
		assertEquals("值得一看", shared.get("comment").getAsString());
		menu(R.id.articledetailaction_tv_jubao);
		assertTrue(host.top() instanceof ReportAddActivity);
		host.click(R.id.reportadd_yaoyan);
		((EditText) host.view(R.id.reportadd_et_reason)).setText("内容不实");
		host.click(R.id.common_widget_titlebar_btn_action);
		until(host, () -> "您已经举报成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("您已经举报成功", ShadowToast.getTextOfLatestToast());
		JsonObject report = Host.backend().db.table("reports").get(0);
		assertEquals(1, report.get("articleId").getAsInt());
		assertEquals(1, report.get("type").getAsInt());
		assertEquals("内容不实", report.get("content").getAsString());
	}

	@Test
	public void theMomentsShareCarriesTheArticlesTitle() {
		host.click(row(host, feed(host), 1).findViewById(R.id.circlearticlehelper_vg_pic));
		PrintStream out = System.out;
		ByteArrayOutputStream platform = new ByteArrayOutputStream();
		// Output is redirected only around the menu tap and restored in finally, so a failing tap
		// does not leave System.out captured. The autoflushing stream sends each println straight
		// to the buffer.
		System.setOut(new PrintStream(platform, true));
		try {
			menu(R.id.articledetailaction_tv_circle);
		} finally {
			System.setOut(out);
		}
		assertTrue(platform.toString(), platform.toString().contains(" title=通勤西装的三种穿法 "));
	}
}
