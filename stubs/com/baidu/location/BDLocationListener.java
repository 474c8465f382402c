/** Stand-in for the Baidu location SDK's BDLocationListener: takes a LocationClient's reports. */
package com.baidu.location;

public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);
}
