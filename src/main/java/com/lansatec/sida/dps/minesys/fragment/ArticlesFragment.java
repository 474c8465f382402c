/*
 * Shows one designer's articles in a paged list with pull-to-refresh and a load-more footer.
 * onActivityCreated gets the services and reads designerId and isSelf from the arguments, then
 * wires the adapter and starts the first load. loadArticles builds the request and hands it to the
 * ListController, which pages through it with an ArticleDataSource. onArticlesLoaded moves each
 * result onto the UI thread through ArticleListUpdater. Tapping an item goes to
 * ArticleItemClickListener, and openArticle runs a ReadMarkTask on a new thread. isSelf decides
 * whether the user id is sent, whether the empty hint is set, and whether unread dots are drawn.
 */
package com.lansatec.sida.dps.minesys.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.Article;
import com.lansatec.sida.common.webservice.bean.request.ArticleListRequest;
import com.lansatec.sida.common.webservice.bean.response.ArticleListResponse;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.common.widget.pulltorefresh.PullToRefreshLayout;
import com.lansatec.sida.dps.AppResourceIds.DimenRes;
import com.lansatec.sida.dps.AppResourceIds.DrawableRes;
import com.lansatec.sida.dps.AppResourceIds.IdRes;
import com.lansatec.sida.dps.AppResourceIds.LayoutRes;
import com.lansatec.sida.dps.AppResourceIds.StringRes;
import com.lansatec.sida.framework.core.BaseListAdapter;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.util.DateUtils2;
import com.lansatec.sida.framework.widget.JTitlebar;

public class ArticlesFragment extends BaseFragment 
{
	/**
	 * Filled from the "designerId" argument. It stays 0 when there are no arguments.
	 */
	int designerId;
	/**
	 * True when the list is the viewer's own articles. It stays false when there are no arguments.
	 */
	boolean isSelf;
	
	ScrollMoreListView listView;
	PullToRefreshLayout refreshLayout;
	
	DesignerNavigation designerService;
	private UserService2 userService;
	private ListController articleService;
	
	ArticleAdapter adapter;
	
	@Override
	public String getPageName() 
	{
		return "DPS_ArticlesFragment";
	}
	
	@Override
	public void onRefresh()
	{
		// Pulling to refresh does not reload in place. It finishes the host activity with a null
		// result.
		getHostActivity().finishWithResult(null);
	}
	
	@Override
	public ScrollMoreListView getListView()
	{
		return listView;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState)
	{
		View view = inflater.inflate(LayoutRes.dps_minesys_fragment_articles, null);
		listView = (ScrollMoreListView)view.findViewById(IdRes.dps_minesys_articles_lv);
		refreshLayout = (PullToRefreshLayout)view.findViewById(IdRes.dps_minesys_articles_pl);
		return view;
	}
	/**
	 * The services and arguments must be set before initList and loadData run, because
	 * loadArticles reads designerId, isSelf and articleService.
	 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		
		articleService = ListController.create();
		userService = (UserService2)JApplication.getInstance().getService(UserService2.class);
		designerService = (DesignerNavigation)JApplication.getInstance().getService(DesignerNavigation.class);
		
		Bundle args = getArguments();
		if(args != null)
		{
			designerId = args.getInt("designerId");
			isSelf = args.getBoolean("isSelf");
		}
		initList();
		loadData();
	}
	
	public void setupTitlebar(JTitlebar titlebar)
	{
		// The action button has a transparent background, and its taps go to ArticleSortListener.
		titlebar.setActionButton(StringRes.minesys_myarticles_action, android.R.color.transparent, new ArticleSortListener(this));
	}
	
	private void initList()
	{
		adapter = new ArticleAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ArticleItemClickListener(this));
	}
	
	/**
	 * Starts true so that only the first loadData call loads. Later calls do nothing.
	 */
	private boolean pendingLoad = true;
	@Override
	public void loadData()
	{
		if(pendingLoad)
		{
			pendingLoad = false;
			loadArticles(0);
		}
	}
	
	/**
	 * type is sent as the request's type field. loadData passes 0.
	 */
	void loadArticles(int type)
	{
		ArticleListRequest req = new ArticleListRequest();
		req.designerId = designerId;
		UserService2 cs = (UserService2)JApplication.getInstance().getService(UserService2.class);
		// userId is set only when viewing another designer's articles. For the viewer's own list
		// it keeps the request's default.
		if(!isSelf)
			req.userId = cs.getUserId();
		req.type = type;
		
		if(isSelf)
		{
			articleService.setEmptyHint(getString(StringRes.empty_my_article), DrawableRes.empty_icon_post);
		}
		// Each call re-initialises the controller with a fresh request and a page size of 20. A
		// different type therefore starts the list over instead of appending to it.
		articleService.init(getHostActivity(), listView, refreshLayout, req, new ArticleDataSource(this), 20);
		articleService.setLoadMoreEnabled(true);
		articleService.enablePullToRefresh(true);
		// The loading indicator is shown before the Init load starts.
		showLoading("");
		articleService.load(ListController.LoadType.Init, false);
	}
	
	
	/**
	 * The response and the success flag are passed unchanged to ArticleListUpdater, which is
	 * posted to the UI thread.
	 */
	final void onArticlesLoaded(final ArticleListResponse response, final boolean success)
	{
		runOnUi(new ArticleListUpdater(this, response, success));
	}
	
