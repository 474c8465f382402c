/*
 * Shows a designer's service purchase screen. onCreate reads the designer id, builds a list whose
 * header holds the service details, and starts a background load of the service list. Network work
 * runs on plain threads through the task classes, each given this activity. The
 * onServiceListLoaded and onOrderSubmitted callbacks wrap each response in a result task and post
 * it with runOnUiThread, so view updates run on the main thread. The buy button gets a submit
 * listener, submitOrder sends the order behind a progress dialog, and onPayResult closes the
 * screen once payment reports success.
 */
package com.lansatec.sida.common.server.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.common.AppResources;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.Designer;
import com.lansatec.sida.common.webservice.bean.Service;
import com.lansatec.sida.common.webservice.bean.response.OrderSubmitResponse;
import com.lansatec.sida.common.webservice.bean.response.ServiceListResponse;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.framework.core.BaseListAdapter;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;

public class BuyServerActivity extends JFragmentActivity {
	
	/**
	 * These view fields are package-private so the same-package task and listener classes that
	 * receive this activity can reach them.
	 */
	LinearLayout itemGroup;
	TextView itemContent;
	TextView headerLabel;
	ImageView icon;
	TextView serviceName;
	private ViewGroup commentGroup;
	ViewGroup contentGroup;
	TextView contentText;
	Button buyButton;
	TextView infoText;
	private ScrollMoreListView listView;
	
	/**
	 * Set from the "designerId" intent extra, and 0 when the extra is missing.
	 */
	int designerId;
	
	Designer designer;
	Service service;
	BaseListAdapter adapter;
	UserService2 accountService;
	
	/**
	 * The service lookup and the intent read come before initViews and loadData, so both are ready
	 * before the background load starts.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.LayoutRes.common_server_activity_buyserver);
		accountService = (UserService2) getServiceManager().getService(UserService2.class);
		designerId = getIntent().getIntExtra("designerId", 0);
		initViews();
		loadData();
	}
	
	private void initViews() {
		final JTitlebar titlebar = new JTitlebar(this);
		titlebar.setTitle1(AppResources.StringRes.common_server_buyserver_title);
		titlebar.showBackButton();
		actionBar.setCustomView(titlebar,new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
		
		listView = (ScrollMoreListView) findViewById(AppResources.IdRes.common_server_buyserver_lv);
		// The header layout is inflated without a parent and attached with addHeaderView before
		// setAdapter is called, so it scrolls together with the list rows.
		View headView = LayoutInflater.from(this).inflate(AppResources.LayoutRes.common_server_activity_buyserver_headview, null);
		itemGroup = (LinearLayout) headView.findViewById(AppResources.IdRes.server_buyserver_headview_vg_item);
		itemContent = (TextView) headView.findViewById(AppResources.IdRes.server_buyserver_headview_tv_item_content);
		icon = (ImageView) headView.findViewById(AppResources.IdRes.server_buyserver_headview_iv_icon);
		serviceName = (TextView) headView.findViewById(AppResources.IdRes.server_buyserver_headview_tv_name);
		commentGroup = (ViewGroup) headView.findViewById(AppResources.IdRes.server_buyserver_headview_vg_comment);
		contentGroup = (ViewGroup) headView.findViewById(AppResources.IdRes.server_buyserver_headview_vg_content);
		contentText = (TextView) headView.findViewById(AppResources.IdRes.server_buyserver_headview_tv_content);
		// The buy button is looked up in the activity layout rather than the header, so it stays
		// outside the scrolling list.
		buyButton = (Button) findViewById(AppResources.IdRes.common_server_buyserver_btn_buy);
		
		listView.addHeaderView(headView);
		DesignerNavigation designWorksNavi = (DesignerNavigation) getServiceManager().getService(DesignerNavigation.class);
		// The list rows come from the adapter supplied by the DesignerNavigation service.
		// Load-more is switched off so the list does not ask for further pages.
		adapter = designWorksNavi.getPageController();
		listView.setAdapter(adapter);
		listView.enableLoadMore(false);
		commentGroup.setOnClickListener(new BuyServerOrderClickListener(this));
		buyButton.setOnClickListener(new BuyServerSubmitClickListener(this));
	}
	
	private void loadData() {
		showLoading();
		// The loading indicator is shown first, then the request runs on a new thread.
		// onServiceListLoaded below posts a response back to the UI thread.
		ServiceListRequestTask img = new ServiceListRequestTask(this);
		new Thread(img).start();
	}
	
	/**
	 * This may be called off the main thread, so the response is handled inside
	 * ServiceListResultTask on the UI thread.
	 */
	void onServiceListLoaded(ServiceListResponse response) {
		runOnUiThread(new ServiceListResultTask(this, response));
	}
	
	/**
	 * Shows a progress dialog with the submit message, then sends the order on a new thread.
	 * onOrderSubmitted posts the response to the UI thread.
	 */
	final void submitOrder() {
		showProgress(getString(AppResources.StringRes.common_server_buyserver_pro_msg));
		OrderSubmitTask img = new OrderSubmitTask(this);
		new   Thread(img).start();
	}
	
	void onOrderSubmitted(OrderSubmitResponse response) {
		runOnUiThread(new OrderSubmitResultTask(this, response));
	}
	
	/**
	 * The outcome of the payment screen opened for the submitted order: once it is paid, this
	 * screen is done.
	 */
	void onPayResult(Boolean paid) {
		// Any result other than paid keeps this screen open.
		if (paid) {
			finish();
		}
	}
}
