/*
 * The screen shown after a successful payment. It reads the Order from the "order" intent extra
 * and passes it straight away to OrderNavigation.openOrder. It then wires the chat, chat list and
 * home buttons to listeners that receive the same order. The title bar has no back button and
 * onBackPressed does nothing, so neither the back key nor the title bar leaves this screen.
 */
package com.lansatec.sida.common.server.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.common.AppResources;
import com.lansatec.sida.common.service.OrderNavigation;
import com.lansatec.sida.common.webservice.bean.Order;
import com.lansatec.sida.common.webservice.bean.Service;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;

public class PaySuccessActivity extends JFragmentActivity {
	
	private TextView messageText;
	private TextView chatButton;
	private TextView chatListButton;
	private TextView homeButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.LayoutRes.common_server_activity_paysuccess);
		initViews();
	}
	
	/**
	 * Left empty, so the system back key does not finish this screen.
	 */
	@Override
	public void onBackPressed() {
		
	}
	private void initViews() {
		final JTitlebar titlebar = new JTitlebar(this);
		titlebar.setTitle1(AppResources.StringRes.common_server_paysuccess_title);
		actionBar.setCustomView(titlebar,new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
		messageText = (TextView) findViewById(AppResources.IdRes.common_server_paysuccess_tv_msg);
		chatButton = (TextView) findViewById(AppResources.IdRes.common_server_paysuccess_tv_chat);
		chatListButton = (TextView) findViewById(AppResources.IdRes.common_server_paysuccess_tv_chatlist);
		homeButton = (TextView) findViewById(AppResources.IdRes.common_server_paysuccess_tv_home);
		
		// The same order object goes to openOrder and to all three listeners, and its type fills
		// the message.
		Order order = (Order) getIntent().getSerializableExtra("order");
		OrderNavigation orderNavigation = (OrderNavigation) getServiceManager().getService(OrderNavigation.class);
		orderNavigation.openOrder(this, order);
		chatButton.setOnClickListener(new PaySuccessChatClickListener(this, orderNavigation, order));
		chatListButton.setOnClickListener(new PaySuccessChatListClickListener(this, order));
		homeButton.setOnClickListener(new PaySuccessHomeClickListener(this,  order));
		// The message string takes Service.getTime(order.type) as its format argument.
		messageText.setText(getString(AppResources.StringRes.common_server_paysuccess_msg2, Service.getTime(order.type)));
	}
	
}
