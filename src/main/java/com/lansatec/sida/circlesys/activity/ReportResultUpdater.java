/*
 * Runs on the main thread after a report request returns. It hides loading and shows a success
 * toast only when the result is present and successful; any other outcome just hides loading.
 */
package com.lansatec.sida.circlesys.activity;

import com.lansatec.sida.common.webservice.bean.response.ArticleReportAddResponse;
import com.lansatec.sida.framework.util.ToastUtil;

class ReportResultUpdater implements Runnable {

	final ReportSubmitTask task;
	
	final ArticleReportAddResponse response;
	
	ReportResultUpdater(ReportSubmitTask task, ArticleReportAddResponse response) {
		this.task = task;
		this.response = response;
	}
	
	@Override
	public void run() {
		task.clickListener.activity.hideLoading();
		if (response.result != null && response.result.success) {
			ToastUtil.show("您已经举报成功");
		}
	}

}
