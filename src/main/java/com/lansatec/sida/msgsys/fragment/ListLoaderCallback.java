/*
 * Adapts ListController's loading hooks to the notification API. requestData sends the
 * controller's request map to the notification list endpoint and returns the reply, and
 * onDataLoaded passes that reply and the flag to FriendMsgFragment.handleListResponse.
 */
package com.lansatec.sida.msgsys.fragment;

import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.webservice.bean.request.BaseListRequest;
import com.lansatec.sida.common.webservice.bean.response.BaseListResponse;
import com.lansatec.sida.common.webservice.bean.response.NotificationListResponse;
import com.lansatec.sida.common.webservice.core.WebManager;

final class ListLoaderCallback
        implements ListController.DataLoader {

  ListLoaderCallback(FriendMsgFragment friendmsgfragment) {
        fragment= friendmsgfragment;
  }

  final FriendMsgFragment fragment;

  @Override
  public BaseListResponse requestData(BaseListRequest baselistrequest)
  {
    return WebManager.getInstance(fragment.getHostContext()).notificationInterface.notificationList(baselistrequest.getMap());
  }

  @Override
  public void onDataLoaded(BaseListResponse baselistresponse, boolean flag)
  {
    // The cast relies on the reply coming from requestData above, which returns the notification
    // list response.
    fragment.handleListResponse((NotificationListResponse)baselistresponse, flag);
  }
}
