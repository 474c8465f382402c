/*
 * Fetches a user's details off the UI thread. On success it posts ProfileUpdateTask with the
 * returned user to HistoryPicsActivity's UI thread. Any exception, including one from reading
 * activity.user, is logged and leaves resp null, so nothing is posted.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.common.webservice.bean.request.UserDetailRequest;
import com.lansatec.sida.common.webservice.bean.response.UserDetailResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class UserDetailTask implements Runnable {

    final HistoryPicsActivity activity;

    UserDetailTask(HistoryPicsActivity activity) {
        this.activity = activity;
    }

    public void run() {
        UserDetailResponse resp = null;

        try {
            UserDetailRequest req = new UserDetailRequest();
            req.userId = activity.user.userId;

            resp = WebManager.getInstance(activity).userInterface.userDetail(req.getMap());
        } catch (Exception e) {
            Logger.logException(e);
        }

        // All four checks must pass: a non-null response, a non-null result, the success flag and
        // a non-null user.
        if (resp != null && resp.result != null && resp.result.success && resp.user != null) {
            User user = resp.user;
            activity.runOnUiThread(new ProfileUpdateTask(this, user));
        }
    }
}
