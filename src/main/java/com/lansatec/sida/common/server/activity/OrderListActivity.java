/*
 * An abstract host for four order-list pages in a ViewPager, with a tab row and an underline
 * indicator. Subclasses supply the four tab titles and say whether the pages offer refunds.
 * initViews creates OrderPagerAdapter, which builds one OrderListPage for each index from 0 to 3
 * with that refund flag. It then selects the first tab and loads only page 0. Tab taps move the
 * pager, and page changes go to OrderListPageChangeListener, which is given this activity. The
 * tabs array, the page list and the fixed count of four must stay in step.
 */
package com.lansatec.sida.common.server.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.common.AppResources;
import com.lansatec.sida.common.server.orderlist.OrderListPage;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.util.ArrayList;
import java.util.List;

/** 消费列表容器 */
public abstract class OrderListActivity extends JFragmentActivity implements
		View.OnClickListener {
	
	private ViewPager viewPager;
	private UnderlinePageIndicator pageIndicator;
	/**
	 * Exactly four tab views, matching the four pages the adapter builds. onClick maps them to
	 * page indexes 0 to 3.
	 */
	TextView[] tabs = new TextView[4];
	
	OrderPagerAdapter pagerAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.LayoutRes.common_server_activity_orderlist);
		initViews();
	}
	
	private void initViews() {
		final JTitlebar titlebar = new JTitlebar(this);
		titlebar.setTitle1(AppResources.StringRes.common_server_orderlist_title);
		titlebar.showBackButton();
		actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(
				ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
		pageIndicator = (UnderlinePageIndicator) findViewById(AppResources.IdRes.common_server_orderlist_indicator);
		viewPager = (ViewPager) findViewById(AppResources.IdRes.common_server_orderlist_vp);
		tabs[0] = (TextView) findViewById(AppResources.IdRes.common_server_orderlist_tv_1);
		tabs[1] = (TextView) findViewById(AppResources.IdRes.common_server_orderlist_tv_2);
		tabs[2] = (TextView) findViewById(AppResources.IdRes.common_server_orderlist_tv_3);
		tabs[3] = (TextView) findViewById(AppResources.IdRes.common_server_orderlist_tv_4);
		
		// getTabTitles is called once per tab, so it must return at least four entries or these
		// lines throw ArrayIndexOutOfBoundsException.
		tabs[0].setText(getTabTitles()[0]);
		tabs[1].setText(getTabTitles()[1]);
		tabs[2].setText(getTabTitles()[2]);
		tabs[3].setText(getTabTitles()[3]);
		tabs[0].setOnClickListener(this);
		tabs[1].setOnClickListener(this);
		tabs[2].setOnClickListener(this);
		tabs[3].setOnClickListener(this);
		pagerAdapter = new OrderPagerAdapter(this);
		viewPager.setAdapter(pagerAdapter);
		// A limit of 4 with four pages means the pager keeps every page view attached instead of
		// destroying the far ones.
		viewPager.setOffscreenPageLimit(4);
		pageIndicator.setViewPager(viewPager);
		// Fading is off, so the underline stays shown in app_red.
		pageIndicator.setFades(false);
		pageIndicator.setSelectedColor(getResources().getColor(AppResources.ColorRes.app_red));
		// The listener is registered on the indicator, which setViewPager has just bound to the
		// pager.
		pageIndicator.setOnPageChangeListener(new OrderListPageChangeListener(this));
		viewPager.setCurrentItem(0);
		selectTab(tabs[0]);
		// Only the first page loads at start. This method does not load pages 1 to 3.
		pagerAdapter.pages.get(0).loadData();
	}
	
	/**
	 * Smooth-scrolls to the page of the tapped tab. The tab highlight is not changed here.
	 */
	@Override
	public void onClick(View v) {
		if (v == tabs[0]) {
			viewPager.setCurrentItem(0, true);
		} else if (v == tabs[1]) {
			viewPager.setCurrentItem(1, true);
		} else if (v == tabs[2]) {
			viewPager.setCurrentItem(2, true);
		} else if (v == tabs[3]) {
			viewPager.setCurrentItem(3, true);
		}
	}
	
	/**
	 * Marks only the given tab as selected and clears the rest, comparing by identity. A view that
	 * is not in tabs clears them all.
	 */
	void selectTab(TextView t) {
		for (int i = 0; i < tabs.length; i++) {
			if (t == tabs[i]) {
				tabs[i].setSelected(true);
			} else {
				tabs[i].setSelected(false);
			}
		}
	}
	
	/**
	 * An inner class, so each page is built with the enclosing activity.
	 */
	public class OrderPagerAdapter extends PagerAdapter {
		
		/**
		 * Public so that initViews can reach a page directly and call loadData on it.
		 */
		public List<OrderListPage> pages = new ArrayList<OrderListPage>();
		
		/**
		 * When built from initViews, activity and OrderListActivity.this are the same object.
		 * isRefundable is read once per page.
		 */
		public OrderPagerAdapter(OrderListActivity activity) {
			pages.add(new OrderListPage(OrderListActivity.this, 0, activity.isRefundable()));
			pages.add(new OrderListPage(OrderListActivity.this, 1, activity.isRefundable()));
			pages.add(new OrderListPage(OrderListActivity.this, 2, activity.isRefundable()));
			pages.add(new OrderListPage(OrderListActivity.this, 3, activity.isRefundable()));
		}
		
		@Override
		public void destroyItem(ViewGroup container, int pos, Object object) {
			container.removeView(pages.get(pos).getView());
		}
		
		@Override
		public int getCount() {
			return pages.size();
		}
		
		/**
		 * The page's own view is added and returned as the key object. This is why
		 * isViewFromObject compares by reference and destroyItem removes that same view.
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int pos) {
			View view = pages.get(pos).getView();
			container.addView(view);
			return view;
		}
		
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}
	
	protected abstract boolean isRefundable();
	
	protected abstract String[] getTabTitles();
}
