/*
 * Applies a friend-deletion response to HistoryPicsActivity: loading is hidden in every case, then
 * success shows a toast and finishes the screen, and a failed result shows the server message.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.webservice.bean.response.FriendDeleteFriendResponse;
import com.lansatec.sida.framework.util.ToastUtil;

class DeleteFriendResultRunnable implements Runnable {
    final HistoryPicsActivity activity;
    final FriendDeleteFriendResponse result;

    DeleteFriendResultRunnable(HistoryPicsActivity historyPicsActivity, FriendDeleteFriendResponse friendDeleteFriendResponse) {
        this.activity = historyPicsActivity;
        this.result = friendDeleteFriendResponse;
    }

    @Override
    public void run() {
        this.activity.hideLoading();
        // A null response or null result leaves the screen open with no message; only the loading
        // state is cleared.
        if (this.result != null && this.result.result != null) {
            if (this.result.result.success) {
                ToastUtil.show("删除成功");
                this.activity.finish();
                return;
            }
            this.activity.showToast(this.result.result.msg);
        }
    }
}
