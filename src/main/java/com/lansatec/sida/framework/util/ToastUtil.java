/*
 * Each toast method ends in the private show(msg, duration), which drops null or empty text and
 * posts the rest to a main-looper Handler. Every public variant except showLong uses the short
 * duration. The keyboard methods look up the InputMethodManager from the given context and act on
 * the given EditText.
 */
package com.lansatec.sida.framework.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Shows toasts from any thread, by posting a ToastTask to the main looper, and opens or closes
 * the soft keyboard.
 */
public class ToastUtil {

	/**
	 * Built on the main looper when the class loads, so posted tasks run on the UI thread
	 * whichever thread calls show.
	 */
	private static final Handler handler = new Handler(Looper.getMainLooper());

	public static void show(String msg) {
		show(msg, Toast.LENGTH_SHORT);
	}

	private static void show(String msg, int duration) {
		// Null or empty text posts nothing, so show("") shows no toast at all.
		if (StringUtils.isNotEmpty(msg)) {
			handler.post(new ToastTask(msg, duration));
		}
	}

	public static void showToast(String msg) {
		show(msg);
	}

	public static void showLong(String msg) {
		show(msg, Toast.LENGTH_LONG);
	}

	public static void showError(String msg) {
		show(msg);
	}

	public static void showMessage(String msg) {
		show(msg);
	}

	public static void showAlert(String msg) {
		show(msg);
	}

	public static void showTip(String msg) {
		show(msg);
	}

	public static void showText(String msg) {
		show(msg);
	}

	public static void hideSoftInput(Context context, EditText edit) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Works through the EditText's window token; flag 0 sets no condition on hiding the
		// keyboard.
		imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
	}

	public static void hideKeyboard(Context context, EditText edit) {
		hideSoftInput(context, edit);
	}

	public static void showSoftInput(Context context, EditText edit) {
		// Focus is requested first, because the input method is shown for the focused view.
		edit.requestFocus();
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
	}
}
