/*
 * Opens the home page of the article's designer when the view is clicked, passing the current user
 * id and the article's designerId as extras.
 */
package com.lansatec.sida.minesys.activity;

import android.content.Intent;
import android.view.View;

import com.lansatec.sida.common.webservice.bean.Article;
import com.lansatec.sida.dps.minesys.activity.DpsHomePageActivity;

class CollectDesignerClickListener implements View.OnClickListener {

	final MyCollectActivity.CollectAdapter holder;
	final Article article;

	CollectDesignerClickListener(MyCollectActivity.CollectAdapter holder, Article a) {
		this.holder = holder;
		article = a;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(holder.activity, DpsHomePageActivity.class);
		// Both extras are read at click time, so the user id is whoever is signed in at that
		// moment.
		intent.putExtra("userId", holder.activity.userService.getUserId());
		intent.putExtra("designerId", article.designerId);
		holder.activity.startActivity(intent);
	}
}
