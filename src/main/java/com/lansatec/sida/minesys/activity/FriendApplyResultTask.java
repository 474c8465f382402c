/*
 * Runnable that reports the outcome of a friend application. Success shows a dialog saying the
 * request is waiting for the friend's approval; any other outcome shows a failure toast.
 */
package com.lansatec.sida.minesys.activity;

import android.app.AlertDialog;

import com.lansatec.sida.common.webservice.bean.response.FriendApplyResponse;

class FriendApplyResultTask implements Runnable {
    AddFriendActivity activity = null;
    FriendApplyResponse response = null;

    FriendApplyResultTask(AddFriendActivity activity, FriendApplyResponse response){
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        // Loading is hidden first, whatever the outcome.
        activity.hideLoading();
        if (response != null && response.result != null && response.result.success){
            android.app.AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setTitle("提示");
            builder.setMessage("您的请求已发送,等候您的好友同意");
            // The only button gets an ExitDialogClickListener built from this task.
            builder.setPositiveButton("确定", new ExitDialogClickListener(this));
            builder.create().show();
        }else{
            activity.showToast("申请失败");
        }
    }
}
