/*
 * Robolectric tests for the article web page, covering three ways in: a row of the home list, a
 * home banner, and the page's script bridge. They check the address the WebView was given, the
 * title bar, the backend's stored state, and what the app does for each bridge command. Each test
 * gets its own Host rule, which starts activities, logs users in and exposes a backend whose db
 * the tests read and edit. openArticle taps a row of the first home tab's list and returns
 * whatever activity ends up on top, so the caller's variable type decides the cast.
 */
package com.lansatec.sida.h5sys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.circlesys.activity.CirclePhotoDetailActivity;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.h5sys.JSInterface;
import com.lansatec.sida.homesys.fragment.HomeFragment;
import com.lansatec.sida.mainsys.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

	/**
	 * As a JUnit rule, Host gives every test method a fresh app, backend data and activity stack.
	 */
	@Rule
	public final Host host = new Host();

	private WebViewActivity openArticle(int row) {
		// The item click passes a null view and id 0, so only the position picks the article; row
		// 1 leads to articleId 2 in the first test.
		MainActivity main = host.start(MainActivity.class);
		((HomeFragment) main.fragments.get(0).getFragment()).getDesignerHelper().getListView().performItemClick(null, row, 0);
		host.settle();
		// top() returns the type the caller asks for, so a different activity on top fails at the
		// cast rather than in an assertion.
		return host.top();
	}

	/**
	 * The shadow WebView records the address it was given but renders nothing, so the page body is
	 * fetched from the test backend with a plain GET.
	 */
	static String fetch(String url) {
		return Host.http("GET", url, null);
	}

	@Test
	public void articleOpensItsPageWithTheShareMenu() {
		host.logIn(1);
		WebViewActivity page = openArticle(1);
		// The recorded address shows the query the activity built: article id, logged-in user 1,
		// author name, title and picture path, with the non-ASCII text left as written.
		String url = shadowOf(page.mWebView).getLastLoadedUrl();
		assertEquals(Host.backend().url() + "/webMob/essaydetail.html?articleId=2&userId=1&srcName=小雅&title=卫衣的街头感&pic=article/2.jpg", url);
		assertEquals("陈设计-卫衣的街头感", page.titleBar.getmTvTitle1().getText().toString());
		assertTrue(fetch(url).contains("<h1>卫衣的街头感</h1>"));
		// Reads the article's view count from the backend after the open and the single fetch
		// above, fixing the total this path must leave.
		assertEquals(301, Host.backend().db.find("articles", "articleId", 2).get("browserCount").getAsInt());
		// the sharing SDK takes the share
		host.click(page.titleBar.actionImageView);
		// The share menu is a PopupWindow, which is not part of the activity's views, so it is
		// taken from the application shadow.
		PopupWindow menu = shadowOf(host.app()).getLatestPopupWindow();
		assertTrue(menu.isShowing());
		menu.getContentView().findViewById(R.id.articledetailaction_tv_weixin).performClick();
		// The toast is checked only after settle, so that work queued by the click can finish
		// first.
		host.settle();
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void bannerOpensItsAddressAsGiven() {
		MainActivity main = host.start(MainActivity.class);
		host.click(((ViewGroup) main.findViewById(R.id.homesys_vp_top)).getChildAt(0));
		UrlWebViewActivity page = host.top();
		String url = shadowOf(page.mWebView).getLastLoadedUrl();
		assertEquals(Host.backend().url() + "/webMob/brand.html?brandId=1", url);
		assertEquals("通勤新季", page.titleBar.getmTvTitle1().getText().toString());
		assertTrue(fetch(url).contains("<li>林搭配</li>"));
	}

	@Test
	public void pageCommandsReachTheApp() {
		host.logIn(1);
		WebViewActivity page = openArticle(3);
		// The bridge object is registered on the WebView under the name MIDDLE_WARE; taking it
		// from the shadow lets the test call it as page script would.
		JSInterface bridge = (JSInterface) shadowOf(page.mWebView).getJavascriptInterface("MIDDLE_WARE");
		bridge.showProgress("加载中");
		host.settle();
		// Both dialog checks read the latest dialog, so dismissProgress must act on the same
		// dialog showProgress opened.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		bridge.dismissProgress();
		host.settle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		bridge.showToast("你好");
		host.settle();
		assertEquals("你好", ShadowToast.getTextOfLatestToast());
		// The send_msg payload carries the sender's name and a target phone; the app turns them
		// into an smsto address on that phone and an invitation text that starts with the sender's
		// name.
		bridge.sendMsgToExternal("send_msg", "{\"nowindex\":0,\"myname\":\"小雅\",\"tgtname\":\"王\",\"tgtphone\":\"13900000000\"}");
		// peekNextStartedActivity reads the queued intent without removing it.
		Intent sms = shadowOf(page).peekNextStartedActivity();
		assertEquals("smsto:13900000000", sms.getDataString());
		assertEquals("小雅邀请你加入私搭。http://app.example", sms.getStringExtra("sms_body"));
		host.settle();
		// article 1's page lists the circle post sharing it: a tap opens it
		assertTrue(fetch(shadowOf(page.mWebView).getLastLoadedUrl()).contains("send(\"goto_photo_detail\", {\"postId\": 4})"));
		// Sends the same command and payload the page's own markup would send for post 4.
		bridge.sendMsgToExternal("goto_photo_detail", "{\"postId\":4}");
		host.settle();
		// Position 2 of the stack, above main and the article page, is the post detail screen.
		CirclePhotoDetailActivity post = (CirclePhotoDetailActivity) host.activities().get(2);
		// The JSON key postId reaches the screen as the int extra postid.
		assertEquals(4, post.getIntent().getIntExtra("postid", 0));
		// Back is pressed until the article page is on top again, however many screens the post
		// detail opened above it.
		while (host.top() != page) {
			host.back();
		}
		// One command does two things: it updates the cached user in UserService2 and finishes the
		// page.
		bridge.sendMsgToExternal("update_userdetail_success", "{\"srcName\":\"小雅雅\",\"avatar\":\"avatar/9.png\",\"address\":\"天津\",\"intro\":\"新简介\"}");
		host.settle();
		assertEquals("小雅雅", ((UserService2) JApplication.getInstance().getService(UserService2.class)).getUser().srcName);
		assertTrue(page.isFinishing());
	}
}
