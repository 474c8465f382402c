/*
 * Shows the detail of one order. onCreate builds the views, then loadDetail runs
 * OrderDetailRequestTask on a new thread behind a loading indicator. onDetailLoaded posts the
 * response to the UI thread inside OrderDetailResultTask, and bindOrder fills the views from an
 * Order. The "isUser" intent extra decides whether the serve-to line is hidden and whether the
 * refund button can appear.
 */
package com.lansatec.sida.common.server.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.common.AppResources;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.webservice.bean.Order;
import com.lansatec.sida.common.webservice.bean.Service;
import com.lansatec.sida.common.webservice.bean.response.OrderDetailResponse;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.DateUtils2;
import com.lansatec.sida.framework.widget.JTitlebar;

public class OrderDetailActivity extends JFragmentActivity {
	
	private ImageView avatar;
	private TextView nameText;
	private TextView introText;
	private TextView serviceToText;
	/**
	 * Package-private. bindOrder makes it visible and gives it a listener only when the viewer is
	 * the user and the status is 2.
	 */
	TextView refundButton;
	private TextView typeText;
	private TextView contentText;
	private TextView numberText;
	private TextView payTimeText;
	private TextView priceText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.LayoutRes.common_server_activity_orderdetail);
		initViews();
		loadDetail();
	}
	
	private void initViews() {
		final JTitlebar titlebar = new JTitlebar(this);
		titlebar.setTitle1(AppResources.StringRes.common_server_orderdetail_title);
		titlebar.showBackButton();
		actionBar.setCustomView(titlebar,new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
		serviceToText = (TextView) findViewById(AppResources.IdRes.common_server_orderdetail_tv_serverto);
		avatar = (ImageView) findViewById(AppResources.IdRes.common_server_orderdetail_iv_icon);
		nameText = (TextView) findViewById(AppResources.IdRes.common_server_orderdetail_tv_name);
		introText = (TextView) findViewById(AppResources.IdRes.common_server_orderdetail_tv_intro);
		refundButton = (TextView) findViewById(AppResources.IdRes.common_server_orderdetail_tv_refund);
		typeText = (TextView) findViewById(AppResources.IdRes.common_server_orderdetail_tv_type);
		contentText = (TextView) findViewById(AppResources.IdRes.common_server_orderdetail_tv_content);
		numberText = (TextView) findViewById(AppResources.IdRes.common_server_orderdetail_tv_number);
		payTimeText = (TextView) findViewById(AppResources.IdRes.common_server_orderdetail_tv_paytime);
		priceText = (TextView) findViewById(AppResources.IdRes.common_server_orderdetail_tv_price);
	}
	
	private void loadDetail() {
		showLoading();
		OrderDetailRequestTask img = new OrderDetailRequestTask(this);
		new Thread(img).start();
	}
	
	/**
	 * This may be called from the worker thread, so the response is handled in
	 * OrderDetailResultTask on the UI thread.
	 */
	void onDetailLoaded(OrderDetailResponse response) {
		runOnUiThread(new OrderDetailResultTask(this, response));
	}
	
	/**
	 * A null order leaves every view as the layout set it.
	 */
	void bindOrder(Order order) {
		if (order == null)
			return;
		// Defaults to true when the extra is missing, so the screen then acts as the user's view
		// and the serve-to text is hidden.
		boolean isUser = getIntent().getBooleanExtra("isUser", true);
		serviceToText.setVisibility(isUser ? View.GONE : View.VISIBLE);
		ImageLoader.loadAvatar(avatar, order.avatar);
		nameText.setText(order.srcName);
		introText.setText(order.intro);
		// Shows the price per time unit: a price of 100 gives "100元/" followed by whatever
		// Service.getTime returns for the order type.
		typeText.setText(order.price + "元/" + Service.getTime(order.type));
		contentText.setText(order.content);
		// Appends the id to the label text already in the view, so the layout's label stays as a
		// prefix.
		numberText.setText(numberText.getText().toString() + order.id);
		// The label depends on the status. Statuses 2, 4 and 5 get the pay-time label, 3 and 6 get
		// the refund-time label, and any other status gets the creation-time label. All three
		// labels show the formatted updateTime; status 6, for example, gives the refund label
		// followed by that time.
		if (order.status == 2 || order.status == 4 || order.status == 5) {
			payTimeText.setText(getString(	AppResources.StringRes.common_server_orderdetail_paytime) + DateUtils2.formatDateTime(order.updateTime));
		} else if (order.status == 3 || order.status == 6) {
			payTimeText.setText(getString(AppResources.StringRes.common_server_orderdetail_refundtime)	+ DateUtils2.formatDateTime(order.updateTime));
		} else {
			payTimeText.setText(getString(AppResources.StringRes.common_server_orderdetail_createtime)	+ DateUtils2.formatDateTime(order.updateTime));
		}
		// Same prefix pattern as the number: the layout label, then the price, then "元".
		priceText.setText(priceText.getText().toString() + order.price + "元");
		// 申请退款
		if (isUser && order.status == 2) {
			// In every other case the button's visibility is left as the layout set it, with no
			// listener attached.
			refundButton.setVisibility(View.VISIBLE);
			refundButton.setOnClickListener(new RefundClickListener2(this,order));
		}
	}
}
