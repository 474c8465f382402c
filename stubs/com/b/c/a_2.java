package com.b.c;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

/**
 * Stand-in for the obfuscated view-property helper of the animation library the app shipped
 * (a_2.a(view, value) sets a view's alpha): hands on to nineoldandroids' ViewHelper.
 */
public final class a_2 {

	public static void a(View view, float alpha) {
		ViewHelper.setAlpha(view, alpha);
	}
}
