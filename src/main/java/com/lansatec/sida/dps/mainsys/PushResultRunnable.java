/*
 * Finishes the deferred startup of MainActivity on the UI thread once push registration has
 * reported.
 */
package com.lansatec.sida.dps.mainsys;

import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.lansatec.sida.framework.util.ToastUtil;

class PushResultRunnable implements Runnable {
    final PushAddCallbackAdapter callback;
    final boolean success;

    PushResultRunnable(PushAddCallbackAdapter callback, boolean success) {
        this.callback = callback;
        this.success = success;
    }

    @Override
    public void run() {
        // On success it repeats the direct path of onCreate: select tab 2, register for
        // new-message events and handle the launch intent. On failure it shows a toast saying the
        // designer switch failed and closes the activity.
        if (success) {
            callback.handler.activity.onTabSelected(callback.handler.activity.fragments.get(2));
            EMChatManager.getInstance().registerEventListener(
                callback.handler.activity,
                new EMNotifierEvent.Event[]{
                    EMNotifierEvent.Event.EventNewMessage
                });

            callback.handler.activity.handleIntentTarget(callback.handler.activity.getIntent());
        } else {
            ToastUtil.show("切换搭配师失败");
            callback.handler.activity.finish();
        }
    }
}
