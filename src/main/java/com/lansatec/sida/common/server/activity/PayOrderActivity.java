/*
 * Pays for an order passed in the "order" intent extra. initViews shows the order's type, content
 * and price, and wires the pay button and the Alipay and WeChat choices. onPaid starts
 * OrderPayTask on a new thread. When a launched screen returns with request code 0 and RESULT_OK,
 * checkPayment runs OrderPaidTask. Each response callback posts its result task with
 * runOnUiThread.
 */
package com.lansatec.sida.common.server.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.common.AppResources;
import com.lansatec.sida.common.webservice.bean.Order;
import com.lansatec.sida.common.webservice.bean.Service;
import com.lansatec.sida.common.webservice.bean.response.OrderPaidResponse;
import com.lansatec.sida.common.webservice.bean.response.OrderPayResponse;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.framework.widget.JTitlebar;

public class PayOrderActivity extends JFragmentActivity{
	
	private TextView typeText;
	private TextView contentText;
	private TextView priceText;
	private Button payButton;
	/**
	 * Package-private so the same-package payment listeners and tasks given this activity can
	 * reach the icons and the order.
	 */
	ImageView alipayIcon;
	ImageView wxIcon;
	private ViewGroup alipayGroup;
	private ViewGroup wxGroup;
	
	Order order;
	
	String payMessage;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.LayoutRes.common_server_activity_payorder);
		initViews();
	}
	
	private void initViews() {
		final JTitlebar titlebar = new JTitlebar(this);
		titlebar.setTitle1(AppResources.StringRes.common_server_payorder_title);
		titlebar.showBackButton();
		actionBar.setCustomView(titlebar,new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
		typeText = (TextView) findViewById(AppResources.IdRes.server_payorder_tv_type);
		contentText = (TextView) findViewById(AppResources.IdRes.server_payorder_tv_content);
		priceText = (TextView) findViewById(AppResources.IdRes.server_payorder_tv_price);
		payButton = (Button) findViewById(AppResources.IdRes.server_payorder_btn_pay);
		alipayIcon = (ImageView) findViewById(AppResources.IdRes.common_server_payorder_iv_alipay);
		wxIcon = (ImageView) findViewById(AppResources.IdRes.common_server_payorder_iv_wx);
		alipayGroup = (ViewGroup) findViewById(AppResources.IdRes.common_server_payorder_vg_alipay);
		wxGroup = (ViewGroup) findViewById(AppResources.IdRes.common_server_payorder_vg_wx);
		
		// Without an order, the labels keep their layout text and the pay button gets no listener,
		// but both payment choices are still wired.
		order = (Order) getIntent().getSerializableExtra("order");
		if (order != null) {
			typeText.setText(order.price + "元/" + Service.getTime(order.type));
			contentText.setText(StringUtils.isEmpty(order.content) ? "" : order.content);
			priceText.setText(order.price + "元");
			payButton.setOnClickListener(new PayOrderRefreshListener(this));
		}
		alipayGroup.setOnClickListener(new AlipayClickListener(this));
		wxGroup.setOnClickListener(new WeChatClickListener(this));
		// Fires the Alipay group's listener once, after both listeners are set, so its handling
		// runs before the user taps either option.
		alipayGroup.performClick();
	}
	
	/**
	 * Shows a progress dialog with an empty message, then sends the pay request for the given
	 * order on a new thread. onOrderPayed posts the response.
	 */
	void onPaid(Order order) {
		showProgress("", false);
		OrderPayTask img= new OrderPayTask(this, order);
		new Thread(img).start();
	}
	
	void onOrderPayed(OrderPayResponse response) {
		runOnUiThread(new OrderPayResultTask(this, response));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 0 with RESULT_OK triggers the check. Cancelled or other results are
		// ignored and the screen stays as it is.
		if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
			data.getExtras().getString("pay_result");
			data.getExtras().getString("error_msg");
			checkPayment();
		}
	}
	
	/**
	 * Runs OrderPaidTask on a new thread behind the loading indicator. onOrderPaid posts its
	 * response to the UI thread.
	 */
	private void checkPayment() {
		showLoading();
		OrderPaidTask img = new OrderPaidTask(this);
		new Thread(img).start();
	}
	
	void onOrderPaid(OrderPaidResponse response) {
		runOnUiThread(new OrderPaidResultTask(this, response));
	}
	
}
