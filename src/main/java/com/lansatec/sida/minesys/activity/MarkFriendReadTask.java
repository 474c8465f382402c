/*
 * Runnable that tells the server the current user has read friend items of the given type. The
 * response is ignored, and any exception is only logged.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.webservice.bean.request.FriendReadUpdateRequest;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class MarkFriendReadTask implements Runnable {
    MyFriendsActivity activity = null;
    /**
     * Copied into the request's type field unchanged; the caller chooses the value.
     */
    int type = 0;

    MarkFriendReadTask(MyFriendsActivity activity, int type){
        this.activity = activity;
        this.type = type;
    }
    @Override
    public void run() {
        try {
            FriendReadUpdateRequest request = new FriendReadUpdateRequest();
            request.userId = activity.mUserService.getUserId();
            request.type = type;
            WebManager.getInstance(activity).friendInterface.friendReadUpdate(request);
        }catch (Exception ex){
            Logger.logException(ex);
        }
    }
}
