/*
 * Handles a tap on a search result row. It takes the DesignerModel at that position from the
 * result list's adapter and passes its designerId, with false, to the activity's designer service.
 */
package com.lansatec.sida.homesys.activity;

import android.view.View;
import android.widget.AdapterView;

import com.lansatec.sida.common.webservice.bean.DesignerModel;

class DesignerItemClickListener2 implements AdapterView.OnItemClickListener {

	final SearchActivity activity;
	
	DesignerItemClickListener2(SearchActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		DesignerModel des=(DesignerModel) activity.resultList.getAdapter().getItem(position);
		activity.designerService.updateDesignerState(activity, des.designerId, false);
	}

}
