/*
 * Shows the current user's circle posts in a list that supports pull-to-refresh and loading more.
 * onActivityCreated sets up the services and the adapter, and then loadData hands a ListController
 * the request, the list views and a PostListDataSource. That source fetches each page and returns
 * it through updateList, which posts a PostListUpdater to the UI thread to fill PostAdapter. The
 * adapter picks one of two row layouts by post type and fills each row through a PostBinder
 * subclass kept in the row view's tag.
 */
package com.lansatec.sida.circlesys.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lansatec.sida.R;
import com.lansatec.sida.circlesys.util.CircleArticlesHelper;
import com.lansatec.sida.circlesys.util.CirclePhotoBaseHelper;
import com.lansatec.sida.circlesys.util.GuideHelper;
import com.lansatec.sida.common.core.BaseMainFragment;
import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.Post;
import com.lansatec.sida.common.webservice.bean.request.PostListRequest;
import com.lansatec.sida.common.webservice.bean.response.PostListResponse;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.common.widget.pulltorefresh.PullToRefreshLayout;
import com.lansatec.sida.framework.core.JApplication;

import java.util.ArrayList;
import java.util.List;

public class CirclePhotoListFragment extends BaseMainFragment {


	@Override
	public String getFragmentTag() {
		return "CircleFragment";
	}

	private ScrollMoreListView listView;
	/**
	 * Handles paging, pull-to-refresh and the empty hint; it is created in onActivityCreated and
	 * configured again on every loadData call.
	 */
	private ListController listLoader;
	private UserService2 userService;
	/**
	 * Package-private, like loadingHelper, because PostListUpdater reads both when it applies a
	 * loaded page.
	 */
	PostAdapter adapter;
	GuideHelper loadingHelper;
	private PullToRefreshLayout refreshLayout;

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The views found here are used in onActivityCreated, which the fragment lifecycle runs
		// after onCreateView, so listView and refreshLayout are set before loadData needs them.
		View view = inflater.inflate(R.layout.fragment_circlephotolist, null);
		listView = (ScrollMoreListView) view
				.findViewById(R.id.circlephotolist_lv);
		refreshLayout = (PullToRefreshLayout) view
				.findViewById(R.id.circlephotolist_pl);
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		listLoader = ListController.create();
		userService = (UserService2) JApplication.getServiceManager().getService(UserService2.class);
		loadingHelper = new GuideHelper(getActivity());
		adapter = new PostAdapter();
		listView.setAdapter(adapter);
		// Runs last because it needs listLoader, userService and adapter, which are all assigned
		// above.
		loadData();
	}

	/**
	 * Each call builds a fresh request for the current user id with type 0, re-initialises the
	 * controller with it and a new PostListDataSource, and starts an Init load; results come back
	 * asynchronously through updateList.
	 */
	public void loadData() {
		PostListRequest request = new PostListRequest();
		request.userId = userService.getUserId();
		request.type = 0;
		listLoader.setEmptyHint(getString(R.string.empty_friend_cicle),
				R.drawable.empty_icon_circle);
		listLoader.init(getJFragmentActivity(), listView, refreshLayout, request,
				new PostListDataSource(this), 10);
		listLoader.setLoadMoreEnabled(true);
		listLoader.enablePullToRefresh(true);
		// The loading indicator is shown before the request is issued.
		showLoading("");
		listLoader.load(ListController.LoadType.Init, false);
	}

	public static abstract class PostBinder {

		public abstract void bind(Post post);

	}

	class PostAdapter extends BaseAdapter {
		private List<Post> posts = new ArrayList<Post>();

		@Override
		public Object getItem(int arg0) {
			return getPost(arg0);
		}

		/**
		 * Appends to the current rows and refreshes the list, so earlier pages stay in place.
		 */
		public void addPosts(List<Post> posts) {
			this.posts.addAll(posts);
			notifyDataSetChanged();
		}

		public void setPosts(List<Post> posts) {
			// A null list is ignored, so the rows already shown stay unchanged instead of being
			// cleared.
			if (posts != null) {
				this.posts.clear();
				this.posts.addAll(posts);
				notifyDataSetChanged();
			}
		}

		/**
		 * PostListUpdater passes the loader's append flag as up: true appends the page, false
		 * replaces every row.
		 */
		public void updatePosts(List<Post> posts, boolean up) {
			if (up) {
				addPosts(posts);
			} else {
				setPosts(posts);
			}
		}

		@Override
		public int getCount() {
			return posts.size();
		}

		public Post getPost(int index) {
			return posts.get(index);
		}

		@Override
		public long getItemId(int arg0) {
			// The row position doubles as the item id.
			return arg0;
		}

		@Override
		public View getView(int arg0, View convertView, ViewGroup arg2) {
			PostBinder binder;
			Post post = getPost(arg0);
			// the root view tag marks a photo view (100) or an article view (101);
			// a recycled view of the wrong kind is inflated anew
			if (convertView == null
					|| (post.type == 0 && (Integer) convertView
							.getTag(R.id.circlephotodetail_rootview) == 101)
					|| (post.type != 0 && (Integer) convertView
							.getTag(R.id.circlephotodetail_rootview) == 100)) {
				LayoutInflater inflater = (LayoutInflater) JApplication.getAppContext()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View view;
				// Type 0 gets the photo row and any other type gets the article row; the tag
				// values written below are what the recycling check above compares against.
				if (post.type == 0) {
					view = inflater.inflate(
							R.layout.layout_circlephotobasehelper, null);
					binder = new CirclePhotoBaseHelper(getJFragmentActivity(), view);
					// The binder is kept in the default tag so a recycled row of the same kind can
					// reuse it below without looking up its child views again.
					view.setTag(binder);
					view.setTag(R.id.circlephotodetail_rootview, 100);
				} else {
					view = inflater.inflate(
							R.layout.layout_circlearticlehelper, null);
					binder = new CircleArticlesHelper(getJFragmentActivity(), view);
					view.setTag(binder);
					view.setTag(R.id.circlephotodetail_rootview, 101);
				}
				convertView = view;
			} else {
				// The check above has already confirmed that this recycled row matches the post's
				// kind, so its stored binder fits the layout.
				binder = (PostBinder) convertView.getTag();
			}
			binder.bind(post);
			return convertView;
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		com.umeng.a.b_2.a("FriendPhotosFragment");
	}

	@Override
	public void onPause() {
		super.onPause();
		com.umeng.a.b_2.b("FriendPhotosFragment");
	}

	@Override
	public void onTabActivated() {
		// Scrolls back to the first row whenever this tab becomes active.
		listView.setSelection(0);
	}

	/**
	 * The data source calls this from the loader, and runOnUiThread makes sure the adapter change
	 * and notifyDataSetChanged happen on the main thread.
	 */
	void updateList(PostListResponse response, boolean append) {
		runOnUiThread(new PostListUpdater(this, response, append));
	}

}
