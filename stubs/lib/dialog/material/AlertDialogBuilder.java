package lib.dialog.material;

import android.content.Context;

/**
 * Stand-in for the dialog library's AlertDialogBuilder under the name lib.dialog.material: the
 * same builder as ui.widget.dialog.AlertDialogBuilder, which it hands on to.
 */
public class AlertDialogBuilder extends ui.widget.dialog.AlertDialogBuilder {
	public AlertDialogBuilder(Context context) {
		super(context);
	}
}
