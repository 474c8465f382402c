/*
 * Requests the post detail and hands the response, possibly null, to activity.handler as the obj
 * of a message obtained from that same handler.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.os.Message;

class PostDetailRefresher implements Runnable {
    private final PostDetailActivity activity;

    PostDetailRefresher(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final Message message = activity.handler.obtainMessage();
        message.obj = activity.requestDetail();
        activity.handler.sendMessage(message);
    }
}
