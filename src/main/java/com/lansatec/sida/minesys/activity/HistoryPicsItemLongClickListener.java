/*
 * On a long press over a Post item, shows a dialog asking the user to confirm deleting the photo.
 * The confirm and cancel listeners share the same builder so each can dismiss it.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;
import android.widget.AdapterView;

import com.lansatec.sida.common.webservice.bean.Post;

import lib.dialog.material.AlertDialogBuilder;

class HistoryPicsItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final HistoryPicsActivity activity;

	HistoryPicsItemLongClickListener(HistoryPicsActivity p) {
		activity = p;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		if (parent.getAdapter().getItem(position) instanceof Post) {
			final AlertDialogBuilder builder = new AlertDialogBuilder(activity);
			builder.setTitle("提示").setMessage("确认删除该照片？").setPositiveButton("确定", new DeleteDialogConfirmListener(this, builder, parent, position))
					.setNegativeButton("取消", new DeleteDialogCancelListener(this, builder)).show();
		}
		// Returns true even for non-Post items, so every long press is consumed.
		return true;
	}
}
