/*
 * Builds an article report on a worker thread from the activity's articleId extra, reportType,
 * user id and reason text, then sends it. The response is posted to the main-thread handler as a
 * ReportResultUpdater.
 */
package com.lansatec.sida.circlesys.activity;

import com.lansatec.sida.common.webservice.bean.request.ArticleReportAddRequest;
import com.lansatec.sida.common.webservice.bean.response.ArticleReportAddResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class ReportSubmitTask implements Runnable {

	final ReportSubmitClickListener clickListener;
	
	ReportSubmitTask(ReportSubmitClickListener clickListener) {
		this.clickListener = clickListener;
	}
	
	@Override
	public void run() {
		// Any exception, whether from building the request or from the web call, hides loading and
		// is logged, and no result runnable is posted in that case.
		try {
			ArticleReportAddRequest request = new ArticleReportAddRequest();
			request.articleId = clickListener.activity.getIntent().getIntExtra("articleId", -1);
			request.type = clickListener.activity.reportType;
			request.userId = clickListener.activity.userService.getUserId();
			request.content = clickListener.activity.reasonEdit.getText().toString();
			clickListener.activity.showLoading("");
			ArticleReportAddResponse response = WebManager.getInstance(clickListener.activity).postInterface.articleReportAdd(request);
			clickListener.activity.handler.post(new ReportResultUpdater(this, response));
		} catch (Exception e) {
			clickListener.activity.hideLoading();
			Logger.logException(e);
		}
	}

}
