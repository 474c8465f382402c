/*
 * Touch listener that hides the keyboard for the phone input field on every touch. It returns
 * false so the touched view still handles the event.
 */
package com.lansatec.sida.minesys.activity;

import android.view.MotionEvent;
import android.view.View;

import com.lansatec.sida.framework.util.ToastUtil;

class HideKeyboardTouchListener implements View.OnTouchListener {
    MyFriendsActivity activity = null;

    HideKeyboardTouchListener(MyFriendsActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ToastUtil.hideKeyboard(activity, activity.mPhoneEditText);
        return false;
    }
}
