/*
 * Runnable that fetches the current user's friend records and passes the response to the
 * activity's showRecords.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.webservice.bean.request.FriendRecordRequest;
import com.lansatec.sida.common.webservice.bean.response.FriendRecordResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class FetchFriendRecordTask implements Runnable {
    NewFriendsActivity activity = null;

    FetchFriendRecordTask(NewFriendsActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        FriendRecordResponse response = null;
        try {
            FriendRecordRequest request = new FriendRecordRequest();
            // The user id comes from the activity's user service, and the request is sent in its
            // getMap form.
            request.userId = activity.mUserService.getUserId();
            response = WebManager.getInstance(activity).friendInterface.friendRecord(request.getMap());
        } catch (Exception e) {
            Logger.logException(e);
        }
        // Called outside the try, so a failed fetch still reaches showRecords, with a null
        // response.
        activity.showRecords(response);
    }
}
