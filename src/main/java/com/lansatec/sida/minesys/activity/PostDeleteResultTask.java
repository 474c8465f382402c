package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.R;
import com.lansatec.sida.common.webservice.bean.Post;
import com.lansatec.sida.common.webservice.bean.response.PostDeleteResponse;
import com.lansatec.sida.framework.util.ToastUtil;

/**
 * Reports the result of a post deletion on the activity. Progress is hidden first in every case.
 * On success the post is removed from the adapter and a success toast is shown. An unsuccessful
 * result shows the get-data error string. A null response only hides the progress.
 */
class PostDeleteResultTask implements Runnable {

	final HistoryPicsActivity activity;
	final PostDeleteResponse response;
	final Post post;

	PostDeleteResultTask(HistoryPicsActivity a, PostDeleteResponse r, Post p) {
		activity = a;
		response = r;
		post = p;
	}

	@Override
	public void run() {
		activity.hideProgress();
		if (response != null) {
			if (response.result != null && response.result.success) {
				activity.adapter.remove(post);
				ToastUtil.show("删除成功");
			} else {
				ToastUtil.show(activity.getString(R.string.app_getdata_error));
			}
		}
	}
}
