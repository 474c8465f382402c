/*
 * Confirm handler for the Alipay dialog: it closes the dialog and passes the entered text,
 * unchecked and possibly empty, to the fragment's submitAlipay.
 */
package com.lansatec.sida.dps.minesys.fragment;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * 弹窗确认支付宝账号
 */
class AlipayConfirmListener implements DialogInterface.OnClickListener {
     final MineFragment fragment;
     final EditText input;

     AlipayConfirmListener(MineFragment fragment, EditText input) {
        this.fragment = fragment;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissed first so the dialog is gone before the submission starts.
        dialog.dismiss();
        fragment.submitAlipay(input.getText().toString());
    }
}
