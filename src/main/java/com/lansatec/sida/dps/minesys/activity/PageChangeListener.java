/*
 * Keeps the tabs and the pager in step: selecting page n selects tabViews[n] and asks fragment n
 * to load its data.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    private final DetailUiRunnable host;

    PageChangeListener(DetailUiRunnable host) {
        this.host = host;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // tabViews and pagerAdapter.fragments must follow the pager's indexing, so that every page
        // position is valid in both.
        host.activity.selectTab(host.activity.tabViews[position]);

        host.activity.pagerAdapter.fragments.get(position).loadData();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
