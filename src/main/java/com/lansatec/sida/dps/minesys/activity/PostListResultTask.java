/*
 * Shows a loaded post list: a non-null posts list replaces the activity's list as a whole and is
 * redrawn with the refresh flag. A null list leaves the screen unchanged.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.webservice.bean.response.DesignerPostListResponse;

class PostListResultTask implements Runnable {
	PostListResultTask(WorkDetailsActivity activity,
			DesignerPostListResponse response, boolean refresh) {
		this.activity = activity;
		this.response = response;
		this.refresh = refresh;
	}

	@Override
	public void run() {
		if (response.posts != null) {
			activity.posts = response.posts;
			activity.showPostRows(activity.posts, refresh);
		}
	}

	private final WorkDetailsActivity activity;
	private final DesignerPostListResponse response;
	private final boolean refresh;
}
