/*
 * Runs a designer search for one query. It builds a DesignerListRequest, sends its map through the
 * shared WebManager's designer interface and hands the response to the activity. If any step
 * throws, the loading helper is switched to its failed state instead.
 */
package com.lansatec.sida.homesys.activity;

import com.lansatec.sida.common.webservice.bean.request.DesignerListRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerListResponse;
import com.lansatec.sida.common.webservice.core.WebManager;

class DesignerListTask implements Runnable {

	final SearchActivity activity;
	final String query;
	
	DesignerListTask(SearchActivity activity, String query) {
		super();
		this.activity = activity;
		this.query = query;
	}

	@Override
	public void run() {
		DesignerListRequest request=new DesignerListRequest();
		request.brandId=0;
		request.type=1;
		request.keyword=query;
		request.sortType=0;
		// Only the first page of up to 50 matches is requested.
		request.pageSize=50;
		request.pageNumber=1;
		request.lastRefreshTime=0;
		
		try {
			DesignerListResponse response=WebManager.getInstance(activity).designerInterface.designerList(request.getMap());
			activity.showResults(response,false);
		} catch (Exception e) {
			activity.loadingHelper.showFailed();
			e.printStackTrace();
		}
	}
	
}
