/*
 * Side-bar listener that scrolls the friends list to the section for the touched letter.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.minesys.widget.SideBar;

class SideBarLetterListener implements SideBar.OnTouchingLetterChangedListener {
    MyFriendsActivity activity = null;

    SideBarLetterListener(MyFriendsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onLetterChanged(String s) {
        // -1 means there is no section for the letter, so nothing scrolls. Otherwise the +1 offset
        // moves the selection one row down; for example, position 4 selects row 5.
        if(activity.mAdapter.findPositionByLetter(s) != -1){
            activity.mListView.setSelection(activity.mAdapter.findPositionByLetter(s)+1);
        }
    }
}
