/*
 * Applies a hand-typed address when the dialog's OK button is pressed: the text becomes the
 * picker's searchText, the list selection is cleared, and the check mark moves to the custom row.
 */
package com.lansatec.sida.photosys.activity;

import android.content.DialogInterface;
import android.widget.EditText;

import com.lansatec.sida.R;

class ManualAddrOkListener implements DialogInterface.OnClickListener {
    final ManualAddrInputListener parent;
    final EditText editText;

    ManualAddrOkListener(ManualAddrInputListener parent, EditText editText) {
        this.parent = parent;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The text is stored as typed, with no trimming or check, so whitespace or an empty field
        // is accepted.
        parent.activity.searchText = editText.getText().toString();
        parent.activity.adapter.setSelected(-1);
        parent.activity.noAddrView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        parent.activity.customView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.photosys_selectaddr_selected, 0);
    }
}
