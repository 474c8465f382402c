/*
 * Applies a designer search response to the search screen. It hides the soft keyboard first. For a
 * non-null response it then shows the result list, changes the search button text and passes the
 * designers to the adapter, which replaces or appends them according to the append flag.
 */
package com.lansatec.sida.homesys.activity;

import android.view.View;

import com.lansatec.sida.common.webservice.bean.response.DesignerListResponse;
import com.lansatec.sida.framework.util.ToastUtil;

class DesignerListUpdater implements Runnable {

	final SearchActivity activity;
	final DesignerListResponse response;
	final boolean append;
	
	DesignerListUpdater(SearchActivity activity, DesignerListResponse response, boolean append) {
		super();
		this.activity = activity;
		this.response = response;
		this.append = append;
	}

	@Override
	public void run() {
		ToastUtil.hideSoftInput(activity, activity.keywordInput);
		
		// A null response leaves the screen unchanged apart from the hidden keyboard.
		if (response != null) {
			activity.resultList.setVisibility(View.VISIBLE);
			if(response.designers.size()==0){
				ToastUtil.showToast("没有结果");
			}
			activity.searchButton.setText("取消");
			activity.resultAdapter.updateItems(response.designers, append);
		}
	}
}
