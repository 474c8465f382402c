package dialog.material.alert;

import android.content.Context;

/**
 * Stand-in for the dialog library's AlertDialogBuilder under the name dialog.material.alert:
 * the same builder as ui.widget.dialog.AlertDialogBuilder, which it hands on to.
 */
public class AlertDialogBuilder extends ui.widget.dialog.AlertDialogBuilder {
	public AlertDialogBuilder(Context context) {
		super(context);
	}
}
