/*
 * Opens a designer session for the collected article in the clicked row. It passes the article's
 * id, title, cover picture and srcName to the app-wide PageService.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;
import android.widget.AdapterView;

import com.lansatec.sida.common.service.PageService;
import com.lansatec.sida.common.webservice.bean.Article;
import com.lansatec.sida.framework.core.JApplication;

// item点击
class CollectItemClickListener implements AdapterView.OnItemClickListener {

	final MyCollectActivity activity;

	CollectItemClickListener(MyCollectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Rows whose adapter item is not an Article are ignored, so clicks on any other item type
		// do nothing.
		if (((AdapterView<?>) adapterView).getAdapter().getItem(position) instanceof Article) {
			Article item = (Article) ((AdapterView<?>) adapterView).getAdapter().getItem(position);
			PageService pageService = (PageService) JApplication.getInstance().getService(PageService.class);
			pageService.openDesignerSession(activity, item.articleId, item.title, item.coverPic, item.srcName);
		}
	}
}
