/*
 * Data loader for the post list controller: requestData fetches a page from the post web interface
 * using the request's map form. onDataLoaded casts the reply to the post list type and passes it
 * to the activity with the more flag.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.webservice.bean.request.BaseListRequest;
import com.lansatec.sida.common.webservice.bean.response.BaseListResponse;
import com.lansatec.sida.common.webservice.bean.response.DesignerPostListResponse;
import com.lansatec.sida.common.webservice.core.WebManager;

class PostListLoader implements ListController.DataLoader {
	PostListLoader(WorkDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public BaseListResponse requestData(BaseListRequest baseListRequest) {
		return WebManager
				.getInstance(activity)
				.designerPostInterface.DesignerPostList(baseListRequest.getMap());
	}

	@Override
	public void onDataLoaded(BaseListResponse baseListResponse, boolean more) {
		activity.showPostsResponse((DesignerPostListResponse) baseListResponse, more);
	}

	private final WorkDetailsActivity activity;
}
