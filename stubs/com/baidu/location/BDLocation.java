/**
 * Stand-in for the Baidu location SDK's BDLocation: one report of a LocationClient. Either a
 * point the client was given, with the address of the nearest named place
 * (mapapi.search.core.Places; null when none is near), or "no location".
 */
package com.baidu.location;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;

import java.util.List;

public class BDLocation {
	private final double latitude;
	private final double longitude;
	private final String addrStr;

	/** A report of no location. */
	BDLocation() {
		this.latitude = 0;
		this.longitude = 0;
		this.addrStr = null;
	}

	/** A report of a located point. */
	BDLocation(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
		List<PoiInfo> near = Places.near(latitude, longitude);
		this.addrStr = near.isEmpty() ? null : near.get(0).address;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	/** The address of the point, or null when it is unknown. */
	public String getAddrStr() {
		return addrStr;
	}
}
