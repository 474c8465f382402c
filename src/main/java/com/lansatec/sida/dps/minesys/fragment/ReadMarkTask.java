/*
 * Reports an article as read for the fragment's designer, with type fixed at 1 and the article's
 * id. Only when the server confirms success does it post ReadMarkUiUpdater to the UI thread.
 */
package com.lansatec.sida.dps.minesys.fragment;

import com.lansatec.sida.common.webservice.bean.Article;
import com.lansatec.sida.common.webservice.bean.request.DesignerReadUpdateRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerReadUpdateResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class ReadMarkTask implements Runnable {
    final ArticlesFragment fragment;
    final Article article;

    ReadMarkTask(ArticlesFragment fragment, Article article) {
        this.fragment = fragment;
        this.article = article;
    }

    @Override
    public void run() {
        try {
            DesignerReadUpdateRequest request = new DesignerReadUpdateRequest();
            request.designerId = fragment.designerId;
            request.type = 1;
            request.articleId = article.articleId;
            DesignerReadUpdateResponse response = WebManager.getInstance(fragment.getBaseActivity()).designerInterface.designerReadUpdate(request);
            // A null response, a null result or a false success flag ends the task quietly and
            // leaves the article's isRead unchanged.
            if (response == null || response.result == null || !response.result.success)
                return;
            fragment.runOnUiThread(new ReadMarkUiUpdater(this));
        } catch (Exception e) {
            // Network and other exceptions are logged and also leave the article unchanged.
            Logger.logException(e);
        }
    }
}
