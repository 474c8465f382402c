package com.lansatec.sida.homesys.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Follows the search input. While it is empty the button reads "取消" (so it closes the screen) and
 * the keyword history shows again in place of the results; once something is typed it reads "搜索".
 */
class SearchTextWatcher implements TextWatcher {

	final SearchActivity activity;

	SearchTextWatcher(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (TextUtils.isEmpty(s)) {
			activity.searchButton.setText("取消");
			activity.resultList.setVisibility(View.GONE);
			activity.keywordList.setVisibility(View.VISIBLE);
		} else {
			activity.searchButton.setText("搜索");
		}
	}
}
