package com.lansatec.sida.framework.core;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.lansatec.sida.framework.Resources2;
import com.lansatec.sida.framework.util.ToastUtil;

/**
 * The loading dialog (framework_loading_dialog): a spinner and a message. Calls may come from any
 * thread; the dialog itself is handled on the activity's UI thread.
 */
public class LoadingDialogHelper {

	private final Activity activity;
	private Dialog dialog;

	public LoadingDialogHelper(Activity activity) {
		this.activity = activity;
	}

	public void show(String msg) {
		show(msg, true);
	}

	public void show(final String msg, final boolean cancelable) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (activity.isFinishing()) {
					return;
				}
				if (dialog == null) {
					dialog = new Dialog(activity, Resources2.StyleRes.DialogTheme);
					dialog.setContentView(Resources2.LayoutRes.framework_loading_dialog);
				}
				((TextView) dialog.findViewById(Resources2.IdRes.textView1)).setText(msg);
				dialog.setCancelable(cancelable);
				if (!dialog.isShowing()) {
					dialog.show();
				}
			}
		});
	}

	public void dismiss() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		});
	}

	/**
	 * Closes the dialog and tells the user that the load failed.
	 */
	public void showFailed() {
		dismiss();
		ToastUtil.show("加载失败");
	}
}
