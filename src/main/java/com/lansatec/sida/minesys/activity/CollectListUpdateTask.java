package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.webservice.bean.response.CollectListResponse;

/**
 * Pushes a loaded collect list into the activity's adapter, replacing or appending according to
 * the refresh flag.
 */
class CollectListUpdateTask implements Runnable {

	final MyCollectActivity activity;
	final CollectListResponse response;
	final boolean refresh;

	CollectListUpdateTask(MyCollectActivity a, CollectListResponse r,
			boolean refresh) {
		activity = a;
		response = r;
		this.refresh = refresh;
	}

	@Override
	public void run() {
		// A null response or null article list leaves the adapter unchanged.
		if (response != null) {
			if (response.articles != null) {
				activity.adapter.setData(response.articles, refresh);
			}
		}
	}
}
