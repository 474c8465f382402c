/*
 * Runs the designer side of the main screen: user 2 is logged in, designer 1 is set on the
 * navigation service, and `MainActivity` is started. Each test then opens one tab: messages with
 * paid and free conversations, the analysis web page, mine with its unread badges and Alipay
 * binding, and photo, which publishes a picked image as a work. Results are checked both on screen
 * and in the backend's tables.
 */
package com.lansatec.sida.dps.mainsys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.chat.ConversationFragment;
import com.lansatec.sida.common.core.BaseTab;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.webservice.bean.Designer;
import com.lansatec.sida.dps.minesys.activity.MyFollowsActivity;
import com.lansatec.sida.dps.msgsys.fragment.MsgFragment;
import com.lansatec.sida.dps.photosys.activity.UploadPhotoActivity;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.photosys.activity.UploadPhotoActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class DesignerTabsTest {

	@Rule
	public final Host host = new Host();

	/** The designer main screen as the switch opens it, for user 2 and its designer 1. */
	private MainActivity designerMode() {
		host.logIn(2);
		// The designer row is parsed into a `Designer` and must be set on the navigation service
		// before `MainActivity` starts.
		Designer designer = Backend.GSON.fromJson(Host.backend().db.find("designers", "id", 1), Designer.class);
		designerService().setDesigner(designer);
		return host.start(MainActivity.class);
	}

	private static DesignerNavigation designerService() {
		return JApplication.getInstance().getService(DesignerNavigation.class);
	}

	private static boolean badge(BaseTab tab) {
		// A tab shows a badge when its noti icon is VISIBLE; GONE and INVISIBLE both count as no
		// badge.
		return tab.getView().findViewById(R.id.common_app_tab_normal_noti_icon).getVisibility() == View.VISIBLE;
	}

	@Test
	public void messagesTabListsPaidConversationsAndSwitchesToFreeOnes() {
		// The free question is sent before the designer screen starts, so the free list loads it.
		Host.apiAs(1, "POST", "/message/send", "{\"srcUserId\":1,\"tgtUserId\":1,\"type\":0,\"content\":\"想问问面试穿什么\"}");
		MainActivity main = designerMode();
		host.click(main.fragments.get(0).getView());
		MsgFragment msg = (MsgFragment) main.fragments.get(0).getFragment();
		ConversationFragment pay = (ConversationFragment) msg.getPayFragment();
		// The paid conversations fragment is the one shown first.
		assertTrue(pay.isVisible());
		// designer 1's paid orders: one of user 1 (小雅), one of user 3 (陈设计)
		assertTrue(Host.lists(pay.getView(), "小雅"));
		assertTrue(Host.lists(pay.getView(), "陈设计"));
		// The title bar's right radio button switches to free conversations and hides the paid
		// ones.
		host.click(main.fragments.get(0).getTitlebar().rightRadioButton);
		assertTrue(msg.getFreeFragment().isVisible());
		assertFalse(pay.isVisible());
		// user 1's free question
		assertTrue(Host.lists(msg.getFreeFragment().getView(), "想问问面试穿什么"));
	}

	@Test
	public void analysisTabShowsTheDesignersDataPage() throws Exception {
		MainActivity main = designerMode();
		host.click(main.fragments.get(1).getView());
		WebView web = host.view(R.id.h5sys_webview);
		String url = shadowOf(web).getLastLoadedUrl();
		assertEquals(Host.backend().url() + "/webMob/data.html?designerId=1", url);
		// The page is fetched straight from the backend to check its content: the designer's name
		// and a fan count of 2.
		try (InputStream in = new URL(url).openStream()) {
			String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			assertTrue(page.contains("林搭配"));
			assertTrue(page.contains("<td>粉丝</td><td>2</td>"));
		}
	}

	@Test
	public void mineTabBadgesClearWhenReadAndAlipayAccountIsBound() {
		MainActivity main = designerMode();
		BaseTab mine = main.fragments.get(2);
		// user 3's new follow is unread
		assertEquals(View.VISIBLE, host.view(R.id.dps_minesys_mine_tv_my_fans_notification_icon).getVisibility());
		// user 2 shared designer 1's first article to the circle with a comment
		assertEquals(View.VISIBLE, host.view(R.id.dps_minesys_mine_tv_my_article_notification_icon).getVisibility());
		// The mine tab's badge is shown while any of its item icons is unread.
		assertTrue(badge(mine));
		host.click(R.id.minesys_mine_layout_follow);
		assertTrue(host.top() instanceof MyFollowsActivity);
		// Opening the follows screen marks every follow of designer 1 as read, which hides the
		// fans icon after going back.
		for (JsonObject f : Host.backend().db.where("follows", "designerId", 1)) {
			assertTrue(f.get("read").getAsBoolean());
		}
		host.back();
		assertEquals(View.GONE, host.view(R.id.dps_minesys_mine_tv_my_fans_notification_icon).getVisibility());

		host.click(R.id.minesys_mine_layout_bind_alipay);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("lin@example.com");
		host.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
		assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
		assertEquals("lin@example.com", Host.backend().db.find("designers", "id", 1).get("alipay").getAsString());
		// The bound account is saved on the backend and also in the service's cached designer.
		assertEquals("lin@example.com", designerService().getDesigner().alipay);
	}

	@Test
	public void photoTabPublishesThePickedPhotoAsAWork() {
		MainActivity main = designerMode();
		// The current post count is recorded so the new work can be found at that index
		// afterwards.
		int before = Host.backend().db.table("designerPosts").size();
		host.click(main.fragments.get(3).getView());
		UploadPhotoActivityTest.pickFromAlbum(host, UploadPhotoActivityTest.picture(host, "work.jpg"));
		// Cropping runs after the album pick, and the upload screen appears only once the crop
		// answers.
		UploadPhotoActivityTest.crop(host);
		host.settleUntil(() -> host.top() instanceof UploadPhotoActivity);
		((EditText) host.view(R.id.dps_photosys_uploadphoto_et_comment)).setText("风衣配短靴");
		// The category is chosen by the text of its view, "职场通勤".
		host.click(Host.withText(host.view(R.id.dps_photosys_uploadphoto_vg_categorylayout), "职场通勤"));
		host.click(R.id.common_widget_titlebar_btn_action);
		// Publishing closes the upload screen, so waiting for `main` to return means the post was
		// sent.
		host.settleUntil(() -> host.top() == main);
		List<JsonObject> posts = Host.backend().db.table("designerPosts");
		assertEquals(before + 1, posts.size());
		JsonObject work = posts.get(before);
		assertEquals(1, work.get("designerId").getAsInt());
		assertEquals("风衣配短靴", work.get("comment").getAsString());
		// The categories are stored as a JSON array, so the chosen category appears as "[1]".
		assertEquals("[1]", work.get("categoryId").toString());
		assertTrue(work.get("pic").getAsString().startsWith("/post/"));
	}
}
