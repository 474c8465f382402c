/*
 * On a long press of a notification row, opens the fragment's options dialog bound to that
 * notification.
 */
package com.lansatec.sida.msgsys.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.lansatec.sida.common.webservice.bean.Notification;

final class ItemLongClickHandler
  implements AdapterView.OnItemLongClickListener
{
  final FriendMsgFragment fragment;

  ItemLongClickHandler(FriendMsgFragment paramFriendMsgFragment)
  {
    this.fragment = paramFriendMsgFragment;
  }

  public boolean onItemLongClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    if ((paramAdapterView.getAdapter().getItem(paramInt) instanceof Notification))
    {
      // The dialog is an inner class, so it is created through the fragment instance.
      FriendMsgFragment.NotificationLongPressDialog localNotificationLongPressDialog = this.fragment.new NotificationLongPressDialog(this.fragment.getActivity());
      localNotificationLongPressDialog.setNotification((Notification)paramAdapterView.getAdapter().getItem(paramInt));
      localNotificationLongPressDialog.show();
    }
    // Returns true for every row, consuming the long press so no click follows.
    return true;
  }
}
