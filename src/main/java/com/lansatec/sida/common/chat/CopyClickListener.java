/*
 * Copies the text of a long-pressed message to the system clipboard as plain text, shows a
 * confirmation toast and closes the copy dialog.
 */
package com.lansatec.sida.common.chat;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lansatec.sida.framework.util.ToastUtil;

class CopyClickListener implements View.OnClickListener {
	final ChatMessageAdapter adapter;
	final TextView textView;
	final Dialog dialog;

	CopyClickListener(ChatMessageAdapter adapter, TextView textView, Dialog dialog) {
		this.adapter = adapter;
		this.textView = textView;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The text is read at click time, so it is whatever the view shows when the dialog item is
		// tapped.
		String content = textView.getText().toString();
		ClipboardManager clipboard = (ClipboardManager) adapter.context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		// "simple_text" is only the clip's label; the copied text is content.
		ClipData clip = ClipData.newPlainText("simple_text", content);
		clipboard.setPrimaryClip(clip);
		ToastUtil.show("已成功复制到粘贴板");
		dialog.dismiss();
	}
}
