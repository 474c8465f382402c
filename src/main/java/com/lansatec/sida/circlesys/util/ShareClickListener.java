/*
 * On click, asks the PageService from JApplication to open a designer session with the current
 * post's article id, title, picture and designer srcName, read from the articles helper at click
 * time.
 */
package com.lansatec.sida.circlesys.util;

import android.view.View;

import com.lansatec.sida.common.service.PageService;
import com.lansatec.sida.framework.core.JApplication;

class ShareClickListener implements View.OnClickListener {
	final CircleArticlesHelper helper;

	ShareClickListener(CircleArticlesHelper helper){
		this.helper=helper;
	}
	@Override
	public void onClick(View v) {
		 ((PageService)JApplication.getInstance().getService(PageService.class)).openDesignerSession(helper.activity, helper.post.articleId, helper.post.title, helper.post.pic,
				 helper.post.designerSrcName);
	}
}
