/*
 * Shows the address returned from the picker on the upload screen.
 */
package com.lansatec.sida.photosys.activity;

import com.lansatec.sida.framework.util.ResultCallback;

class PickAddrResultCallback implements ResultCallback {
    final PickAddrClickListener parent;

    PickAddrResultCallback(PickAddrClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object obj) {
    	// The flag is set before the address is shown, so UploadAddrListener will no longer
    	// overwrite the user's pick with a later lookup.
    	parent.activity.uploading = true;
    	parent.activity.showAddress((String) obj);
    }
}
