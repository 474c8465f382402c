/*
 * Confirm listener for the contacts prompt. It calls b on the shared a_2 builder, clears the phone
 * notice, and then has the friends activity load section 1 and read the local contacts, in that
 * order.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

import d.a.a.a_2;

class DialogConfirmListener implements View.OnClickListener {
    ContactsPermissionClickListener parent = null;
    a_2 dialog = null;

    DialogConfirmListener(ContactsPermissionClickListener parent, a_2 dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.b();
        // mHasPhone and its icon are cleared before loading, mirroring what OpenNewFriendsListener
        // does with loadSection(0).
        parent.activity.mHasPhone = false;
        parent.activity.mPhoneNotiIcon.setVisibility(View.GONE);
        parent.activity.loadSection(1);
        parent.activity.loadLocalContacts();
    }
}
