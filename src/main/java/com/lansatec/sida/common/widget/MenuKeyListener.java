/*
 * Key listener for SharePanelPopupWindow that turns the first menu-key press into a dismiss of the
 * popup if it is showing.
 */
package com.lansatec.sida.common.widget;

import android.view.KeyEvent;
import android.view.View;

/**
 * @see SharePanelPopupWindow
 */
class MenuKeyListener implements View.OnKeyListener {
    final SharePanelPopupWindow popupWindow;

    MenuKeyListener(SharePanelPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean result = false;
        // Only the initial key-down counts, and repeats and key-up are ignored. Returning true
        // consumes the press even when the popup is already hidden.
        if ((keyCode == KeyEvent.KEYCODE_MENU) && (event.getRepeatCount() == 0) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            result = true;
        }
        return result;
    }
}
