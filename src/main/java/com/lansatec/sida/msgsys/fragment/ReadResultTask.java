/*
 * Runs on the UI thread after a read request. It hides loading, and on success updates the
 * MESSAGES tab with the reply's flag and marks rows read in the adapter. A failed result shows an
 * error toast, and a null reply changes nothing beyond hiding loading.
 */
package com.lansatec.sida.msgsys.fragment;

import com.lansatec.sida.R;
import com.lansatec.sida.common.webservice.bean.Notification;
import com.lansatec.sida.common.webservice.bean.response.NotificationReadResponse;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.util.ToastUtil;
import com.lansatec.sida.mainsys.MessageTab;

final class ReadResultTask
  implements Runnable
{
  final Notification notification;
  final NotificationReadResponse response;
  final FriendMsgFragment fragment;

  ReadResultTask(FriendMsgFragment paramFriendMsgFragment, NotificationReadResponse paramNotificationReadResponse, Notification paramNotification)
  {
    this.fragment = paramFriendMsgFragment;
    this.response = paramNotificationReadResponse;
    this.notification = paramNotification;
  }

  public void run()
  {
    fragment.hideLoading();
    if (this.response != null)
      if ((this.response.result != null) && (this.response.result.success))
      {
        ((MessageTab)JApplication.getInstance().getServiceByName("MESSAGES")).onTabEvent(3, this.response.flag);
        // A specific notification marks every row sharing its tgtId; with no notification, every
        // row is marked.
        if (this.notification != null)
          fragment.adapter.markRead(this.notification.tgtId);
        else
          fragment.adapter.markAllRead();
      }
      else
      {
        ToastUtil.show(fragment.getString(R.string.app_getdata_error));
      }
  }
}
