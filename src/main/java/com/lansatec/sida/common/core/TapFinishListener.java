/*
 * Tap listener that ImageLoadTarget attaches after a successful load; a tap anywhere on the image
 * finishes ImageViewActivity.
 */
package com.lansatec.sida.common.core;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class TapFinishListener implements PhotoViewAttacher.OnViewTapListener {

    final ImageLoadTarget target;

    TapFinishListener(ImageLoadTarget target) {
        this.target = target;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        target.activity.finish();
    }

}
