/*
 * Builds one order list page for OrderListActivity. The constructor inflates the layout and
 * attaches OrderAdapter. On its first call, loadData sets up a ListController with an
 * OrderListResquest and OrderListDataSource, and loaded results come back through onDataLoaded,
 * which posts an OrderListUpdater to the UI thread. Each row's label and click handler depend on
 * the order status and on isDesigner.
 */
package com.lansatec.sida.common.server.orderlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansatec.sida.common.AppResources;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.server.activity.OrderListActivity;
import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.webservice.bean.Order;
import com.lansatec.sida.common.webservice.bean.Service;
import com.lansatec.sida.common.webservice.bean.request.OrderListResquest;
import com.lansatec.sida.common.webservice.bean.response.OrderListResponse;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.common.widget.pulltorefresh.PullToRefreshLayout;
import com.lansatec.sida.framework.core.BaseListAdapter;
import com.lansatec.sida.framework.util.StringUtils;

public class OrderListPage {
	/**
	 * Package-visible fields are read directly by the click listeners, callbacks and data source
	 * in this package.
	 */
	OrderListActivity activity;
	ScrollMoreListView listView;
	PullToRefreshLayout refreshLayout;
	private ListController orderService;
	OrderAdapter adapter;

	/**
	 * Cleared by the first loadData call, so later calls do nothing.
	 */
	private boolean autoLoad = true;
	private View rootView;

	int userId;
	private int orderType;

	int designerId;

	boolean isDesigner;

	public OrderListPage(OrderListActivity activity, int type, boolean isDesigner) {
		this.activity = activity;
		// User and designer ids come from intent extras and default to 0 when absent; the request
		// and the click listeners use them.
		designerId = this.activity.getIntent().getIntExtra("designerId", 0);
		userId = this.activity.getIntent().getIntExtra("userId", 0);
		this.orderType = type;
		this.isDesigner = isDesigner;
		orderService = ListController.create();
		// Inflated without a parent; getView returns this root for the activity to place.
		rootView = LayoutInflater.from(activity).inflate(AppResources.LayoutRes.common_server_activity_orderlist_pager, null);
		listView = (ScrollMoreListView) rootView.findViewById(AppResources.IdRes.common_server_orderlist_item_lv);
		refreshLayout = (PullToRefreshLayout) rootView.findViewById(AppResources.IdRes.common_server_orderlist_item_pl);
		adapter = new OrderAdapter();
		listView.setAdapter(adapter);
	}

	public View getView() {
		return rootView;
	}

	public void loadData() {

		if (autoLoad) {
			autoLoad = false;
			OrderListResquest request = new OrderListResquest();
			request.userId = userId;
			request.designerId = designerId;
			request.type = orderType;
			orderService.init(activity, listView, refreshLayout, request, new OrderListDataSource(this),
					20);
			orderService.setLoadMoreEnabled(true);
			orderService.enablePullToRefresh(true);
			// Shows the loading indicator and starts the initial load; results arrive through
			// OrderListDataSource.onDataLoaded.
			activity.showLoading("");
			orderService.load(ListController.LoadType.Init, false);
		}
	}

	final void onDataLoaded(OrderListResponse response, boolean loadMore) {
		// Adapter changes must happen on the UI thread, so the update is posted rather than
		// applied here.
		activity.runOnUiThread(new OrderListUpdater(this, response, loadMore));
	}

	public static final class OrderViewHolder extends BaseListAdapter.BaseViewHolder {
		public ImageView icon;
		public TextView statusText;
		public TextView srcNameText;
		public TextView typeText;
		public TextView detailText;
		public ViewGroup rootView;

