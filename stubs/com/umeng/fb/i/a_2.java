/**
 * Stand-in for a settings holder of the Umeng feedback SDK, under its obfuscated name. The app
 * sets the switch a to true before it opens the feedback screen; the callers do not show what
 * it changes, and the stand-in's feedback screen does not depend on it.
 */
package com.umeng.fb.i;

public class a_2 {
	public static boolean a;
}
