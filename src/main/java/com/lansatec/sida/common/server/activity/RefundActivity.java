/*
 * Screen for requesting a refund. It reads the Order from the "order" extra and shows its price;
 * on submit it shows a progress and runs RefundRequestTask on a new thread. The task calls
 * showRefundResult, which posts RefundResultTask to the UI thread to dismiss the progress and
 * report the outcome.
 */
package com.lansatec.sida.common.server.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.common.R;
import com.lansatec.sida.common.webservice.bean.Order;
import com.lansatec.sida.common.webservice.bean.response.OrderRefundResponse;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;

public class RefundActivity extends JFragmentActivity {

	Order order;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_server_activity_refund);
		// The "order" extra must be present, because initViews reads order.price and
		// RefundRequestTask reads order.id.
		order = (Order) getIntent().getSerializableExtra("order");
		initViews();
	}

	private void initViews() {
		JTitlebar titlebar = new JTitlebar(this);
		titlebar.setTitle1(R.string.common_server_refund_title);
		titlebar.showBackButton();
		actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
		
		priceView = (TextView) findViewById(R.id.common_server_refund_tv_price);
		typeView = (TextView) findViewById(R.id.common_server_refund_tv_type);
		reasonEdit = (EditText) findViewById(R.id.common_server_refund_et_reason);
		submitButton = (Button) findViewById(R.id.common_server_refund_btn_ok);
		
		// A price of 99, for example, shows as 99 followed by the currency character.
		priceView.setText(order.price + "元");
		
		submitButton.setOnClickListener(new RefundClickListener(this));
	}
	/*
	 * views
	 */
	private TextView priceView, typeView;
	/**
	 * Package-private so RefundRequestTask can read the reason text from its worker thread.
	 */
	EditText reasonEdit;
	private Button submitButton;
	
	final void submitRefund() {
		showProgress("正在操作...");
		new Thread(new RefundRequestTask(this)).start();
	}

	void showRefundResult(OrderRefundResponse response) {
		// Called from the worker thread, so result handling is moved onto the UI thread here.
		runOnUiThread(new RefundResultTask(this, response));
	}
}