	/**
	 * The read mark runs on a new thread with this article.
	 */
	void openArticle(Article article)
	{
		new Thread(new ReadMarkTask(this, article)).start();
	}
	
	/**
	 * Binds Article items into ArticleViewHolder rows. Every cover is sized to the same fixed
	 * square.
	 */
	class ArticleAdapter extends BaseListAdapter<ArticleViewHolder, Article>
	{
		private int coverWidth;
		private int coverHeight;
		
		public ArticleAdapter()
		{
			super(ArticleViewHolder.class);
			// The cover edge is 55 times the app_min_size dimension in pixels. For example, a 2px
			// unit gives a 110x110 cover. Height equals width, so the cover is square.
			coverWidth = getResources().getDimensionPixelOffset(DimenRes.app_min_size) * 55;
			coverHeight = coverWidth;
		}
		
		@Override
		public int getLayoutId()
		{
			return LayoutRes.dps_minesys_fragment_articles_item;
		}
		
		@Override
		public void bindView(int position, ArticleViewHolder holder)
		{
			Article article = (Article)getItem(position);
			// The server's picture size (picW, picH) and the target cover size go to
			// ImageLoader.loadSized.
			ImageLoader.loadSized(holder.coverImage, MediaService.buildPostUrl(article.coverPic), article.picW, article.picH, coverWidth, coverHeight);
			// Articles created today show only the "today" label. Older ones show the day number
			// and month name instead. Both branches set both views, so a recycled row never keeps
			// the wrong one.
			if(DateUtils2.isToday(article.createTime))
			{
				holder.timeLayout.setVisibility(View.GONE);
				holder.todayText.setVisibility(View.VISIBLE);
			}
			else
			{
				holder.timeLayout.setVisibility(View.VISIBLE);
				holder.todayText.setVisibility(View.GONE);
				
				holder.dayText.setText(DateUtils2.getDay(article.createTime));
				holder.monthText.setText(DateUtils2.getChineseMonth(article.createTime));
			}
			
			holder.titleText.setText(article.title);
			// Concatenating with an empty string turns the numeric count into text.
			holder.readCountText.setText(article.browserCount + "");
			// The unread dot is only updated for the viewer's own list. INVISIBLE keeps its space,
			// so titles stay aligned.
			if(isSelf)
				holder.notiIcon.setVisibility(article.isRead ? View.INVISIBLE : View.VISIBLE);
		}
		
		@Override
		public void prepareView(int position, ArticleViewHolder holder)
		{
			// Fixed layout params are applied to the cover here, before binding, so every row
			// reserves the full square whether or not its image has loaded.
			super.prepareView(position, holder);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(coverWidth, coverHeight);
			holder.coverImage.setLayoutParams(lp);
		}
	}
	
	/**
	 * Holds one row's views. findViews looks them up once by id so bindView can reuse them.
	 */
	public static final class ArticleViewHolder extends BaseListAdapter.BaseViewHolder
	{
		public ImageView coverImage;
		public TextView titleText;
		public TextView dayText;
		public TextView monthText;
		public TextView todayText;
		public TextView readCountText;
		public ViewGroup timeLayout;
		public ImageView notiIcon;
		
		@Override
		public void findViews(View view)
		{
			coverImage = (ImageView)view.findViewById(IdRes.dps_minesys_articles_item_iv_pic);
			titleText = (TextView)view.findViewById(IdRes.dps_minesys_articles_item_tv_title);
			dayText = (TextView)view.findViewById(IdRes.dps_minesys_articles_item_tv_day);
			monthText = (TextView)view.findViewById(IdRes.dps_minesys_articles_item_tv_month);
			todayText = (TextView)view.findViewById(IdRes.dps_minesys_articles_item_tv_today);
			readCountText = (TextView)view.findViewById(IdRes.dps_minesys_articles_item_tv_read_count);
			timeLayout = (ViewGroup)view.findViewById(IdRes.dps_minesys_articles_item_time);
			notiIcon = (ImageView)view.findViewById(IdRes.dps_minesys_articles_item_iv_noti);
		}
	}
	
}
