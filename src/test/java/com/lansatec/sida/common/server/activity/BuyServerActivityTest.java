/*
 * Buys a designer's first service and follows the order through payment. `submitFirstService` logs
 * in, opens the services screen, checks the first item and submits it, leaving `PayOrderActivity`
 * on top. One test lets the payment answer unpaid and checks that the order stays in status 1 and
 * reopens from the unpaid tab. The other answers the payment SDK's started activity itself, marks
 * the order paid on the backend, and follows the success screen back to `MainActivity`.
 */
package com.lansatec.sida.common.server.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.service.OrderService;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.mainsys.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import server.Db;

@RunWith(RobolectricTestRunner.class)
public class BuyServerActivityTest {

	@Rule
	public final Host host = new Host();

	/**
	 * Kept so the last test can check that only this activity remains after going home.
	 */
	private MainActivity main;

	/** Opens a designer's services as the app's order service does, and submits the first one. */
	private PayOrderActivity submitFirstService() {
		host.logIn(1);
		main = host.start(MainActivity.class);
		((OrderService) JApplication.getInstance().getService(OrderService.class)).cancelOrder(main, 1);
		host.settle();
		BuyServerActivity buy = host.top();
		// Each child of `itemGroup` is a group whose first child is the price label, e.g.
		// "15.0元/15分钟" for the first item.
		TextView first = (TextView) ((ViewGroup) buy.itemGroup.getChildAt(0)).getChildAt(0);
		assertEquals("15.0元/15分钟", first.getText().toString());
		assertEquals("15分钟在线私信，帮你搭配一套通勤装", buy.itemContent.getText().toString());
		host.click(R.id.common_server_buyserver_btn_buy);
		return host.top();
	}

	@Test
	public void submittedOrderStaysUnpaidWhenThePaymentAnswersUnpaid() {
		PayOrderActivity pay = submitFirstService();
		assertEquals("15.0元", ((TextView) pay.findViewById(R.id.server_payorder_tv_price)).getText().toString());
		host.click(R.id.server_payorder_btn_pay);
		// With no payment answered, the screen stays and reports the order unpaid, while the
		// backend keeps status 1 with the channel recorded as alipay.
		assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());
		assertTrue(host.top() instanceof PayOrderActivity);
		JsonObject order = Host.backend().db.find("orders", "id", pay.order.id);
		assertEquals(1, order.get("status").getAsInt());
		assertEquals("alipay", order.get("channel").getAsString());
		// the unpaid tab lists it, and its row opens the payment again
		UserOrderListActivity list = OrderListActivityTest.open(host, UserOrderListActivity.class, "userId", 1);
		// Tab 1 lists unpaid orders; its row 0 shows the "去付款" action and opens the same order's
		// payment again.
		host.click(list.tabs[1]);
		View row = OrderListActivityTest.row(list, 1, 0);
		assertEquals("去付款", OrderListActivityTest.text(row, R.id.common_server_orderlist_item_tv_status));
		host.click(row.findViewById(R.id.common_server_orderlist_item_rootview));
		assertEquals(pay.order.id, ((PayOrderActivity) host.top()).order.id);
	}

	@Test
	public void paidOrderOpensThePaymentDone() {
		PayOrderActivity pay = submitFirstService();
		// A direct `performClick` skips the host's settling, so the test can catch the payment
		// SDK's activity start before anything answers it.
		pay.findViewById(R.id.server_payorder_btn_pay).performClick();
		// the test answers the payment SDK's start itself, and the channel's notice marks the order paid
		ShadowActivity.IntentForResult start;
		// The payment start may come from a background thread, so the main looper is idled and the
		// thread yields until the start for result is recorded.
		while ((start = shadowOf(pay).getNextStartedActivityForResult()) == null) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.yield();
		}
		// Other started activities are drained from the application's queue so they are not left
		// behind for later checks.
		while (shadowOf(host.app()).getNextStartedActivity() != null) {
		}
		JsonObject order = Host.backend().db.find("orders", "id", pay.order.id);
		// The order row is changed under the db's lock, because the backend may read the same
		// object from its own thread.
		synchronized (Host.backend().db) {
			order.addProperty("status", 2);
			order.addProperty("payTime", Db.now());
		}
		// Delivering RESULT_OK with `pay_result` "success" for the recorded intent completes the
		// payment as the SDK's answer would.
		shadowOf(pay).receiveResult(start.intent, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
		host.settle();
		assertEquals("支付成功!", ShadowToast.getTextOfLatestToast());
		PaySuccessActivity done = host.top();
		assertEquals("您已成功购买15分钟的搭配服务，现在就可以和搭配师沟通了！",
				((TextView) done.findViewById(R.id.common_server_paysuccess_tv_msg)).getText().toString());
		// the services screen closed with the payment screen
		assertEquals(2, host.activities().size());
		host.click(R.id.common_server_paysuccess_tv_home);
		assertEquals(Collections.singletonList(main), host.activities());
	}
}
