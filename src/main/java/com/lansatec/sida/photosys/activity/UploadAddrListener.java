/*
 * Receives the address lookup for the upload screen and shows its first string argument as the
 * address.
 */
package com.lansatec.sida.photosys.activity;

import java.util.ArrayList;

import com.lansatec.sida.common.service.ItemDataService;

class UploadAddrListener implements ItemDataService.ItemCallback {
    final UploadPhotoActivity activity;

    UploadAddrListener(UploadPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemsLoaded(String fail, ArrayList<ItemDataService.Item> items) {
    	// The lookup is skipped once uploading is set, which PickAddrResultCallback does, so a
    	// late lookup cannot replace an address the user picked.
    	if(!activity.uploading){
	    	activity.showAddress(fail);
    	}
    }
}
