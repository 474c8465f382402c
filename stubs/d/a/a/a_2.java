package d.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for the obfuscated dialog builder d.a.a.a_2, built on android.app.AlertDialog. The
 * app's clear-named AlertDialogBuilder classes (ui.widget.dialog, dialog.material.alert,
 * lib.dialog.material, lib.dialog.alert) are the same builder and hand on to this one.
 * a(String) sets the title, b(String) the message, a(text, listener) and b(text, listener) the
 * positive and negative buttons, a() shows the dialog, b() dismisses it. A button only calls its
 * listener: the dialog stays open until the code dismisses it.
 */
public class a_2 {
	private final Context context;
	private String title;
	private String message;
	/**
	 * Shown under the message; set by lib.dialog.alert.AlertDialogBuilder.setContentView.
	 */
	protected View contentView;
	private String positiveText;
	private View.OnClickListener positiveListener;
	private String negativeText;
	private View.OnClickListener negativeListener;
	private AlertDialog dialog;

	public a_2(Context context) {
		this.context = context;
	}

	public a_2 a(String title) {
		this.title = title;
		return this;
	}

	public a_2 b(String message) {
		this.message = message;
		return this;
	}

	public a_2 a(String text, View.OnClickListener listener) {
		this.positiveText = text;
		this.positiveListener = listener;
		return this;
	}

	public a_2 b(String text, View.OnClickListener listener) {
		this.negativeText = text;
		this.negativeListener = listener;
		return this;
	}

	public void a() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		if (title != null) {
			builder.setTitle(title);
		}
		if (message != null) {
			builder.setMessage(message);
		}
		if (contentView != null) {
			builder.setView(contentView);
		}
		if (positiveText != null) {
			builder.setPositiveButton(positiveText, null);
		}
		if (negativeText != null) {
			builder.setNegativeButton(negativeText, null);
		}
		dialog = builder.create();
		dialog.show();
		// Set after show, when the buttons exist; this replaces the dismiss-on-click of the
		// builder's buttons.
		if (positiveListener != null) {
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(positiveListener);
		}
		if (negativeListener != null) {
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(negativeListener);
		}
	}

	public void b() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
