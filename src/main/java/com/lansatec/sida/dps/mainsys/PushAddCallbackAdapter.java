/*
 * Receives the result from PushDispatcher and hands it to PushResultRunnable on the activity's UI
 * thread, whatever thread the callback arrives on.
 */
package com.lansatec.sida.dps.mainsys;

import com.lansatec.sida.common.push.PushDispatcher;

class PushAddCallbackAdapter implements PushDispatcher.PushAddCallback {
    final ServiceResultHandler handler;

    PushAddCallbackAdapter(ServiceResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void callback(boolean result) {
        handler.activity.runOnUiThread(new PushResultRunnable(this, result));
    }
}
