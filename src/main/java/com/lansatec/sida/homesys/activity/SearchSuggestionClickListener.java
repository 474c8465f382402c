/*
 * When a saved keyword is tapped, this hides the suggestion list, copies the keyword into the
 * input box and runs the search for it.
 */
package com.lansatec.sida.homesys.activity;

import android.view.View;
import android.widget.AdapterView;

class SearchSuggestionClickListener implements AdapterView.OnItemClickListener {

	final SearchActivity activity;
	
	SearchSuggestionClickListener(SearchActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
		
		activity.keywordList.setVisibility(View.GONE);
		
		// The position indexes keywordHistory directly, so the suggestion list must show entries
		// in the same order.
		final String keyword = (String) activity.keywordHistory.get(position);
		activity.keywordInput.setText(keyword);
		activity.performSearch(keyword);
	}

}
