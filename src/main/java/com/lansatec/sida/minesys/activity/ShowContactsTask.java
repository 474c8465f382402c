/*
 * Runnable run with a contacts response. It hides loading and, on success, opens a contacts page
 * through PageService with the current user's id and name; a failed result shows the app's data
 * error string.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.R;
import com.lansatec.sida.common.service.PageService;
import com.lansatec.sida.common.webservice.bean.request.ShowPhoneH5Request;
import com.lansatec.sida.common.webservice.bean.response.FriendAddContactResponse;

class ShowContactsTask implements Runnable {
    MyFriendsActivity activity = null;
    FriendAddContactResponse response = null;

    ShowContactsTask(MyFriendsActivity activity, FriendAddContactResponse response){
        this.activity = activity;
        this.response = response;
    }
    @Override
    public void run() {
        activity.hideLoading();
        // A null response only hides loading, with no toast and no page.
        if (response != null){
            if (response.result == null || !response.result.success){
                activity.showToast(activity.getString(R.string.app_getdata_error));
            }else {
                PageService pageService = (PageService) activity.getMainService().getService(PageService.class);
                PageService.PageRequest req = new PageService.PageRequest();
                // The page request wraps a ShowPhoneH5Request holding the user's id and srcName,
                // plus a relative url and a title, and openPage receives it along with the
                // activity.
                ShowPhoneH5Request request = new ShowPhoneH5Request();
                request.userId = activity.mUserService.getUserId();
                request.srcName = activity.mUserService.getUser().srcName;
                req.request = request;
                req.url = "contacts.html?";
                req.title = "手机通讯录好友";
                pageService.openPage(activity, req);
            }
        }
    }
}
