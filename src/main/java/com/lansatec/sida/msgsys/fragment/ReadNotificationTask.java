/*
 * Runs on a worker thread to send a read request for the current user, then passes the
 * notification and the server reply to onReadFinished for handling on the UI thread. A null
 * notification sends the request with only the user id set.
 */
package com.lansatec.sida.msgsys.fragment;

import com.lansatec.sida.common.webservice.bean.Notification;
import com.lansatec.sida.common.webservice.bean.request.NotificationReadRequest;
import com.lansatec.sida.common.webservice.bean.response.NotificationReadResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

final class ReadNotificationTask
  implements Runnable
{
  final Notification notification;
  /**
   * The target id given by the caller, sent as the request's post id.
   */
  final int postId;
  final FriendMsgFragment fragment;

  ReadNotificationTask(FriendMsgFragment paramFriendMsgFragment, Notification paramNotification, int paramInt)
  {
    this.fragment = paramFriendMsgFragment;
    this.notification = paramNotification;
    this.postId = paramInt;
  }

  public void run()
  {
    NotificationReadResponse localNotificationReadResponse = null;
    try
    {
      NotificationReadRequest localNotificationReadRequest = new NotificationReadRequest();
      localNotificationReadRequest.userId = this.fragment.userService.getUserId();
      // With a null notification, the post and notification ids are left unset.
      if (this.notification != null) {
        localNotificationReadRequest.postId = this.postId;
        localNotificationReadRequest.notificationId = this.notification.id;
      }
      localNotificationReadResponse = WebManager.getInstance(fragment.getActivity()).notificationInterface.notificationRead(localNotificationReadRequest);
    }
    catch (Exception localException)
    {
      // On failure the reply stays null and is still handed on below.
      Logger.logException(localException);
    }
    fragment.onReadFinished(this.notification, localNotificationReadResponse);
  }
}
