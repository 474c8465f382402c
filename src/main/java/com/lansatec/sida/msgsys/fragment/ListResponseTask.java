/*
 * Runs on the UI thread to put a fetched page of notifications into the adapter, passing the
 * refresh flag to setItems unchanged.
 */
package com.lansatec.sida.msgsys.fragment;

import com.lansatec.sida.common.webservice.bean.response.NotificationListResponse;

final class ListResponseTask
  implements Runnable
{
  final boolean refresh;
  final NotificationListResponse response;
  final FriendMsgFragment fragment;

  ListResponseTask(FriendMsgFragment paramFriendMsgFragment, NotificationListResponse paramNotificationListResponse, boolean paramBoolean)
  {
    fragment = paramFriendMsgFragment;
    this.response = paramNotificationListResponse;
    this.refresh = paramBoolean;
  }

  public void run()
  {
    // A reply without a notification list leaves the adapter unchanged.
    if (this.response.notifications != null)
      fragment.adapter.setItems(this.response.notifications, this.refresh);
  }
}
