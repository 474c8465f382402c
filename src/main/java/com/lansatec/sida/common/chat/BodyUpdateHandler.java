/*
 * Runs on the looper it is given and collects photo URLs for the fragment, calling updateShape
 * once the count of received URLs equals the count of expected bitmap paths. Each message carries
 * a map with "position" and "url".
 */
package com.lansatec.sida.common.chat;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansatec.sida.framework.util.Logger;

import java.util.Map;

class BodyUpdateHandler extends Handler {
    final BodyFragment fragment;

    BodyUpdateHandler(BodyFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        Map<String, String> map = (Map<String, String>) msg.obj;
        String position = map.get("position");
        String url = map.get("url");
        Logger.debug("BodyFragment", "updateHandlerposition:" + position
                + " updateHandlerurl:" + url);

        // A position outside the two named slots fills no slot, but its URL still counts toward
        // completion.
        if (position.equals("firstBitmap")) {
            fragment.photoMap.put("firstBitmap", url);
        } else if (position.equals("secondBitmap")) {
            fragment.photoMap.put("secondBitmap", url);
        }
        fragment.pendingPhotos.add(url);
        // The test is equality, so updateShape runs once, when the counts meet, and not again for
        // any arrival after that.
        if (fragment.pendingPhotos.size() == fragment.bitmapPaths.size()) {
            fragment.updateShape();
        }
    }
}
