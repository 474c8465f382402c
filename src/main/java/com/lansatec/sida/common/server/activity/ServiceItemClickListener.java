/*
 * Keeps one service label selected at a time. A click deselects the previous label, stores the
 * clicked label's Service tag as the activity's current service, marks the label selected and
 * shows that service's content text.
 */
package com.lansatec.sida.common.server.activity;

import android.view.View;
import android.widget.TextView;

import com.lansatec.sida.common.webservice.bean.Service;

class ServiceItemClickListener implements View.OnClickListener {

	final ServiceListResultTask parent;
	
	ServiceItemClickListener(ServiceListResultTask parent) {
		this.parent = parent;
	}
	
	@Override
	public void onClick(View v) {
		// headerLabel is null until the first click, and ServiceListResultTask makes that click
		// itself.
		if (parent.activity.headerLabel != null) {
			parent.activity.headerLabel.setSelected(false);
		}
		parent.activity.service = (Service) v.getTag();
		v.setSelected(true);
		parent.activity.headerLabel = (TextView) v;
		parent.activity.itemContent.setText(parent.activity.service.content);
	}

}
