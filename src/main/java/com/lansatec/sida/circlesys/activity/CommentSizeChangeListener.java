/*
 * Closes CircleCommentActivity through onBackPressed, which saves the text as a draft, when
 * CircleCommentLayout reports true. A false report does nothing.
 */
package com.lansatec.sida.circlesys.activity;

import com.lansatec.sida.circlesys.widget.CircleCommentLayout;

class CommentSizeChangeListener implements CircleCommentLayout.SizeChangeListener {

    final CircleCommentActivity activity;
    
    CommentSizeChangeListener(CircleCommentActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onHeightIncreased(boolean increased) {
        if (increased) activity.onBackPressed();
    }

}
