/*
 * Cancel listener for the contacts prompt. It calls b on the a_2 builder it was given and changes
 * no activity state.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

import d.a.a.a_2;

class DialogCancelListener implements View.OnClickListener {
    ContactsPermissionClickListener parent = null;
    a_2 dialog = null;

    DialogCancelListener(ContactsPermissionClickListener parent, a_2 dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.b();
    }
}
