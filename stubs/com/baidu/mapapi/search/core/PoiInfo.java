/** Stand-in for the Baidu map SDK's PoiInfo: one named place of a search answer and its address. */
package com.baidu.mapapi.search.core;

public class PoiInfo {
	public String name;
	public String address;
}
