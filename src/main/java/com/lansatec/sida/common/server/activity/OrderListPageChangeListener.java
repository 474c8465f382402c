/*
 * Keeps OrderListActivity's tabs in step with its pager: when a page is selected, the matching tab
 * is selected and that page loads its data.
 */
package com.lansatec.sida.common.server.activity;

import android.support.v4.view.ViewPager;

class OrderListPageChangeListener implements ViewPager.OnPageChangeListener {
    final OrderListActivity activity;

    OrderListPageChangeListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.selectTab(activity.tabs[position]);
        // The page loads on every selection, so swiping back to an earlier page loads it again.
        activity.pagerAdapter.pages.get(position).loadData();
    }
}
