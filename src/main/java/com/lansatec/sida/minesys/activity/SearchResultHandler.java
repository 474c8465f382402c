/*
 * Runnable that acts on a phone search result. It hides loading, then opens AddFriendActivity for
 * a non-friend or the profile of a friend, or shows a toast when no user was found or the search
 * failed.
 */
package com.lansatec.sida.minesys.activity;

import android.content.Intent;

import com.lansatec.sida.common.service.UserService;
import com.lansatec.sida.common.webservice.bean.User;

class SearchResultHandler implements Runnable {
    MyFriendsActivity activity = null;
    boolean success = false;
    boolean hasUser = false;
    User user = null;
    boolean isFriend = false;

    /**
     * Note the order of the parameters: user comes before isfriend here.
     */
    SearchResultHandler(MyFriendsActivity activity, boolean success, boolean hasUser, User user, boolean isfriend){
        this.activity = activity;
        this.success = success;
        this.hasUser = hasUser;
        this.user = user;
        this.isFriend = isfriend;
    }

    @Override
    public void run() {
        activity.hideLoading();
        // success false gives the retry toast; success with no user, or a null user, gives the
        // not-found toast.
        if(success){
            if (hasUser && user != null){
                if (!isFriend){
                    Intent intent = new Intent(activity, AddFriendActivity.class);
                    // The User is put into the Intent under the "user" key, so it must be storable
                    // as an Intent extra.
                    intent.putExtra("user", user);
                    activity.getMainService().startActivity(activity, intent);
                }else {
                    UserService userService = (UserService) activity.getMainService().getService(UserService.class);
                    userService.openUserProfile(activity, user);
                }
            }else{
                activity.showToast("用户不存在，请检查手机号是否正确");
            }
        }else{
            activity.showToast("搜索失败，请重试");
        }
    }
}
