/*
 * Runs on a worker thread to ask the server to delete one notification for the current user. It
 * then hands the notification and the server reply to the fragment's onDeleteFinished, which posts
 * the result to the UI thread.
 */
package com.lansatec.sida.msgsys.fragment;

import com.lansatec.sida.common.webservice.bean.Notification;
import com.lansatec.sida.common.webservice.bean.request.NotificationDeleteRequest;
import com.lansatec.sida.common.webservice.bean.response.NotificationDeleteResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

final class DeleteNotificationTask
  implements Runnable
{
  final Notification notification;
  final FriendMsgFragment fragment;

  DeleteNotificationTask(FriendMsgFragment paramFriendMsgFragment, Notification paramNotification)
  {
    this.fragment = paramFriendMsgFragment;
    this.notification = paramNotification;
  }

  public void run()
  {
    NotificationDeleteResponse localNotificationDeleteResponse = null;
    try
    {
      NotificationDeleteRequest localNotificationDeleteRequest = new NotificationDeleteRequest();
      localNotificationDeleteRequest.userId = fragment.userService.getUserId();
      localNotificationDeleteRequest.notificationId = this.notification.id;
      // A blocking network call, which is why this runs off the UI thread.
      localNotificationDeleteResponse = WebManager.getInstance(fragment.getActivity()).notificationInterface.notificationDelete(localNotificationDeleteRequest.getMap());
    }
    catch (Exception localException)
    {
      // On any exception the response stays null and is still passed on below.
      Logger.logException(localException);
    }
    // Called on success and failure alike, with a null response after an exception.
    fragment.onDeleteFinished(this.notification, localNotificationDeleteResponse);
  }
}
