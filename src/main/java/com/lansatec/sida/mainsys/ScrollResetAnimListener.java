/*
 * Animation listener that scrolls the main activity's container back to its origin when an
 * animation ends.
 */
package com.lansatec.sida.mainsys;

import com.nineoldandroids.animation.Animator;

class ScrollResetAnimListener implements Animator.AnimatorListener {
	final MainActivity	activity;

	ScrollResetAnimListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// scrollTo sets an absolute content offset, so any earlier scroll on either axis is
		// undone.
		activity.container.scrollTo(0, 0);
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}
}
