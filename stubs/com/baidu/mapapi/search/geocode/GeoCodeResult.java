/**
 * Stand-in for the Baidu map SDK's GeoCodeResult, the answer of an address-to-point lookup. The
 * app makes no such lookup; it only receives the type in OnGetGeoCoderResultListener.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
