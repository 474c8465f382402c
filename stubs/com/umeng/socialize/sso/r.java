/**
 * Stand-in for the Umeng social SDK's single-sign-on handler under its obfuscated name: the
 * object a platform's sign-in leaves behind to take the result of the sign-in screen it
 * started. The stand-in starts no sign-in screen (SocialController), so it hands none out.
 */
package com.umeng.socialize.sso;

import android.content.Intent;

public abstract class r {
	/** Takes the result of the sign-in screen started with this request code. */
	public abstract void a(int requestCode, int resultCode, Intent data);
}
