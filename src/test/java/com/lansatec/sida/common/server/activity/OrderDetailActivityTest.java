/*
 * Opens user 1's first paid order from the order list, checks its detail fields, and files a
 * refund with a reason. After the refund screen reports success and closes, the test checks that
 * the detail screen is back on top with its refund button hidden, and that the backend stored
 * status 6 and the reason.
 */
package com.lansatec.sida.common.server.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

	@Rule
	public final Host host = new Host();

	@Test
	public void paidOrdersDetailAsksForARefund() {
		UserOrderListActivity list = OrderListActivityTest.open(host, UserOrderListActivity.class, "userId", 1);
		// The detail link in row 0 of tab 0 opens the order whose designer is 林搭配.
		host.click(OrderListActivityTest.row(list, 0, 0).findViewById(R.id.common_server_orderlist_item_tv_detail));
		OrderDetailActivity detail = host.top();
		assertEquals("林搭配", ((TextView) detail.findViewById(R.id.common_server_orderdetail_tv_name)).getText().toString());
		assertEquals("30分钟语音咨询，分析体型与配色", ((TextView) detail.findViewById(R.id.common_server_orderdetail_tv_content)).getText().toString());
		// Only the prefix is checked, because the pay time follows it.
		assertTrue(((TextView) detail.findViewById(R.id.common_server_orderdetail_tv_paytime)).getText().toString().startsWith("付款时间："));
		host.click(detail.refundButton);
		RefundActivity refund = host.top();
		((EditText) refund.findViewById(R.id.common_server_refund_et_reason)).setText("时间冲突");
		host.click(R.id.common_server_refund_btn_ok);
		assertEquals("申请退款成功，将在三个工作日内返回到原支付账号", ShadowToast.getTextOfLatestToast());
		// On success the refund screen finishes and leaves the same detail instance on top, rather
		// than a new one.
		assertEquals(detail, host.top());
		assertEquals(View.GONE, detail.refundButton.getVisibility());
		// Order ids are stored as strings, so the lookup uses "1".
		JsonObject order = Host.backend().db.find("orders", "id", "1");
		assertEquals(6, order.get("status").getAsInt());
		assertEquals("时间冲突", order.get("description").getAsString());
	}
}
