/**
 * Stand-in for the Umeng auto-update SDK's UmengUpdateListener (clear name of the obfuscated
 * listener k; c_2 adapts it).
 */
package com.umeng.update;

public interface UmengUpdateListener {
	void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
