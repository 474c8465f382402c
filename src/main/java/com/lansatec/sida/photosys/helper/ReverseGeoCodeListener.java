/*
 * Receives the Baidu reverse-geocode answer for one location and hands it to every callback queued
 * on the owning ReverseGeoTask. On success, each POI becomes an ItemDataService.Item of name and
 * address. Each callback then gets the location's address string and the same list. The queue is
 * then cleared, so each callback is served once. Location updates on the helper's client are
 * stopped after any answer, successful or not.
 */
package com.lansatec.sida.photosys.helper;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.lansatec.sida.common.service.ItemDataService;

import java.util.ArrayList;

class ReverseGeoCodeListener implements OnGetGeoCoderResultListener {

	final LocationHelper.ReverseGeoTask owner;

	final BDLocation location;

	ReverseGeoCodeListener(LocationHelper.ReverseGeoTask owner,
			BDLocation location) {
		this.owner = owner;
		this.location = location;
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
		if (null != result && result.error != SearchResult.ERRORNO.NO_ERROR) {

		}

	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		if (null != result && result.error == SearchResult.ERRORNO.NO_ERROR) {
			ArrayList<ItemDataService.Item> addrs = new ArrayList<ItemDataService.Item>();
			// An empty POI list still notifies the callbacks, with an empty list.
			for (int i = 0; i < result.getPoiList().size(); i++) {
				ItemDataService.Item addr = new ItemDataService.Item();
				addr.name = result.getPoiList().get(i).name;
				addr.value = result.getPoiList().get(i).address;
				addrs.add(addr);
			}
			for (int i = 0; i < owner.callbacks.size(); i++) {
				owner.callbacks.get(i).onItemsLoaded(
						location.getAddrStr(), addrs);
			}
			// Clearing only on success leaves the callbacks queued when the lookup fails.
			owner.callbacks.clear();
		}
		// The lookup is finished either way, so stop locating.
		owner.helper.client.unRegisterLocationListener(owner.helper.listener);
		owner.helper.client.stop();
	}

}
