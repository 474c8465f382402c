/*
 * Shows the price-setting screen, loading a list of services on a background thread and saving the
 * edited settings on another. onCreate sets the layout, gets the DesignerNavigation service,
 * builds the views and starts the first load. Worker-thread results come back through
 * updateServiceList and onSettingSaved, which post updater runnables with runOnUiThread so views
 * change only on the main thread. priceItems is shared state that is emptied before each load.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.webservice.bean.Service;
import com.lansatec.sida.common.webservice.bean.response.ServiceListResponse;
import com.lansatec.sida.common.webservice.bean.response.ServiceSettingResponse;
import com.lansatec.sida.dps.R;
import com.lansatec.sida.dps.minesys.settingprice.SettingPriceItem;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;

import java.util.ArrayList;

public class DpsSettingPriceActivity extends JFragmentActivity {
	LinearLayout itemContainer;
	Button commitButton;
	DesignerNavigation accountService;
	ArrayList<Service> services;
	/**
	 * Holds the rows built for the current service list; cleared at the start of every load so
	 * rows from an earlier load do not pile up.
	 */
	ArrayList<SettingPriceItem> priceItems = new ArrayList<SettingPriceItem>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dps_minesys_activity_settingprice);
		accountService = getServiceManager().getService(DesignerNavigation.class);
		// initViews must run before loadServices so the container and button exist before any
		// result arrives.
		initViews();
		loadServices();

	}

	private void initViews() {
		JTitlebar titlebar = new JTitlebar(this);
		titlebar.setTitle1(R.string.dps_minesys_settingprice_title);
		titlebar.showBackButton();
		actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		itemContainer = (LinearLayout) findViewById(R.id.dps_minesys_settingprice_vg_item);

		commitButton = (Button) findViewById(R.id.dps_minesys_settingprice_btn_commit);
		commitButton.setOnClickListener(new PriceSettingClickListener(this));
	}

	private void loadServices() {

		priceItems.clear();
		// The loading indicator goes up before the thread starts, so it shows even if the result
		// returns quickly.
		showLoading();

		// The network work runs on its own thread, which keeps the UI thread responsive.
		new Thread(new ServiceListLoader(this)).start();
	}

	void updateServiceList(ServiceListResponse response) {
		// May be called off the UI thread, so the update is posted rather than run here.
		runOnUiThread(new ServiceListUpdater(this, response));

	}

	final void commitSettings() {
		// The progress dialog is shown before the saver thread starts; its result is delivered
		// through onSettingSaved.
		showProgress(getString(R.string.dps_minesys_settingprice_commit_msg));
		new Thread(new ServiceSettingSaver(this)).start();
	}

	void onSettingSaved(ServiceSettingResponse response) {
		// Same hand-off as updateServiceList: the save result is applied on the UI thread.
		runOnUiThread(new ServiceSettingResultUpdater(this, response));

	}

	/**
	 * Closes the screen, handing the saved services to the caller that opened it for a result.
	 */
	void onServicesSaved(ArrayList<Service> services) {
		finishWithResult(services);
	}
}
