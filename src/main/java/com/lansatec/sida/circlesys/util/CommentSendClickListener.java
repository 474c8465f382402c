/*
 * On any dialog button press (which is ignored), starts a new thread running CommentSendTask,
 * which then reads the helper and edit text held here.
 */
package com.lansatec.sida.circlesys.util;

import android.content.DialogInterface;
import android.widget.EditText;

class CommentSendClickListener implements DialogInterface.OnClickListener {
	final ArticleShareMenu helper;
	final EditText editText;

	CommentSendClickListener(ArticleShareMenu helper,EditText editText) {
		this.helper = helper;
		this.editText=editText;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		new Thread(new CommentSendTask(this)).start();
	}
}
