/*
 * Runs when a brand image is tapped. It first passes an event named "dps_brand_count", with the
 * brand id under "_id", to b_2.a. It then opens DpsSeriesActivity with the brand's id and title as
 * extras. The BrandLayout that built the listener supplies the Context for both calls.
 */
package com.lansatec.sida.homesys.widget;

import android.content.Intent;
import android.view.View;

import com.lansatec.sida.common.webservice.bean.BrandModel;
import com.lansatec.sida.homesys.activity.DpsSeriesActivity;
import com.umeng.a.b_2;

import java.util.HashMap;

class BrandClickListener implements View.OnClickListener{
	final BrandLayout layout;
	final BrandModel model;
	BrandClickListener(final BrandLayout layout, BrandModel model){
		this.layout=layout;
		this.model=model;
	}
	@Override
	public void onClick(View v) {
		HashMap<String, String> dpsBrandCountData = new HashMap<String, String>();
		// Appending "" turns the numeric id into the String the map needs, for example 42 becomes
		// "42".
		dpsBrandCountData.put("_id", model.id+"");
		b_2.a(layout.mContext, "dps_brand_count", dpsBrandCountData);
		Intent intent = new Intent(layout.mContext, DpsSeriesActivity.class);
		intent.putExtra("brandId", model.id);
		intent.putExtra("title", model.title);
		// The activity is started from the layout's stored context, not from the clicked view.
		layout.mContext.startActivity(intent);
	}
	
}
