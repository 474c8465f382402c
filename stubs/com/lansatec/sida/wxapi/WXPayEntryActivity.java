/**
 * Stand-in for the payment SDK's activity that the app starts by the name
 * <package>.wxapi.WXPayEntryActivity (OrderPayResultTask) with the server-made charge under the
 * extra "com.pingplusplus.android.PaymentActivity.CHARGE". No payment channel exists here, so it
 * pays nothing: it answers at once that the payment failed ("pay_result" = "fail", with an
 * "error_msg"), and PayOrderActivity then asks the server whether the order is paid, which it is
 * not.
 */
package com.lansatec.sida.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WXPayEntryActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent data = new Intent();
		data.putExtra("pay_result", "fail");
		data.putExtra("error_msg", "未接入支付渠道，支付未完成");
		setResult(RESULT_OK, data);
		finish();
	}
}
