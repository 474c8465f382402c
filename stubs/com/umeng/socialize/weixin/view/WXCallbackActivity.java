/**
 * Stand-in for the Umeng social SDK's WXCallbackActivity, the screen WeChat returns to after a
 * share or sign-in. WeChat is not present, so nothing comes back to handle: it closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
