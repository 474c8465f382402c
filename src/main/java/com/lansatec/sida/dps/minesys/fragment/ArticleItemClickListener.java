/*
 * Opens a session for a tapped article. For the designer's own articles it first calls openArticle
 * and uses the logged-in designer's srcName; for others it passes the article's cover picture,
 * title and srcName.
 */
package com.lansatec.sida.dps.minesys.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.lansatec.sida.common.service.PageService;
import com.lansatec.sida.common.webservice.bean.Article;
import com.lansatec.sida.framework.core.JApplication;

/**
 * 点击某篇文章条目
 */
 class ArticleItemClickListener implements AdapterView.OnItemClickListener {
     final ArticlesFragment fragment;

     ArticleItemClickListener(ArticlesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object obj = parent.getAdapter().getItem(position);
        // A position whose adapter item is not an Article does nothing.
        if (!(obj instanceof Article)) {
            return;
        }
        Article article = (Article) parent.getAdapter().getItem(position);
        PageService pageService = (PageService) JApplication.getInstance().getService(PageService.class);
        if (fragment.isSelf) {
            //自己的文章:标记已读并打开详情
            fragment.openArticle(article);
            // The designer name here comes from designerService, not from the article.
            pageService.openSession(fragment.getBaseActivity(), article.articleId, fragment.designerId, fragment.designerService.getDesigner().srcName, article.title);
        } else {
            // Other designers' articles skip openArticle and pass the article's own srcName and
            // cover picture.
            pageService.openDesignerSession(fragment.getBaseActivity(), article.articleId, article.title, article.coverPic, article.srcName);
        }
    }
}
