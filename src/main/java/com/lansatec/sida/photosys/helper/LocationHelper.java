package com.lansatec.sida.photosys.helper;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.lansatec.sida.common.service.ItemDataService;

import java.util.ArrayList;
import java.util.List;

/**
 * Locates the user with the Baidu location client and looks up the places near that point; every
 * callback queued until the answer comes is served with the address and the places
 * (ReverseGeoCodeListener), then locating stops.
 */
public class LocationHelper {

	final LocationClient client;

	final ReverseGeoTask listener;

	public LocationHelper(Context context) {
		client = new LocationClient(context);
		listener = new ReverseGeoTask(this);
	}

	/**
	 * Queues the callback and starts locating.
	 */
	public void locate(ItemDataService.ItemCallback callback) {
		listener.callbacks.add(callback);
		client.registerLocationListener(listener);
		client.start();
	}

	/**
	 * Takes each located point and asks the geocoder for the places near it.
	 */
	static class ReverseGeoTask implements BDLocationListener {

		final LocationHelper helper;

		final List<ItemDataService.ItemCallback> callbacks = new ArrayList<ItemDataService.ItemCallback>();

		ReverseGeoTask(LocationHelper helper) {
			this.helper = helper;
		}

		@Override
		public void onReceiveLocation(BDLocation location) {
			GeoCoder geoCoder = GeoCoder.newInstance();
			geoCoder.setOnGetGeoCodeResultListener(new ReverseGeoCodeListener(this, location));
			geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(
					new LatLng(location.getLatitude(), location.getLongitude())));
		}
	}
}
