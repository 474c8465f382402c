/*
 * Handles a tap on a notification row. It records the tap with the notification id, starts a
 * mark-as-read request for the notification's target without a loading indicator, and opens either
 * an order or a sub page depending on the notification type. Rows whose item is not a Notification
 * are ignored.
 */
package com.lansatec.sida.msgsys.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.lansatec.sida.common.service.ActionService;
import com.lansatec.sida.common.webservice.bean.Notification;
import com.lansatec.sida.framework.core.JApplication;
import com.umeng.a.b_2;

import java.util.HashMap;

final class ItemClickHandler
  implements AdapterView.OnItemClickListener
{
  final FriendMsgFragment fragment;

  ItemClickHandler(FriendMsgFragment paramFriendMsgFragment)
  {
    this.fragment = paramFriendMsgFragment;
  }

  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    if ((paramAdapterView.getAdapter().getItem(paramInt) instanceof Notification))
    {
      Notification localNotification = (Notification)paramAdapterView.getAdapter().getItem(paramInt);
      HashMap localHashMap = new HashMap();
      // The id is converted to a string for the event map.
      localHashMap.put("_id", localNotification.id + "");
      b_2.a(this.fragment.getHostContext(), "msg_list_item", localHashMap);
      // false keeps the loading indicator off, so navigation proceeds while the read runs on its
      // own thread.
      this.fragment.markAsRead(localNotification, localNotification.tgtId, false);
      ActionService localActionService = (ActionService)JApplication.getInstance().getService(ActionService.class);
      // Type 32 opens an order with tgtId; every other type opens a sub page with the same id.
      if (localNotification.type == 32)
        localActionService.openOrder(this.fragment.getActivity(), localNotification.tgtId);
      else
        localActionService.openSubPage(this.fragment.getActivity(), localNotification.tgtId);
    }
  }
}
