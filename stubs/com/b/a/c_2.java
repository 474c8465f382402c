package com.b.a;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;

/**
 * Stand-in for the obfuscated animator set com.b.a.c_2: the same thing as nineoldandroids'
 * AnimatorSet, which does the work. a(animator) adds an animator to play together with the
 * others, a(listener) adds a listener, a() starts.
 */
public class c_2 {
	private final AnimatorSet set = new AnimatorSet();

	public void a(Animator animator) {
		set.playTogether(animator);
	}

	public void a(Animator.AnimatorListener listener) {
		set.addListener(listener);
	}

	public void a() {
		set.start();
	}
}
