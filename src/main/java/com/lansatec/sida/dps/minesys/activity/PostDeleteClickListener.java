/*
 * Confirm-button listener for deleting a post: it keeps the dialog object and the prepared delete
 * request, then starts a new thread running PostDeleteTask, which reads both through this
 * listener.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.view.View;

import com.lansatec.sida.common.webservice.bean.request.DesignerPostDeleteRequest;

import d.a.a.a_2;

class PostDeleteClickListener implements View.OnClickListener {
	PostDeleteClickListener(
			WorkDetailsActivity.DeleteLongClickListener deleteListener,
			a_2 ad, DesignerPostDeleteRequest request2) {
		this.listener = deleteListener;
		this.dialog = ad;
		this.request = request2;
	}

	@Override
	public void onClick(View v) {
		new Thread(new PostDeleteTask(this)).start();
	}

	final WorkDetailsActivity.DeleteLongClickListener listener;
	final a_2 dialog;
	final DesignerPostDeleteRequest request;
}
