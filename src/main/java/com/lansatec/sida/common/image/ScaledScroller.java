/*
 * Scroller whose startScroll multiplies each requested duration by a settable factor, which starts
 * at 1.0.
 */
package com.lansatec.sida.common.image;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScaledScroller extends Scroller {

	private double durationScale = 1.0;
	
	public ScaledScroller(Context context, Interpolator interpolator) {
		super(context, interpolator);
	}

	/**
	 * For example, 2.0 turns a 250 ms scroll into 500 ms, and the product is truncated to int.
	 */
	public void setDurationScale(double scale) {
		durationScale = scale;
	}
	
	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		// Stretch or shrink the requested duration by the configured factor.
		int scaledDuration = (int)(duration * durationScale);
        super.startScroll(startX, startY, dx, dy, scaledDuration);
	}
}
