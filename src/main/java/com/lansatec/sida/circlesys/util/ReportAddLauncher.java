/*
 * Login-check callback that opens ReportAddActivity with the helper's article id as the
 * "articleId" extra only when the result is true; false or null starts nothing.
 */
package com.lansatec.sida.circlesys.util;

import android.content.Intent;

import com.lansatec.sida.circlesys.activity.ReportAddActivity;
import com.lansatec.sida.framework.util.Callback2;

class ReportAddLauncher implements Callback2<Boolean> {
	final ArticleShareMenu helper;
	
	ReportAddLauncher(ArticleShareMenu helper){
		this.helper=helper;
	}

	@Override
	public void onResult(Boolean isLogin) {
        if(isLogin!=null && isLogin) {
            Intent intent = new Intent(helper.activity, ReportAddActivity.class);
            intent.putExtra("articleId", helper.articleId);
            helper.activity.startActivity(intent);
        }
    }
}
