/*
 * Pushes a loaded post list into the activity's adapter and passes isDrop through to setData. A
 * response with null posts leaves the adapter untouched.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.webservice.bean.response.PostListResponse;

class PostListDisplayTask implements Runnable {
	final HistoryPicsActivity activity;
	final PostListResponse resp;
	final boolean isDrop;

	PostListDisplayTask(HistoryPicsActivity p, PostListResponse r, boolean b) {
		this.activity = p;
		this.resp = r;
		this.isDrop = b;
	}

	@Override
	public void run() {
		if (resp.posts != null) {
			activity.adapter.setData(resp.posts, isDrop);
		}
	}
}
