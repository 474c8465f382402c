package com.lansatec.sida.photosys.helper;

import com.lansatec.sida.common.service.ItemDataService;
import com.lansatec.sida.framework.core.JApplication;

/**
 * ItemDataService on the user's location: each callback gets the located address and the places
 * near it, through LocationHelper.
 */
public class ItemDataServiceImpl extends ItemDataService {

	private LocationHelper locationHelper;

	@Override
	public void setCallback(ItemCallback callback) {
		if (locationHelper == null) {
			locationHelper = new LocationHelper(JApplication.getInstance());
		}
		locationHelper.locate(callback);
	}
}
