/*
 * Runnable that shows a toast centred vertically. The default view is replaced with a padded,
 * white-text TextView on a custom background, built from the application context. Toast.makeText
 * needs a thread with a Looper, so run it on such a thread, usually the main one.
 */
package com.lansatec.sida.framework.util;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.lansatec.sida.framework.Resources2;
import com.lansatec.sida.framework.core.JApplication;

final class ToastTask implements Runnable {

  final String message;

  final int duration;

  ToastTask(final String message, final int duration) {
    this.message = message;
    this.duration = duration;
  }

  @Override
  public void run() {
    final Toast toast =
        Toast.makeText(JApplication.getInstance()
            .getApplicationContext(), message, duration);
    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
    TextView mTvMessage = new TextView(JApplication.getInstance().getApplicationContext());
    int padding = JApplication.getInstance().getResources().getDimensionPixelOffset(Resources2.DimenRes.toast_padding);
    mTvMessage.setPadding(padding, padding,
        padding, padding);
    mTvMessage.setBackgroundResource(Resources2.DrawableRes.x_toast_back);
    // The message is set on the custom view as well, because setView replaces the view that
    // makeText created.
    mTvMessage.setText(message);
    mTvMessage.setGravity(Gravity.CENTER);
    mTvMessage.setTextColor(Color.WHITE);
    toast.setView(mTvMessage);
    toast.show();
  }
}
