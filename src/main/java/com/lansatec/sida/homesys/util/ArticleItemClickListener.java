/*
 * Handles taps on rows of DesignerBaseHelper's list. For a DesignerItem row, it marks the item
 * read and redraws, passes the article id under "_id" with the tag "fd_article" to b_2.a, and has
 * PageService open the article by id, title, cover and author name. Any other item is ignored.
 */
package com.lansatec.sida.homesys.util;

import android.view.View;
import android.widget.AdapterView;

import com.lansatec.sida.common.service.PageService;
import com.lansatec.sida.common.webservice.bean.DesignerItem;
import com.lansatec.sida.framework.core.JApplication;

import java.util.HashMap;
import java.util.Map;

class ArticleItemClickListener implements AdapterView.OnItemClickListener {
    final DesignerBaseHelper helper;

    ArticleItemClickListener(DesignerBaseHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View arg1, int position, long arg3) {
        Object obj = adapter.getAdapter().getItem(position);
        if (obj instanceof DesignerItem) {
            DesignerItem item = (DesignerItem) adapter.getAdapter().getItem(position);
            Map<String, String> map = new HashMap<>();
            map.put("_id", "" + item.articleId);
            com.umeng.a.b_2.a(this.helper.activity, "fd_article", map);
            // Set before notifyDataSetChanged so the redraw already shows the row as read.
            item.isRead = true;
            this.helper.adapter.notifyDataSetChanged();
            ((PageService) JApplication.getServiceManager().getService(PageService.class)).openDesignerSession(this.helper.activity, item.articleId, item.title, item.coverPic, item.srcName);
        }
    }
}
