/*
 * Captures the display's width and height in pixels once, on the first getInstance call, and
 * returns those same numbers afterwards.
 */
package com.lansatec.sida.framework.support.impl;

import android.content.Context;
import android.util.DisplayMetrics;

import com.lansatec.sida.framework.support.ScreenInfo;

public class ScreenInfoImpl extends ScreenInfo {

	private static ScreenInfo instance;
	
	private int width;
	private int height;

	private ScreenInfoImpl(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		this.width = dm.widthPixels;
		this.height = dm.heightPixels;
	}

	/**
	 * The context is used only on the first call. Later calls return the existing instance,
	 * whatever context they pass.
	 */
	public static ScreenInfo getInstance(Context context) {
		if (instance == null) {
			instance = new ScreenInfoImpl(context);
		}
		return instance;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}
}