		@Override
		public void findViews(View view) {
			icon = (ImageView) view.findViewById(AppResources.IdRes.common_server_orderlist_item_iv_icon);
			statusText = (TextView) view.findViewById(AppResources.IdRes.common_server_orderlist_item_tv_status);
			srcNameText = (TextView) view.findViewById(AppResources.IdRes.common_server_orderlist_item_tv_srcname);
			typeText = (TextView) view.findViewById(AppResources.IdRes.common_server_orderlist_item_tv_type);
			detailText = (TextView) view.findViewById(AppResources.IdRes.common_server_orderlist_item_tv_detail);
			rootView = (ViewGroup) view.findViewById(AppResources.IdRes.common_server_orderlist_item_rootview);
		}

	}

	/**
	 * Binds Order items to OrderViewHolder rows using the item layout from getLayoutId.
	 */
	class OrderAdapter extends BaseListAdapter<OrderViewHolder, Order> {

		public OrderAdapter() {
			super(OrderViewHolder.class);
		}

		@Override
		public int getLayoutId() {
			return AppResources.LayoutRes.common_server_activity_orderlist_item;
		}

		@Override
		public void bindView(int position, OrderViewHolder viewHolder) {
			Order order = (Order) getItem(position);

			ImageLoader.loadAvatar(viewHolder.icon, order.avatar);
			// The detail text always opens details; rootView gets a status-specific handler below.
			OrderDetailClickListener orderDetailClickListener = new OrderDetailClickListener(OrderListPage.this, order);
			viewHolder.detailText.setOnClickListener(orderDetailClickListener);

			// Every branch sets both the label and the rootView listener, so a recycled row never
			// keeps another order's handler. Statuses 1, 2 and 4 differ by role: for example,
			// status 2 with isDesigner true shows the use-now label and OrderUseClickListener,
			// otherwise OrderWaitServiceClickListener.
			switch (order.status) {
			case 0:
				viewHolder.statusText.setText("已过期");
				viewHolder.rootView.setOnClickListener(orderDetailClickListener);
				break;
			case 1:
				if (isDesigner) {
					viewHolder.statusText.setText("去付款");
					viewHolder.rootView.setOnClickListener(new OrderPayClickListener(OrderListPage.this, order));
				} else {
					viewHolder.statusText.setText("待付款");
					viewHolder.rootView.setOnClickListener(orderDetailClickListener);
				}
				break;
			case 2:
				if (isDesigner) {
					viewHolder.statusText.setText("马上使用");
					viewHolder.rootView.setOnClickListener(new OrderUseClickListener(OrderListPage.this, order));
				} else {
					viewHolder.statusText.setText("待服务");
					viewHolder.rootView.setOnClickListener(new OrderWaitServiceClickListener(OrderListPage.this, order));
				}
				break;
			case 3:
				viewHolder.statusText.setText("已退款");
				viewHolder.rootView.setOnClickListener(orderDetailClickListener);
				break;
			case 4:
				if (isDesigner) {
					viewHolder.statusText.setText("去评价");
					viewHolder.rootView.setOnClickListener(new OrderCommentClickListener(OrderListPage.this, order));
				} else {
					viewHolder.statusText.setText("待评价");
					viewHolder.rootView.setOnClickListener(orderDetailClickListener);
				}
				break;
			case 5:
				viewHolder.statusText.setText("已评价");
				viewHolder.rootView.setOnClickListener(orderDetailClickListener);
				break;
			case 6:
				viewHolder.statusText.setText("退款中");
				viewHolder.rootView.setOnClickListener(orderDetailClickListener);
				break;
			// Unknown statuses get a blank label and the detail handler.
			default:
				viewHolder.statusText.setText("");
				viewHolder.rootView.setOnClickListener(orderDetailClickListener);
				break;
			}
			// An empty srcName leaves only the role prefix.
			if (isDesigner) {
				viewHolder.srcNameText.setText("搭配师：" + (StringUtils.isEmpty(order.srcName) ? "" : order.srcName));
			} else {
				viewHolder.srcNameText.setText("用户：" + (StringUtils.isEmpty(order.srcName) ? "" : order.srcName));
			}
			// Shows the price, followed by the time text that Service.getTime derives from the
			// order type.
			viewHolder.typeText.setText(order.price + "元/" + Service.getTime(order.type));

		}

	}

}
