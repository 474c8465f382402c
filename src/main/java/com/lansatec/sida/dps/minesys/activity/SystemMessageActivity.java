/*
 * Lists system notifications for the id held by DesignerNavigation, reusing the follows screen's
 * layout and list ids. A ListController pages the request 20 at a time, with pull-to-refresh and
 * load-more. Results come back through showNotifications, which posts a NotificationListUpdater to
 * the UI thread. Each row shows only the "c" query parameter taken from the notification content.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.service.ListController.LoadType;
import com.lansatec.sida.common.webservice.bean.Notification;
import com.lansatec.sida.common.webservice.bean.request.NotificationListRequest;
import com.lansatec.sida.common.webservice.bean.response.NotificationListResponse;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.common.widget.pulltorefresh.PullToRefreshLayout;
import com.lansatec.sida.dps.R;
import com.lansatec.sida.framework.core.BaseListAdapter;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.framework.widget.JTitlebar;

public class SystemMessageActivity extends JFragmentActivity {

	ScrollMoreListView listView;
	PullToRefreshLayout refreshLayout;

	MessageAdapter adapter;
	private ListController listLoader;
	private DesignerNavigation accountService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initTitlebar sets only the action bar's custom view and touches no views from the
		// layout.
		initTitlebar();
		// The layout supplies dps_minesys_myfollows_lv and dps_minesys_myfollows_pl, which
		// initViews looks up.
		setContentView(R.layout.dps_minesys_activity_myfollows);

		initViews();
		loadMessages();
	}

	private void initTitlebar() {
		JTitlebar titlebar = new JTitlebar(this);
		titlebar.setTitle1("系统消息");
		titlebar.showBackButton();
		actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	private void initViews() {
		listView = (ScrollMoreListView) findViewById(R.id.dps_minesys_myfollows_lv);
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.dps_minesys_myfollows_pl);
		adapter = new MessageAdapter();
		listView.setAdapter(adapter);
	}

	private void loadMessages() {
		// The controller and service are created here, so they exist only once loading starts.
		listLoader = ListController.create();
		accountService = getServiceManager().getService(DesignerNavigation.class);

		NotificationListRequest request = new NotificationListRequest();
		// The request type is fixed at 31.
		request.type = 31;
		// getCurrentTab supplies the id sent as userId.
		request.userId = accountService.getCurrentTab();

		// Sets the text and icon that the controller shows when the list comes back empty.
		listLoader.setEmptyHint(getString(R.string.empty_friend_msg), R.drawable.empty_icon_message);
		// Pages hold 20 items; the NotificationListLoader receives this activity to report
		// results.
		listLoader.init(this, listView, refreshLayout, request, new NotificationListLoader(this), 20);
		listLoader.setLoadMoreEnabled(true);
		listLoader.enablePullToRefresh(true);

		showProgress("");
		// The progress shown with an empty message goes up before the initial load starts.
		listLoader.load(LoadType.Init, false);

	}

	void showNotifications(NotificationListResponse response, boolean b) {
		// The flag b is passed unchanged to the updater, which runs on the UI thread.
		runOnUiThread(new NotificationListUpdater(this, response, b));
	}

	/**
	 * Passed by class to BaseListAdapter, which creates holders and calls findViews on each row
	 * view.
	 */
	public static final class MessageViewHolder extends BaseListAdapter.BaseViewHolder {
		TextView contentView;

		@Override
		public void findViews(View rootView) {
			contentView = (TextView) rootView.findViewById(R.id.dps_minesys_systemmsg_tv_content);
		}

	}

	class MessageAdapter extends BaseListAdapter<MessageViewHolder, Notification> {

		public MessageAdapter() {
			super(MessageViewHolder.class);
		}

		@Override
		public int getLayoutId() {
			return R.layout.dps_minesys_activity_systemmsg_item;
		}

		@Override
		public void bindView(int i, MessageViewHolder holder) {
			Notification rec = (Notification) getItem(i);
			String content = rec.content;

			// the text to show is the "c" parameter of the query part
			holder.contentView.setText("");
			// Because the text was cleared just above, a recycled row shows nothing when there is
			// no "?" or no "c" parameter.
			int pos = content.indexOf("?");
			if (pos >= 0) {
				String tmp = content.substring(pos + 1, content.length());
				if (StringUtils.isNotEmpty(tmp)) {
					// Example: "x?a=1&c=hello" gives tmp "a=1&c=hello", pairs ["a","1"] and
					// ["c","hello"], and shows "hello". Values are not URL-decoded. If "c" appears
					// more than once, the last one wins. "c=a=b" shows only "a".
					String[] params = tmp.split("&");
					for (String entry : params) {
						String[] pair = entry.split("=");
						if (pair.length >= 2 && StringUtils.isEqual("c", pair[0])) {
							holder.contentView.setText(pair[1]);
						}
					}

				}
			}
		}

	}

}
