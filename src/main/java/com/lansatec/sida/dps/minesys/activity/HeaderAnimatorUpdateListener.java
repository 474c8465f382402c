/*
 * Animation listener that sets the header's height to each animated value and fades the inner
 * header in proportion to it.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.nineoldandroids.view.ViewHelper;

class HeaderAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	HeaderAnimatorUpdateListener(DpsHomePageActivity dpsHomePageActivity,
			ViewGroup.LayoutParams layoutParams) {
		this.activity = dpsHomePageActivity;
		this.params = layoutParams;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		params.height = (Integer) animation
				.getAnimatedValue();
		activity.headLayout.setLayoutParams(params);
		// The float cast avoids integer division: a height of 150 with a maximum of 300 gives
		// alpha 0.5.
		ViewHelper.setAlpha(activity.realHeadLayout,
				(float) params.height
						/ activity.headMaxHeight);
	}

	final DpsHomePageActivity activity;
	final ViewGroup.LayoutParams params;
}
