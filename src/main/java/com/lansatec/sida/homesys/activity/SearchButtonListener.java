/*
 * Click listener for AllDesignerActivity that opens SearchActivity with an explicit intent
 * carrying no extras.
 */
package com.lansatec.sida.homesys.activity;

import android.content.Intent;
import android.view.View;

/*
 * class SearchButtonListener:搜索按钮的监听事件
 */
class SearchButtonListener implements View.OnClickListener {

	final AllDesignerActivity activity;

	SearchButtonListener(AllDesignerActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent intent = new Intent(this.activity, SearchActivity.class);
		this.activity.startActivity(intent);// 开启搜索activity
	}
}
