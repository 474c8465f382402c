/*
 * Fetches one shared article's detail off the main thread for CircleArticleActivity, then hands
 * the result to showDetail, which schedules ArticleDetailUpdater on the UI thread.
 */
package com.lansatec.sida.circlesys.activity;

import com.lansatec.sida.common.webservice.bean.request.ArticleShareDetailRequest;
import com.lansatec.sida.common.webservice.bean.response.ArticleShareDetailResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class ArticleDetailTask implements Runnable {

    final CircleArticleActivity activity;
    
    ArticleDetailTask(CircleArticleActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        ArticleShareDetailResponse response = null;
        // Any failure, including one from the web call, is logged and leaves response null.
        // showDetail still runs, so the loading indicator is cleared.
        try {
            ArticleShareDetailRequest request = new ArticleShareDetailRequest();
            // A missing userid or postid extra is sent as -1.
            request.userId = activity.getIntent().getIntExtra("userid", -1);
            request.id = activity.getIntent().getIntExtra("postid", -1);
            request.type = 1;
            response = WebManager.getInstance(activity).articleInterface.articleShareDetail(request.getMap());
        } catch (Exception e) {
            Logger.logException(e);
        }
        activity.showDetail(response);
    }

}
