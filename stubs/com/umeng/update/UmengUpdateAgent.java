/**
 * Stand-in for the Umeng auto-update SDK's UmengUpdateAgent under its clear name. The same
 * agent is also called as c_2, which does the work; this class hands on to it.
 */
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

	public static void showUpdateDialog(Context context, UpdateResponse updateInfo) {
		c_2.a(context, updateInfo);
	}
}
