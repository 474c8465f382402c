/*
 * Order list for users, with four fixed tab titles and refunds enabled; everything else is
 * inherited from OrderListActivity.
 */
package com.lansatec.sida.common.server.activity;

public class UserOrderListActivity extends OrderListActivity {

	@Override
	protected String[] getTabTitles() {
		return new String[]{"全部", "待付款", "待使用", "待评价"};
	}

	@Override
	protected boolean isRefundable() {
		return true;
	}

	
}
