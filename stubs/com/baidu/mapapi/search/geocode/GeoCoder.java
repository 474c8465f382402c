/**
 * Stand-in for the Baidu map SDK's GeoCoder. A reverse lookup computes its answer from the
 * stand-in's table of named places (search.core.Places): the places near the point, nearest
 * first, or RESULT_NOT_FOUND when none is near or no point is given. The answer reaches the
 * listener on the main looper, as the SDK's network answer would.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {
	private OnGetGeoCoderResultListener listener;
	private volatile boolean destroyed;

	private GeoCoder() {
	}

	public static GeoCoder newInstance() {
		return new GeoCoder();
	}

	public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
		this.listener = listener;
	}

	/** Starts a reverse lookup; false when there is no listener to answer or the coder is destroyed. */
	public boolean reverseGeoCode(ReverseGeoCodeOption option) {
		final OnGetGeoCoderResultListener target = listener;
		if (target == null || destroyed || option == null) {
			return false;
		}
		List<PoiInfo> pois = option.location == null ? new ArrayList<PoiInfo>()
				: Places.near(option.location.latitude, option.location.longitude);
		final ReverseGeoCodeResult result = new ReverseGeoCodeResult(pois);
		if (pois.isEmpty()) {
			result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (!destroyed) {
					target.onGetReverseGeoCodeResult(result);
				}
			}
		});
		return true;
	}

	/** Ends the coder: answers still on their way are dropped. */
	public void destroy() {
		destroyed = true;
		listener = null;
	}
}
