/*
 * Click handler that expands or collapses the address shown on the upload screen, writing straight
 * into the activity's address text view and using the position and address captured when it was
 * created.
 */
package com.lansatec.sida.photosys.activity;

import android.view.View;

import com.lansatec.sida.framework.util.TextViewUtils;

class AddrHintClickListener implements View.OnClickListener {
    final UploadPhotoActivity activity;
    final int position;
    final String address;

    AddrHintClickListener(UploadPhotoActivity activity, int position, String address) {
        this.activity = activity;
        this.position = position;
        this.address = address;
    }

    // Toggles the address between its full text and a single truncated line
    @Override
    public void onClick(View v) {
    	// A trailing "..." is read as the sign that the text is truncated, so one click expands it
    	// and the next click collapses it again.
    	if (activity.mTvAddress.getText().toString().endsWith("...")){
            // The height comes from TextViewUtils' measurement of the full address and is set
            // before the text is replaced.
            activity.mTvAddress.setHeight(TextViewUtils.measureTextHeight(activity.mTvAddress, position, address));
    		activity.mTvAddress.setText(address); 
    	}else{
    		TextViewUtils.setTextWithMaxLines(activity.mTvAddress, position, 1, address);
    	}
    }
}
