/*
 * Abstract access to the screen's width and height.
 */
package com.lansatec.sida.framework.support;

public abstract class ScreenInfo {
	public abstract int getWidth();

	public abstract int getHeight();
}
