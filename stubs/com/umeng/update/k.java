/**
 * Stand-in for the Umeng auto-update SDK's check listener under its obfuscated name (the
 * clear-name UmengUpdateListener is the same callback; c_2 adapts one to the other).
 */
package com.umeng.update;

public interface k {
	void a(int updateStatus, o updateInfo);
}
