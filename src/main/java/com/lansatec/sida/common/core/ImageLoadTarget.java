/*
 * Picasso target for ImageViewActivity: progress shows while loading and hides on either outcome.
 * On success, the bitmap goes into photoView and a new PhotoViewAttacher is set on it, whose tap
 * listener finishes the activity.
 */
package com.lansatec.sida.common.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import uk.co.senab.photoview.PhotoViewAttacher;

class ImageLoadTarget implements Target {

    final ImageViewActivity activity;

    ImageLoadTarget(ImageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        activity.hideProgress();
        activity.photoView.setImageBitmap(bitmap);
        activity.photoAttacher = new PhotoViewAttacher(
                activity.photoView);
        activity.photoAttacher
                .setOnViewTapListener(new TapFinishListener(this));

        activity.photoAttacher.update();
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        // After a failure no attacher is created, so taps do not close the screen.
        activity.hideProgress();
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        activity.showProgress();
    }

}
