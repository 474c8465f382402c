/*
 * Fills the buy-service screen from the service-list response: the designer's avatar and name, the
 * evaluations in the adapter, and the services laid out as clickable labels. When there are no
 * services it hides the content and the buy button instead. Each label gets a
 * ServiceItemClickListener, and the first label is clicked in code so the first service starts
 * selected.
 */
package com.lansatec.sida.common.server.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansatec.sida.common.R;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.webservice.bean.Service;
import com.lansatec.sida.common.webservice.bean.response.ServiceListResponse;

class ServiceListResultTask implements Runnable {

	final BuyServerActivity activity;
	final ServiceListResponse response;
	
	ServiceListResultTask(BuyServerActivity activity, ServiceListResponse response) {
		this.activity = activity;
		this.response = response;
	}
	
	@Override
	public void run() {
		activity.dismissProgress();
		
		if (response == null || response.result == null) {
			return;
		}
		
		if (!response.result.success) {
			activity.showToast(response.result.msg);
		} else {
			// A missing designer leaves activity.designer unchanged, and OrderSubmitResultTask
			// reads that field later.
			if (response.designer != null) {
				activity.designer = response.designer;
				ImageLoader.loadAvatar(activity.icon, response.designer.avatar);
				activity.serviceName.setText(response.designer.srcName);
			}
			if (response.evaluates != null) {
				activity.adapter.setData(response.evaluates, true);
			}
			if (response.services == null || response.services.size() == 0) {
				activity.contentGroup.setVisibility(View.GONE);
				activity.contentText.setVisibility(View.VISIBLE);
				activity.buyButton.setVisibility(View.GONE);
				return;
			}
			
			// init content area, two services per row
			int rows = response.services.size() / 2 + response.services.size() % 2;
			
			// j indexes services across all rows, while k indexes the labels within one row.
			int j = 0;
			for (int i = 0; i < rows; i++) {
				ViewGroup row = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.common_server_activity_buyserver_typeitem, null);
				// Labels past the last service are skipped and keep their layout visibility; with
				// two labels per row, 3 services leave the second row's second label unfilled.
				for (int k = 0; k < row.getChildCount(); k++) {
					if (j >= response.services.size()) {
						continue;
					}
					
					Service service = response.services.get(j);
					TextView child = (TextView) row.getChildAt(k);
					child.setText(service.price + "元/" + service.getTime());
					child.setTag(service);
					child.setOnClickListener(new ServiceItemClickListener(this));
					child.setVisibility(View.VISIBLE);
					// Clicking the first label sets activity.service and the content text through
					// the same path as a user tap.
					if (j == 0) {
						child.performClick();
					}
					j++;
				}
				
				// Every row is added, including a last row with unused labels.
				activity.itemGroup.addView(row);
			
			}
		}
	}

}
