/*
 * Applies an article-detail response to CircleArticleActivity on the UI thread. It hides loading
 * first, then shows the server message on failure or binds the post on success.
 */
package com.lansatec.sida.circlesys.activity;

import com.lansatec.sida.common.webservice.bean.response.ArticleShareDetailResponse;

class ArticleDetailUpdater implements Runnable {

    final CircleArticleActivity activity;
    
    final ArticleShareDetailResponse response;
    
    ArticleDetailUpdater(CircleArticleActivity activity, ArticleShareDetailResponse response) {
        this.activity = activity;
        this.response = response;
    }
    
    @Override
    public void run() {
        activity.hideLoading();
        // A null response from a failed fetch, or a missing result, ends here silently after
        // loading is already hidden.
        if (response==null) return;
        if (response.result==null) return;
        if (!response.result.success) {
            activity.showToast(response.result.msg);
        } else if (response.post!=null) {
            // Counts are derived from list sizes before bind, so a post with three grades gets
            // gradeCount 3. A null list keeps the count the server sent.
            if (response.post.grades!=null) response.post.gradeCount = response.post.grades.size();
            if (response.post.postCommentsAndReplies!=null) response.post.postReplyCount = response.post.postCommentsAndReplies.size();
            response.post.clientInfo.type = 1;
            activity.articlesHelper.bind(response.post);
            activity.articlesHelper.updateComment(null, 0, true, 0);
        }
    }

}
