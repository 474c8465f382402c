/*
 * Looks up a user by the typed phone number, then asks whether the current user follows them, and
 * passes found, hasUser, followed and user to showSearchResult. Both calls return their responses
 * directly, one after the other, and only the first listed user is used.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.common.webservice.bean.request.FriendJudgeRequest;
import com.lansatec.sida.common.webservice.bean.request.FriendListRequest;
import com.lansatec.sida.common.webservice.bean.response.FriendJudgeResponse;
import com.lansatec.sida.common.webservice.bean.response.FriendListResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class SearchFriendRunnable implements Runnable {
    final SearchFriendActivity activity;

    SearchFriendRunnable(SearchFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            FriendListRequest request = new FriendListRequest();
            request.userId = this.activity.userService.getUserId();
            request.mobile = this.activity.mEtPhonenumber.getText().toString();
            FriendListResponse response = WebManager.getInstance(this.activity).friendInterface.friendList(request.getMap());
            // Outcomes: a user with a successful judge call gives (true, true, followed, user); a
            // failed judge call, a successful lookup with no users, or any exception gives all
            // false; an unsuccessful lookup gives found true without a user.
            if (response.result.success && response.users != null && response.users.size() > 0) {
                User user = response.users.get(0);
                FriendJudgeRequest judgeRequest = new FriendJudgeRequest();
                judgeRequest.srcId = this.activity.userService.getUserId();
                judgeRequest.hisId = user.userId;
                FriendJudgeResponse judgeResponse = WebManager.getInstance(this.activity).friendInterface.friendJudge(judgeRequest.getMap());
                if (judgeResponse.result.success) {
                    this.activity.showSearchResult(true, true, judgeResponse.followed, user);
                    return;
                } else {
                    this.activity.showSearchResult(false, false, false, null);
                    return;
                }
            } else if (response.result.success) {
                this.activity.showSearchResult(false, false, false, null);
            } else {
                this.activity.showSearchResult(true, false, false, null);
            }
        } catch (Exception e) {
            // A null response or null result also arrives here, as a NullPointerException from
            // reading result.success.
            Logger.logException(e);
            this.activity.showSearchResult(false, false, false, null);
        }
    }
}
