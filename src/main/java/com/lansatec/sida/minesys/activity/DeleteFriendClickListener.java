/*
 * On click, builds an a_2 for HistoryPicsActivity and passes it two strings and two
 * label-and-listener pairs, the first with DeleteFriendConfirmListener and the second with
 * DeleteFriendCancelListener, then calls a(). Both listeners share this one instance.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

import d.a.a.a_2;

class DeleteFriendClickListener implements View.OnClickListener {
    final HistoryPicsActivity activity;

    DeleteFriendClickListener(HistoryPicsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        a_2 dialog = new a_2(this.activity);
        dialog.a("提示").b("删除TA后，你们将形同陌路，再看不到双方的喜怒哀乐。").a("确定", new DeleteFriendConfirmListener(this, dialog)).b("原谅TA吧", new DeleteFriendCancelListener(this, dialog));
        dialog.a();
    }
}
