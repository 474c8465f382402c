/*
 * Connects ListController to the post web interface: it fetches one page for a request and passes
 * the loaded response back to the fragment.
 */
package com.lansatec.sida.circlesys.fragment;

import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.webservice.bean.request.BaseListRequest;
import com.lansatec.sida.common.webservice.bean.response.BaseListResponse;
import com.lansatec.sida.common.webservice.bean.response.PostListResponse;
import com.lansatec.sida.common.webservice.core.WebManager;

class PostListDataSource implements ListController.DataLoader {

	final CirclePhotoListFragment fragment;

	PostListDataSource(CirclePhotoListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public BaseListResponse requestData(BaseListRequest request) {
		// Turns the request into a parameter map and returns the result of the postList call
		// directly.
		return WebManager
				.getInstance(fragment.getActivity())
				.postInterface
				.postList(request.getMap());
	}

	@Override
	public void onDataLoaded(BaseListResponse response, boolean append) {

		// This cast requires postList to return a PostListResponse.
		fragment.updateList((PostListResponse) response, append);

	}

}
