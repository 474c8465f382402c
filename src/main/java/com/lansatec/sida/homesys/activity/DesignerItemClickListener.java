/*
 * Handles taps on AllDesignerActivity's list. It reads the tapped row from the list view's own
 * adapter. For DesignerModel rows, it passes the designer id under "_id" with the "fd_head" tag to
 * com.umeng.a.b_2.a, then calls the activity's userService.updateDesignerState for that designer
 * with a false flag.
 */
package com.lansatec.sida.homesys.activity;

import android.view.View;
import android.widget.AdapterView;

import com.lansatec.sida.common.webservice.bean.DesignerModel;

import java.util.HashMap;

class DesignerItemClickListener implements AdapterView.OnItemClickListener {

	final AllDesignerActivity activity;

	DesignerItemClickListener(AllDesignerActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Reading through listView.getAdapter() instead of the activity's adapter field keeps
		// position in step with the rows the ListView actually counts, including any header or
		// footer rows it wraps around the data.
		Object item = this.activity.listView.getAdapter().getItem(position);
		// Rows that do not hold a DesignerModel, such as the load-more footer, are ignored.
		if (!(item instanceof DesignerModel)) {
			return;
		}
		DesignerModel designer = (DesignerModel) item;
		HashMap<String,String>  map = new HashMap<String, String>();
		map.put("_id", designer.designerId + "");
		com.umeng.a.b_2.a(this.activity, "fd_head",map);
		this.activity.userService.updateDesignerState(this.activity,
				designer.designerId, false);
	}
}
