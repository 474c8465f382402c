package com.b.a;

import com.nineoldandroids.animation.ObjectAnimator;

/**
 * Stand-in for the obfuscated object animator com.b.a.j: the same thing as nineoldandroids'
 * ObjectAnimator, which does the work. a(target, property, values) is ObjectAnimator.ofFloat.
 */
public final class j {
	private j() {
	}

	public static ObjectAnimator a(Object target, String propertyName, float[] values) {
		return ObjectAnimator.ofFloat(target, propertyName, values);
	}
}
