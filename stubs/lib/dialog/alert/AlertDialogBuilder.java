package lib.dialog.alert;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the dialog library's AlertDialogBuilder under the name lib.dialog.alert: the same
 * builder as ui.widget.dialog.AlertDialogBuilder, which it hands on to, plus a content view
 * shown in the dialog (setTitle returns this type so that setContentView can follow it).
 */
public class AlertDialogBuilder extends ui.widget.dialog.AlertDialogBuilder {
	public AlertDialogBuilder(Context context) {
		super(context);
	}

	@Override
	public AlertDialogBuilder setTitle(String title) {
		super.setTitle(title);
		return this;
	}

	public AlertDialogBuilder setContentView(View view) {
		contentView = view;
		return this;
	}
}
