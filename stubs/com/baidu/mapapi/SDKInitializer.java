/**
 * Stand-in for the Baidu map SDK's SDKInitializer. The real SDK loads its native libraries
 * here; the stand-in's location client and geocoder are plain Java, so there is nothing to load.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

	public static void initialize(Context context) {
	}
}
