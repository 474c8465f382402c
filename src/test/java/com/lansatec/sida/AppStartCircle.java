package com.lansatec.sida;

import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansatec.sida.circlesys.CircleFeedTest;
import com.lansatec.sida.circlesys.activity.CircleCommentActivity;
import com.lansatec.sida.circlesys.widget.ScoreBar;
import com.lansatec.sida.common.image.CommonPrefs;
import com.lansatec.sida.common.service.ActionService;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.mainsys.MainActivity;
import com.lansatec.sida.mainsys.StartupActivity;
import com.lansatec.sida.minesys.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start tour of the circle: from the start, log in, the circle feed, grade a photo and see the
 * graders, comment and reply, the photo detail and the photo viewer, the shared-article detail,
 * and the article page's menu: share to the circle and report.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartCircle {

	@Rule
	public final Host host = new Host();

	private int n;

	@Test
	public void circle() throws Exception {
		host.verbose = true;
		seed();
		CommonPrefs.setFirstStart(host.app(), false);
		host.start(StartupActivity.class);
		host.settle(2500);
		MainActivity main = host.top();
		host.click(main.fragments.get(2).getView());
		if (host.top() instanceof LoginActivity) {
			shot("login");
			host.logInOnScreen("13800000001");
			host.settle(2000);
		}
		final ListView list = host.view(R.id.circlephotolist_lv);
		CircleFeedTest.until(host, () -> list.getCount() > 1);
		shot("feed-guide");
		host.click(R.id.mainsys_main_guide_1);
		View row = CircleFeedTest.row(host, list, 0);
		shot("feed");
		// grade the first photo 9: the average changes
		CircleFeedTest.grade(host, (ScoreBar) row.findViewById(R.id.circlephotobasehelper_scorebar), 1);
		System.out.println("average: " + CircleFeedTest.text(row, R.id.circlephotobasehelper_tv_grade));
		shot("graded");
		host.click(row.findViewById(R.id.circlephotobasehelper_vg_moreScore));
		shotBelow(list, "graders");
		ViewGroup cells = (ViewGroup) ((ViewGroup) row.findViewById(R.id.circlephotobasehelper_vg_score)).getChildAt(0);
		cells.getChildAt(0).performLongClick();
		shot("grade-delete");
		host.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
		System.out.println("average: " + CircleFeedTest.text(row, R.id.circlephotobasehelper_tv_grade));
		host.click(cells.getChildAt(0));
		shot("grader-profile");
		host.back();
		// comment, reply to a comment, delete the own comment
		host.click(row.findViewById(R.id.circlephotobasehelper_iv_comment));
		((EditText) host.view(R.id.circlecomment_et)).setText("很精神");
		shot("comment");
		host.click(R.id.circlecomment_tv_send);
		ViewGroup comments = (ViewGroup) row.findViewById(R.id.circlephotocommentlayout_vg_rootview);
		host.click(comments.getChildAt(0));
		((EditText) host.view(R.id.circlecomment_et)).setText("同感");
		host.click(R.id.circlecomment_tv_send);
		shotBelow(list, "commented");
		comments.getChildAt(2).performLongClick();
		host.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
		shotBelow(list, "comment-deleted");
		// the photo detail opens its comment screen; the photo opens the viewer
		host.click(row.findViewById(R.id.circlephotobasehelper_iv_photo));
		CircleFeedTest.until(host, () -> host.top() instanceof CircleCommentActivity);
		host.back();
		shot("photo-detail");
		host.click(R.id.circlephotobasehelper_iv_photo);
		shot("photo-viewer");
		host.click(R.id.common_widget_titlebar_btn_action);
		CircleFeedTest.until(host, () -> ShadowToast.getTextOfLatestToast() != null);
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		host.back();
		host.back();
		// the shared article's detail, as a notice of the messages tab opens it
		JApplication.getInstance().getService(ActionService.class).openOrder(main, 4);
		CircleFeedTest.until(host, () -> host.top() instanceof CircleCommentActivity);
		host.back();
		shot("article-detail");
		host.back();
		// the article page's menu: share to the circle, report
		host.click(CircleFeedTest.row(host, list, 1).findViewById(R.id.circlearticlehelper_vg_pic));
		shot("article-page");
		host.click(R.id.common_widget_titlebar_iv_action);
		host.click(shadowOf(host.app()).getLatestPopupWindow().getContentView().findViewById(R.id.articledetailaction_tv_sidacircle));
		android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("值得一看");
		host.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		host.click(R.id.common_widget_titlebar_iv_action);
		host.click(shadowOf(host.app()).getLatestPopupWindow().getContentView().findViewById(R.id.articledetailaction_tv_jubao));
		host.click(R.id.reportadd_yaoyan);
		((EditText) host.view(R.id.reportadd_et_reason)).setText("内容不实");
		shot("report");
		host.click(R.id.common_widget_titlebar_btn_action);
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		System.out.println("reports: " + Host.backend().db.table("reports"));
	}

	/**
	 * The seed has three users: four more graders give the first photo more than four grades, and
	 * its photo is put on the image host as after its upload; the device's storage is mounted.
	 */
	private void seed() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		for (int id = 4; id <= 7; id++) {
			JsonObject user = Host.backend().db.find("users", "id", 3).deepCopy();
			user.addProperty("id", id);
			user.addProperty("srcName", "用户" + id);
			Host.backend().db.table("users").add(user);
			JsonObject grade = new JsonObject();
			grade.addProperty("id", 10 + id);
			grade.addProperty("postId", 1);
			grade.addProperty("userId", id);
			grade.addProperty("grade", id + 1);
			grade.addProperty("updateTime", 1765796000 + id);
			Host.backend().db.table("grades").add(grade);
		}
		BufferedImage image = new BufferedImage(430, 520, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(new Color(90, 110, 160));
		g.fillRect(0, 0, 430, 520);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		HttpURLConnection put = (HttpURLConnection) new URL(Host.backend().url() + "/files/post/1.jpg").openConnection();
		put.setRequestMethod("PUT");
		put.setDoOutput(true);
		try (OutputStream out = put.getOutputStream()) {
			out.write(png.toByteArray());
		}
		put.getResponseCode();
	}

	/** A shot of the first row's grades and comments, below the photo. */
	private void shotBelow(ListView list, String what) {
		list.scrollListBy(300);
		host.settle();
		shot(what);
		list.setSelection(0);
		host.settle();
	}

	private void shot(String what) {
		System.out.println("screen: " + host.top().getClass().getName() + " -> "
				+ host.screenshot("circle-" + ++n + "-" + what));
	}
}
