/*
 * Opens a dialog with one text field for typing an address by hand on the picker. The OK button
 * hands that field to ManualAddrOkListener.
 */
package com.lansatec.sida.photosys.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

class ManualAddrInputListener implements View.OnClickListener {
    final SelectAddrActivity activity;

    ManualAddrInputListener(SelectAddrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EditText editText = new EditText(activity);
        editText.setHint("输入地址");
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setView(editText);
        dialog.setTitle("地址");
        // A null listener on the cancel button means it only closes the dialog.
        dialog.setPositiveButton("确定", new ManualAddrOkListener(this, editText)).setNegativeButton("取消", null);
        dialog.create().show();
    }
}
