/*
 * Drives a paged list screen. init wires in the views, the request and the DataLoader. load then
 * runs a LoadTask on a new thread, which fills in the request's paging fields and calls
 * requestData, then posts a LoadResultTask to the main thread. That task calls onLoadFinished to
 * stop the spinners, advance the page and set load-more, then passes the data to onDataLoaded.
 * init must come before any other call, because everything else reads its fields.
 */
package com.lansatec.sida.common.service;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansatec.sida.common.AppResources;
import com.lansatec.sida.common.webservice.bean.request.BaseListRequest;
import com.lansatec.sida.common.webservice.bean.response.BaseListResponse;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.common.widget.pulltorefresh.PullToRefreshLayout;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.StringUtils;

import uk.co.senab.actionbarpulltorefresh.library.ActionBarPullToRefresh;
import uk.co.senab.actionbarpulltorefresh.library.Options;

/**
 * 列表控制类
 */
public class ListController {
    JFragmentActivity activity;
    ScrollMoreListView listView;
    private PullToRefreshLayout refreshLayout;
    BaseListRequest request;
    /**
     * load sets this flag and LoadTask clears it on the worker thread; while it is true, load
     * calls are ignored.
     */
    boolean loading;
    /**
     * The next page to request; it starts at 1 and becomes the server's page number plus one after
     * each response.
     */
    int pageNumber;
    int pageSize;
    /**
     * Zero asks for fresh data. The first response's value is kept and sent with the following
     * pages until Init or Refresh resets it.
     */
    long lastRefreshTime;
    DataLoader loader;
    /**
     * Shared by all controllers to run result tasks on the UI thread.
     */
    static Handler mainHandler = new Handler(Looper.getMainLooper());
    private String emptyText = "暂无数据";
    private int emptyIcon = AppResources.VoicePlayingRes.empty_icon_circle;
    private View emptyView;
    /**
     * Kept so that Init and Refresh can turn load-more back on after the last page turned it off.
     */
    private boolean loadMoreEnabled;

    private ListController() {
    }

    public static ListController create() {
        return new ListController();
    }

    public void init(JFragmentActivity activity, ScrollMoreListView listView, PullToRefreshLayout refreshLayout, BaseListRequest request, DataLoader loader, int pageSize) {
        this.activity = activity;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.request = request;
        this.loader = loader;
        this.pageSize = pageSize;

        loading = false;
        pageNumber = 1;
        lastRefreshTime = 0;
    }

    public void setLoadMoreEnabled(boolean enable) {
        this.loadMoreEnabled = enable;
        if (enable) {
            listView.enableLoadMore(true);
            listView.setOnScrollMoreListener(new LoadMoreListener(this));
        } else {
            listView.enableLoadMore(false);
            listView.setOnScrollMoreListener(null);
        }
    }

    public void setEmptyHint(String text, int icon) {
        this.emptyText = text;
        this.emptyIcon = icon;
    }

    /**
     * Only true has any effect here.
     */
    public void enablePullToRefresh(boolean enable) {
        if (enable) {
            ActionBarPullToRefresh.from(activity)
                    .allChildrenArePullable()
                    .listener(new PullRefreshListener(this))
                    .options(Options.create().headerLayout(AppResources.LayoutRes.common_pulltorefresh_header).build())
                    .setup(refreshLayout);
        }
    }

    /**
     * Init and Refresh reset to page 1 with lastRefreshTime zero, while LoadMore keeps both and so
     * fetches the next page. Init shows the spinner only if showLoading is set, and Refresh shows
     * it whenever the layout exists. A call made during a load is dropped, not queued.
     */
    public void load(LoadType type, boolean showLoading) {
        if (!loading) {
            if (type == LoadType.Init) {
                pageNumber = 1;
                listView.enableLoadMore(loadMoreEnabled);
                lastRefreshTime = 0;
                if (showLoading && refreshLayout != null)
                    refreshLayout.setRefreshing(true);
            } else if (type == LoadType.Refresh) {
                pageNumber = 1;
                listView.enableLoadMore(loadMoreEnabled);
                lastRefreshTime = 0;
                if (refreshLayout != null)
                    refreshLayout.setRefreshing(true);
            }

            loading = true;
            new Thread(new LoadTask(this, type)).start();
        }
    }

    /**
     * Throws unless the current thread is named "main". Example: a pager reporting page 2 of 3
     * sets pageNumber to 3 and keeps load-more on, while page 3 of 3 turns load-more off because 3
     * < 3 is false.
     */
    void onLoadFinished(BaseListResponse response) {
        if (!StringUtils.isEqual(Thread.currentThread().getName(), "main"))
            throw new RuntimeException("必须在ui线程运行此方法");

        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
        if (listView != null)
            listView.onFinishLoadMore();

        if (response != null) {
            if (lastRefreshTime == 0)
                lastRefreshTime = response.lastRefreshTime;

            if (response.pager != null) {
                pageNumber = response.pager.pageNumber + 1;
                if (listView != null && loadMoreEnabled)
                    listView.enableLoadMore(response.pager.pageNumber < response.pager.pageCount);
            }
        }

        // The empty view is made once, after the first finished load, and only when the list has
        // no headers. It is added to the list's parent, which must therefore be a ViewGroup.
        if (emptyView == null && listView.getHeaderViewsCount() == 0) {
            emptyView = LayoutInflater.from(activity).inflate(AppResources.LayoutRes.common_empty_view, null);
            ((TextView) emptyView.findViewById(AppResources.IdRes.common_emptyview_tv_content)).setText(emptyText);
            ((ImageView) emptyView.findViewById(AppResources.IdRes.common_emptyview_iv_icon)).setImageResource(emptyIcon);
            emptyView.setVisibility(View.GONE);
            ((ViewGroup) listView.getParent()).addView(emptyView);
            listView.setEmptyView(emptyView);
            listView.setVisibility(View.VISIBLE);
        }
    }

    public static enum LoadType {
        Init, LoadMore, Refresh
    }

    public interface DataLoader {
        BaseListResponse requestData(BaseListRequest request);

        void onDataLoaded(BaseListResponse response, boolean loadMore);
    }
}
