/** Stand-in for the Baidu map SDK's ReverseGeoCodeResult: the named places near a point. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
	private final List<PoiInfo> poiList;

	ReverseGeoCodeResult(List<PoiInfo> poiList) {
		this.poiList = poiList;
	}

	/** The places near the point, nearest first. */
	public List<PoiInfo> getPoiList() {
		return poiList;
	}
}
