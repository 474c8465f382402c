/*
 * Walks one signed-in user through buying, paying for, refunding, rating and complaining about a
 * designer's service, by clicking real views through the Host rule and saving a numbered
 * screenshot at each stop. Host owns the activity stack: every click or back settles the main
 * looper, so the next line finds the new screen on top. The MainActivity and the order list are
 * captured once and reused later, so each section must get back to them before the next one
 * starts. Server answers are printed from toasts rather than asserted.
 */
package com.lansatec.sida;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.lansatec.sida.common.image.CommonPrefs;
import com.lansatec.sida.common.server.activity.BuyServerActivity;
import com.lansatec.sida.common.server.activity.OrderListActivityTest;
import com.lansatec.sida.common.server.activity.ServerCommentActivityTest;
import com.lansatec.sida.common.server.activity.UserOrderListActivity;
import com.lansatec.sida.common.service.OrderService;
import com.lansatec.sida.common.widget.RatingBar;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.homesys.activity.AllDesignerActivity;
import com.lansatec.sida.mainsys.MainActivity;
import com.lansatec.sida.mainsys.StartupActivity;
import com.lansatec.sida.minesys.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start tour of orders and payment: from the start, log in, a designer's services (through the
 * designer list and home page), submit an order, pay (the payment answers unpaid), the order list's
 * four tabs, an order's detail and refund, rating an order and a complaint with a photo.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartOrders {

	@Rule
	public final Host host = new Host();

	/**
	 * Screenshot counter, incremented before use, so the first file is numbered 1 and the files
	 * sort in tour order.
	 */
	private int n;

	@Test
	public void orders() {
		// Makes Host print each activity it opens or closes, along with intents that leave the
		// app.
		host.verbose = true;
		CommonPrefs.setFirstStart(host.app(), false);
		host.start(StartupActivity.class);
		// Gives the startup screen at least 2500 ms of virtual time, and then keeps going until
		// eight quiet rounds pass.
		host.settle(2500);
		MainActivity main = host.top();
		// Clicks the fourth fragment's root view; with no saved user, this lands on LoginActivity.
		host.click(main.fragments.get(3).getView());
		if (host.top() instanceof LoginActivity) {
			shot("login");
			// Types the seed mobile number with the seed password; the else branch stores user 1
			// directly, without using the screen.
			host.logInOnScreen("13800000001");
			host.settle(2000);
		} else {
			host.logIn(1);
		}
		host.click(main.fragments.get(0).getView());
		// the designer list, the first designer's home page, and "pay service"
		host.click(main.findViewById(R.id.homesys_home_ll_dps));
		if (host.top() instanceof AllDesignerActivity) {
			shot("designers");
			ListView designers = host.view(R.id.homesys_home_listview);
			// The position skips the list's header rows; with one header, position 1 is the first
			// designer.
			designers.performItemClick(null, designers.getHeaderViewsCount(), 0);
			host.settle();
			shot("designer-page");
			View pay = host.view(R.id.dps_minesys_dpshomepage_vg_right);
			if (pay != null) {
				host.click(pay);
			}
		}
		// If the designer path did not end on the buy screen, this falls back to the order
		// service's call with id 1, because the next steps click views that exist only on that
		// screen.
		if (!(host.top() instanceof BuyServerActivity)) {
			System.out.println("designer page not reached: services opened as the order service does");
			((OrderService) JApplication.getInstance().getService(OrderService.class)).cancelOrder(host.top(), 1);
			host.settle();
		}
		shot("services");
		host.click(R.id.common_server_buyserver_btn_buy);
		shot("pay");
		host.click(R.id.server_payorder_btn_pay);
		System.out.println("pay: " + ShadowToast.getTextOfLatestToast());
		shot("unpaid");
		// Each back finishes the top screen, and Host's step() closes it, until the main screen is
		// on top again.
		while (!(host.top() instanceof MainActivity)) {
			host.back();
		}
		// mine tab -> my orders, each tab
		host.click(main.fragments.get(3).getView());
		host.click(main.findViewById(R.id.mine_vg_order));
		// The list is kept for the detail, refund and rating sections below, so each section
		// returns to it.
		UserOrderListActivity list = host.top();
		for (int tab = 0; tab < 4; tab++) {
			host.click(list.findViewById(TABS[tab]));
			shot("orders-" + tab);
		}
		// the paid order's detail, and a refund
		host.click(list.findViewById(TABS[2]));
		// Picks row 0 of the list shown under tab index 2.
		host.click(OrderListActivityTest.row(list, 2, 0).findViewById(R.id.common_server_orderlist_item_tv_detail));
		shot("detail");
		host.click(R.id.common_server_orderdetail_tv_refund);
		((EditText) host.view(R.id.common_server_refund_et_reason)).setText("时间冲突");
		shot("refund");
		host.click(R.id.common_server_refund_btn_ok);
		System.out.println("refund: " + ShadowToast.getTextOfLatestToast());
		shot("refunded");
		// Leaves the refund flow and returns to the order list for the rating section.
		host.back();
		// rate the order to rate, and complain about it with a photo
		host.click(list.findViewById(TABS[3]));
		host.click(OrderListActivityTest.row(list, 3, 0).findViewById(R.id.common_server_orderlist_item_rootview));
		// Clicks child index 3 of each of the three rating bars.
		for (int id : new int[] { R.id.server_servercomment_sci_skill, R.id.server_servercomment_sci_server, R.id.server_servercomment_sci_answer }) {
			((RatingBar) host.view(id)).getChildAt(3).performClick();
		}
		((EditText) host.view(R.id.server_servercomment_et_desc)).setText("很专业");
		shot("rating");
		host.click(R.id.server_servercomment_btn_tousu);
		host.click(R.id.common_complain_iv_addphoto);
		ServerCommentActivityTest.pickPhoto(host);
		((EditText) host.view(R.id.common_complain_et_content)).setText("服务时间不足");
		shot("complaint");
		// The first click sends the complaint from the complaint screen; the second click, on the
		// rating screen that is then on top, submits the rating.
		host.click(R.id.common_widget_titlebar_btn_action);
		System.out.println("complaint: " + ShadowToast.getTextOfLatestToast());
		host.click(R.id.common_widget_titlebar_btn_action);
		System.out.println("rating: " + ShadowToast.getTextOfLatestToast());
		shot("rated");
	}

	/**
	 * The index into this array is the tab number used in the orders-0 to orders-3 screenshot
	 * names.
	 */
	private static final int[] TABS = { R.id.common_server_orderlist_tv_1, R.id.common_server_orderlist_tv_2,
			R.id.common_server_orderlist_tv_3, R.id.common_server_orderlist_tv_4 };

	/**
	 * For example, the first call, shot("login"), writes orders-1-login.png and prints the top
	 * activity's class beside the file.
	 */
	private void shot(String what) {
		System.out.println("screen: " + host.top().getClass().getName() + " -> " + host.screenshot("orders-" + ++n + "-" + what));
	}
}
