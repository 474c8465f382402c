package ui.widget.dialog;

import android.content.Context;
import android.view.View;

import d.a.a.a_2;

/**
 * Stand-in for the dialog library's clear-named AlertDialogBuilder: the same builder as the
 * obfuscated d.a.a.a_2, which does the work (the app hands this class on where an a_2 is
 * wanted). dialog.material.alert, lib.dialog.material and lib.dialog.alert's AlertDialogBuilder
 * extend this one.
 */
public class AlertDialogBuilder extends a_2 {
	public AlertDialogBuilder(Context context) {
		super(context);
	}

	public AlertDialogBuilder setTitle(String title) {
		a(title);
		return this;
	}

	public AlertDialogBuilder setMessage(String message) {
		b(message);
		return this;
	}

	public AlertDialogBuilder setPositiveButton(String text, View.OnClickListener listener) {
		a(text, listener);
		return this;
	}

	public AlertDialogBuilder setNegativeButton(String text, View.OnClickListener listener) {
		b(text, listener);
		return this;
	}

	public void show() {
		a();
	}

	public void dismiss() {
		b();
	}
}
