/*
 * Click handler bound to one designer shown by DpsSeriesActivity's adapter. When the designer has
 * a non-zero id, it passes a map holding that id under "_id" with the "dps_brand_item_count" tag
 * to com.umeng.a.b_2.a, then asks the app's DesignerNavigation service to update that designer's
 * state with a false flag.
 */
package com.lansatec.sida.homesys.activity;

import android.view.View;

import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.webservice.bean.DesignerModel;

import java.util.HashMap;

class DesignerClickListener implements View.OnClickListener {

	final DpsSeriesActivity.DpsSeriesAdapter adapter;
	final DesignerModel designer;

	DesignerClickListener(DpsSeriesActivity.DpsSeriesAdapter adapter,
			DesignerModel designer) {
		this.adapter = adapter;
		this.designer = designer;
	}

	public void onClick(View v) {
		// An id of 0 makes the click do nothing: neither the map call nor the service call
		// happens.
		if (this.designer.designerId != 0) {
			DesignerNavigation userService = (DesignerNavigation) this.adapter.activity
					.getApp().getService(DesignerNavigation.class);
			HashMap<String, String> mMap = new HashMap<String, String>();
			// The id is turned into text by concatenation because the map is String to String,
			// e.g. 42 becomes "42".
			mMap.put("_id", this.designer.designerId+"");
			com.umeng.a.b_2.a(adapter.activity, "dps_brand_item_count",mMap);
			userService.updateDesignerState(this.adapter.activity,
					this.designer.designerId, false);
		}
	}
}
