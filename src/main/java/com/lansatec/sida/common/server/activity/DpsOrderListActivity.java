/*
 * An order list variant with four fixed tab titles and refunds turned off on every page.
 */
package com.lansatec.sida.common.server.activity;

public class DpsOrderListActivity extends OrderListActivity {
	
	@Override
	protected String[] getTabTitles() {
		return new String[] { "全部", "待付款", "待服务", "待评价"};
	}
	
	@Override
	protected boolean isRefundable() {
		return false;
	}
}
