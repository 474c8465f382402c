/*
 * Any touch on the comment screen's root layout leaves the screen through onBackPressed, which
 * saves a draft. Returning false leaves the touch unconsumed.
 */
package com.lansatec.sida.circlesys.activity;

import android.view.MotionEvent;
import android.view.View;

class CommentTouchListener implements View.OnTouchListener {

    final CircleCommentActivity activity;
    
    CommentTouchListener(CircleCommentActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.onBackPressed();
        return false;
    }

}
