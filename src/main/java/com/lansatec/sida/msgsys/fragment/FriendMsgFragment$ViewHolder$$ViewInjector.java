/*
 * Fills the six view fields of one list row's ViewHolder by looking up each id under the row's
 * root, and reset clears them. NotificationAdapter.bindView reads these fields, so every id here
 * must exist in the row layout, and findRequiredView fails at injection when one is missing. The
 * string passed with each lookup names the field in that failure's message.
 */
package com.lansatec.sida.msgsys.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lansatec.sida.R;

public class FriendMsgFragment$ViewHolder$$ViewInjector<T extends FriendMsgFragment.ViewHolder>
  implements ButterKnife.Injector<T>
{
  public void inject(ButterKnife.Finder paramFinder, T paramViewHolder, Object paramObject)
  {
    paramViewHolder.mIvIcon = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.msgsys_friendmsg_item_iv_icon, "field 'mIvIcon'"), R.id.msgsys_friendmsg_item_iv_icon, "field 'mIvIcon'"));
    // The field named mIvPhone is bound to the photo id; bindView loads the notification picture
    // into it.
    paramViewHolder.mIvPhone = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.msgsys_friendmsg_item_iv_photo, "field 'mIvPhone'"), R.id.msgsys_friendmsg_item_iv_photo, "field 'mIvPhone'"));
    // The unread marker, which bindView hides once the notification is read.
    paramViewHolder.mIvNotification = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.msgsys_friendmsg_item_iv_notification_icon, "field 'mIvNotification'"), R.id.msgsys_friendmsg_item_iv_notification_icon, "field 'mIvNotification'"));
    paramViewHolder.mTvName = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.msgsys_friendmsg_item_tv_name, "field 'mTvName'"), R.id.msgsys_friendmsg_item_tv_name, "field 'mTvName'"));
    paramViewHolder.mTvAction = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.msgsys_friendmsg_item_tv_action, "field 'mTvAction'"), R.id.msgsys_friendmsg_item_tv_action, "field 'mTvAction'"));
    paramViewHolder.mTvTime = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.msgsys_friendmsg_item_tv_time, "field 'mTvTime'"), R.id.msgsys_friendmsg_item_tv_time, "field 'mTvTime'"));
  }

  /**
   * Drops all six references so a discarded holder keeps no views.
   */
  public void reset(T paramViewHolder)
  {
    paramViewHolder.mIvIcon = null;
    paramViewHolder.mIvPhone = null;
    paramViewHolder.mIvNotification = null;
    paramViewHolder.mTvName = null;
    paramViewHolder.mTvAction = null;
    paramViewHolder.mTvTime = null;
  }
}
