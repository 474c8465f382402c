/*
 * Opens the address picker screen through the activity's services helper and registers a
 * PickAddrResultCallback to receive the chosen address.
 */
package com.lansatec.sida.photosys.activity;

import android.content.Intent;
import android.view.View;

class PickAddrClickListener implements View.OnClickListener {
    final UploadPhotoActivity activity;

    PickAddrClickListener(UploadPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getServices().startActivityForResult(activity, new Intent(activity, SelectAddrActivity.class), new PickAddrResultCallback(this));
    }
}
