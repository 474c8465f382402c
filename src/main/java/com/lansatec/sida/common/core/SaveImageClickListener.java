/*
 * Starts a new thread running a SaveImageTask on each click, so repeated taps run several saves at
 * the same time.
 */
package com.lansatec.sida.common.core;

import android.view.View;

class SaveImageClickListener implements View.OnClickListener {

    final ImageViewActivity activity;

    SaveImageClickListener(ImageViewActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new Thread(new SaveImageTask(this)).start();

    }

}
