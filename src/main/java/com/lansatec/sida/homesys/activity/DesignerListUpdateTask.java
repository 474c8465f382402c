/*
 * Runnable that, when run, hands the designers list of a DesignerListResponse to
 * AllDesignerActivity's adapter.updateData, together with the append flag fixed at construction.
 */
package com.lansatec.sida.homesys.activity;

import com.lansatec.sida.common.webservice.bean.response.DesignerListResponse;

class DesignerListUpdateTask implements Runnable {
	final AllDesignerActivity activity;
	final DesignerListResponse response;
	final boolean append;

	DesignerListUpdateTask(AllDesignerActivity activity,
			DesignerListResponse response, boolean append) {
		this.activity = activity;
		this.response = response;
		this.append = append;
	}

	public void run() {
		this.activity.adapter.updateData(this.response.designers, this.append);
	}
}
