/*
 * Runnable that shows fetched friend records. It clears loading and the pull-to-refresh state,
 * then loads the relationships into the adapter or shows a load-failure toast.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.webservice.bean.response.FriendRecordResponse;

class ShowFriendRecordTask implements Runnable {
    NewFriendsActivity activity = null;
    FriendRecordResponse response = null;

    ShowFriendRecordTask(NewFriendsActivity activity, FriendRecordResponse response){
        this.activity = activity;
        this.response = response;
    }
    @Override
    public void run() {
        activity.hideLoading();
        activity.mRefreshView.setRefreshing(false);
        // Failure covers a null response, a missing result, success false or null relationships;
        // updateData gets false as its second argument.
        if (response != null && response.result != null && response.result.success && response.relationships != null){
            activity.mAdapter.updateData(response.relationships, false);
        }else{
            activity.showToast("加载数据失败");
        }
    }
}
