/**
 * Part of the stand-in for the Baidu map SDK's search: the small table of named places with
 * their addresses and coordinates that the stand-in's reverse geocoder and location client
 * compute addresses from (no server is asked). Coordinates are approximate, in degrees.
 */
package com.baidu.mapapi.search.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class Places {
	/** Places farther from a point than this do not count as near it. */
	static final double RADIUS_METRES = 20000;

	private static final Object[][] TABLE = {
		{ "天安门", "北京市东城区东长安街", 39.9087, 116.3975 },
		{ "三里屯", "北京市朝阳区三里屯路", 39.9365, 116.4551 },
		{ "中关村", "北京市海淀区中关村大街", 39.9834, 116.3160 },
		{ "北京西站", "北京市丰台区莲花池东路118号", 39.8947, 116.3213 },
		{ "人民广场", "上海市黄浦区人民大道", 31.2304, 121.4737 },
		{ "外滩", "上海市黄浦区中山东一路", 31.2400, 121.4900 },
		{ "陆家嘴", "上海市浦东新区陆家嘴环路", 31.2397, 121.4998 },
		{ "西湖", "浙江省杭州市西湖区龙井路1号", 30.2460, 120.1490 },
		{ "杭州东站", "浙江省杭州市上城区天城路1号", 30.2906, 120.2126 },
		{ "天河城", "广东省广州市天河区天河路208号", 23.1327, 113.3236 },
		{ "广州塔", "广东省广州市海珠区阅江西路222号", 23.1066, 113.3245 },
		{ "深圳湾公园", "广东省深圳市南山区滨海大道", 22.5007, 113.9477 },
		{ "春熙路", "四川省成都市锦江区春熙路", 30.6571, 104.0800 },
	};

	private Places() {
	}

	/** The places within RADIUS_METRES of the point, nearest first. */
	public static List<PoiInfo> near(double latitude, double longitude) {
		final List<double[]> found = new ArrayList<double[]>();
		for (int i = 0; i < TABLE.length; i++) {
			double d = distance(latitude, longitude, (Double) TABLE[i][2], (Double) TABLE[i][3]);
			if (d <= RADIUS_METRES) {
				found.add(new double[] { d, i });
			}
		}
		Collections.sort(found, new Comparator<double[]>() {
			@Override
			public int compare(double[] a, double[] b) {
				return Double.compare(a[0], b[0]);
			}
		});
		List<PoiInfo> pois = new ArrayList<PoiInfo>();
		for (double[] entry : found) {
			PoiInfo poi = new PoiInfo();
			poi.name = (String) TABLE[(int) entry[1]][0];
			poi.address = (String) TABLE[(int) entry[1]][1];
			pois.add(poi);
		}
		return pois;
	}

	/** Great-circle distance in metres. */
	static double distance(double lat1, double lng1, double lat2, double lng2) {
		double dLat = Math.toRadians(lat2 - lat1);
		double dLng = Math.toRadians(lng2 - lng1);
		double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 2 * 6371000 * Math.asin(Math.sqrt(h));
	}
}
