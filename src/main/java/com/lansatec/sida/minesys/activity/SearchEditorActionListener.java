/*
 * Editor listener for the phone field that starts a contact search on the keyboard's search
 * action, but only if the text is a phone number.
 */
package com.lansatec.sida.minesys.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lansatec.sida.framework.util.StringUtils;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    MyFriendsActivity activity = null;

    SearchEditorActionListener(MyFriendsActivity activity){
        this.activity = activity;
    }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH){
            if (StringUtils.isPhoneNumber(activity.mPhoneEditText.getText().toString())){
                activity.searchContacts();
            }
            // The search action is consumed even when the phone check fails. Other actions return
            // false and keep their default handling.
            return true;
        }
        return false;
    }
}
