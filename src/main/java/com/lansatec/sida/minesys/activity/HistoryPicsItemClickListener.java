/*
 * When a Post in the history picture list is tapped, opens its sub page through ActionService
 * using the post id. Taps on items that are not Post do nothing.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;
import android.widget.AdapterView;

import com.lansatec.sida.common.service.ActionService;
import com.lansatec.sida.common.webservice.bean.Post;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.util.Logger;

class HistoryPicsItemClickListener implements AdapterView.OnItemClickListener {
	final HistoryPicsActivity activity;

	HistoryPicsItemClickListener(HistoryPicsActivity p) {
		this.activity = p;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Any exception from the adapter lookup or from opening the page is logged instead of
		// reaching the list.
		try {
			if (parent.getAdapter().getItem(position) instanceof Post) {
				Post p = (Post) parent.getAdapter().getItem(position);
				ActionService service = (ActionService) JApplication.c().a(ActionService.class);
				service.openSubPage(activity, p.id);
			}
		} catch (Exception e) {
			Logger.logException(e);
		}
	}
}
