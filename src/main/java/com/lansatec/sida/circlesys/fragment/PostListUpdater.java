/*
 * Applies one loaded page to the fragment on the UI thread.
 */
package com.lansatec.sida.circlesys.fragment;

import com.lansatec.sida.common.webservice.bean.response.PostListResponse;

class PostListUpdater implements Runnable {
	final CirclePhotoListFragment fragment;
	final boolean append;
	final PostListResponse response;

	PostListUpdater(CirclePhotoListFragment fragment,
			PostListResponse response, boolean append) {
		this.fragment = fragment;
		this.response = response;
		this.append = append;
	}

	@Override
	public void run() {
		// If posts is null, size() throws and the catch shows the guide with false; the null check
		// below then leaves the adapter unchanged.
		try {
			fragment.loadingHelper.showGuide(fragment.getActivity(),
					response.posts.size() > 0);
		} catch (Exception e) {
			fragment.loadingHelper.showGuide(fragment.getActivity(), false);
		}
		if (response.posts != null) {
			fragment.adapter.updatePosts(response.posts, append);
		}
	}
}
