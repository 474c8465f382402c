/*
 * Reads the clicked icon's Integer tag, stores it as the bar's score and selects every icon up to
 * that tag.
 */
package com.lansatec.sida.common.widget;

import android.view.View;

class RatingBarClickListener implements View.OnClickListener {
	final RatingBar ratingBar;

	RatingBarClickListener(RatingBar ratingBar) {
		this.ratingBar = ratingBar;
	}

	@Override
	public void onClick(View v) {
		ratingBar.mScore = (Integer) v.getTag();
		ratingBar.chageState((Integer) v.getTag());
	}
}
