/*
 * Animation listener that hides the main activity's container once an animation ends.
 */
package com.lansatec.sida.mainsys;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class HideAnimListener implements Animator.AnimatorListener {
	final MainActivity	activity;

	HideAnimListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// GONE, unlike INVISIBLE, also removes the container from layout.
		activity.container.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}
}
