/*
 * Runnable that looks up a user by the typed phone number, then checks whether the current user
 * follows that user. It reports every outcome through showContact with three flags and a user.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.common.webservice.bean.request.FriendJudgeRequest;
import com.lansatec.sida.common.webservice.bean.request.FriendListRequest;
import com.lansatec.sida.common.webservice.bean.response.FriendJudgeResponse;
import com.lansatec.sida.common.webservice.bean.response.FriendListResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class SearchFriendTask implements Runnable {
    MyFriendsActivity activity = null;

    SearchFriendTask(MyFriendsActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            FriendListRequest request = new FriendListRequest();
            request.userId = activity.mUserService.getUserId();
            request.mobile = activity.mPhoneEditText.getText().toString();
            // The request carries the caller's id and the mobile text. A missing response or
            // result throws here and is handled by the catch below.
            FriendListResponse response = WebManager.getInstance(activity).friendInterface.friendList(request.getMap());
            // Outcomes: found and judged gives (true, true, followed, user); a failed lookup gives
            // (true, false, false, null); an empty list, a failed judge or an exception gives
            // (false, false, false, null).
            if (response.result.success){
                if(response.users != null && response.users.size() > 0){
                    // Only the first returned user is used.
                    User user = response.users.get(0);
                    FriendJudgeRequest judgeRequest = new FriendJudgeRequest();
                    judgeRequest.srcId = activity.mUserService.getUserId();
                    judgeRequest.hisId = user.userId;
                    // The judge request compares the caller's id with the found user's userId, and
                    // its followed value becomes the third showContact argument.
                    FriendJudgeResponse judgeResponse = WebManager.getInstance(activity).friendInterface.friendJudge(judgeRequest.getMap());
                    if (judgeResponse.result.success){
                        activity.showContact(true, true, judgeResponse.followed, user);
                    }else{
                        activity.showContact(false, false, false, null);
                    }
                }else{
                    activity.showContact(false, false, false, null);
                }
            }else{
                activity.showContact(true, false, false, null);
            }
        } catch (Exception e) {
            // The exception is logged, and then the activity still gets an all-false result so the
            // search can finish.
            Logger.logException(e);
            activity.showContact(false, false, false, null);
        }
    }
}
