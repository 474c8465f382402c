/*
 * Shows the current user's friend notifications in a paged, pull-to-refresh list and lets the user
 * open, mark as read or delete them. ListController fetches pages through ListLoaderCallback, and
 * handleListResponse, onReadFinished and onDeleteFinished post results with runOnUiThread before
 * touching the adapter. Read and delete requests run on new threads through ReadNotificationTask
 * and DeleteNotificationTask. onActivityCreated must finish before loadNotifications, because it
 * creates the controller, user service and adapter that loading and the helper tasks use.
 */
package com.lansatec.sida.msgsys.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lansatec.sida.R;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.Notification;
import com.lansatec.sida.common.webservice.bean.request.NotificationListRequest;
import com.lansatec.sida.common.webservice.bean.response.NotificationDeleteResponse;
import com.lansatec.sida.common.webservice.bean.response.NotificationListResponse;
import com.lansatec.sida.common.webservice.bean.response.NotificationReadResponse;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.common.widget.pulltorefresh.PullToRefreshLayout;
import com.lansatec.sida.framework.core.BaseListAdapter;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragment;
import com.lansatec.sida.framework.util.DateUtils2;
import com.lansatec.sida.framework.widget.ScreenDialog;
import com.umeng.a.b_2;

import java.util.Iterator;

public class FriendMsgFragment extends JFragment
{
  /**
   * Package-visible so the helper tasks can update rows.
   */
  NotificationAdapter adapter;
  @InjectView(R.id.msgsys_friendmsg_lv)
  ScrollMoreListView mListView;
  @InjectView(R.id.msgsys_friendmsg_pl)
  PullToRefreshLayout mRefreshView;
  private ListController listLoader;
  /**
   * Package-visible; the read and delete tasks take the user id from it.
   */
  UserService2 userService;

  @Override
  public String getFragmentTag()
  {
    return "FriendMsgFragment";
  }

  public View onCreateView(LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, @Nullable Bundle paramBundle)
  {
    View localView = paramLayoutInflater.inflate(R.layout.msgsys_fragment_friendmsg, null);
    ButterKnife.inject(this, localView);
    return localView;
  }

  public void onActivityCreated(@Nullable Bundle paramBundle)
  {
    super.onActivityCreated(paramBundle);
    this.listLoader = ListController.create();
    this.userService = ((UserService2)JApplication.getInstance().getService(UserService2.class));
    this.adapter = new NotificationAdapter();
    this.mListView.setAdapter(this.adapter);
    this.mListView.setOnItemClickListener(new ItemClickHandler(this));
    this.mListView.setOnItemLongClickListener(new ItemLongClickHandler(this));
    // The first load starts as soon as the list and adapter are wired together.
    loadNotifications();
  }

  public void onResume()
  {
    super.onResume();
    b_2.a("FriendMsgFragment");
  }

  public void onPause()
  {
    super.onPause();
    b_2.b("FriendMsgFragment");
  }

  /**
   * Each call re-initialises the controller and loads with LoadType.Init;
   * MsgFragment.refreshFriendMsg calls this to reload the list.
   */
  public void loadNotifications()
  {
    NotificationListRequest localNotificationListRequest = new NotificationListRequest();
    localNotificationListRequest.userId = this.userService.getUserId();
    localNotificationListRequest.type = 30;
    this.listLoader.setEmptyHint(getString(R.string.empty_friend_msg), R.drawable.empty_icon_message);
    // The page size of 20 is passed to the controller here.
    this.listLoader.init(getHostContext(), this.mListView, this.mRefreshView, localNotificationListRequest, new ListLoaderCallback(this), 20);
    this.listLoader.setLoadMoreEnabled(true);
    this.listLoader.enablePullToRefresh(true);
    showLoading("");
     this.listLoader.load(ListController.LoadType.Init, false);
  }

  void handleListResponse(NotificationListResponse paramNotificationListResponse, boolean paramBoolean)
  {
    // Posted with runOnUiThread because the adapter may only be changed on the UI thread.
    runOnUiThread(new ListResponseTask(this, paramNotificationListResponse, paramBoolean));
  }

  /**
   * paramInt is the target id sent as the post id, and paramBoolean decides whether a loading
   * indicator appears; ReadResultTask hides loading either way.
   */
  final void markAsRead(Notification paramNotification, int paramInt, boolean paramBoolean)
  {
    if (paramBoolean)
      showLoading("");
    new Thread(new ReadNotificationTask(this, paramNotification, paramInt)).start();
  }

  void onReadFinished(Notification paramNotification, NotificationReadResponse paramNotificationReadResponse)
  {
    runOnUiThread(new ReadResultTask(this, paramNotificationReadResponse, paramNotification));
  }

  void deleteNotification(Notification paramNotification)
  {
    // Shows a loading message while the delete runs on its own thread.
    showLoading("正在删除...");
    new Thread(new DeleteNotificationTask(this, paramNotification)).start();
  }

  void onDeleteFinished(Notification paramNotification, NotificationDeleteResponse paramNotificationDeleteResponse)
  {
    runOnUiThread(new NotificationDeleteRunnable(this, paramNotificationDeleteResponse, paramNotification));
  }

  class NotificationAdapter extends BaseListAdapter<FriendMsgFragment.ViewHolder,Notification>
  {
    final FriendMsgFragment fragment = FriendMsgFragment.this;
    /**
     * Target size for the notification picture is the app_min_size dimension times 64 on each
     * side; for example, 2px gives 128x128.
     */
    private int layoutWidth = getResources().getDimensionPixelOffset(R.dimen.app_min_size) * 64;
    private int layoutHeight = getResources().getDimensionPixelOffset(R.dimen.app_min_size) * 64;

    public NotificationAdapter()
    {
      super(FriendMsgFragment.ViewHolder.class);
    }

    @Override
    public int getLayoutId()
    {
      return R.layout.msgsys_friendmsg_item;
    }

    @Override
    public void bindView(int paramInt, ViewHolder paramViewHolder)
    {
      Notification localNotification = (Notification)getItem(paramInt);
      // One listener instance serves both the avatar and the name, so tapping either has the same
      // effect.
      AddFriendClickListener localAddFriendClickListener = new AddFriendClickListener(this, localNotification);
      ImageLoader.loadAvatar(paramViewHolder.mIvIcon, localNotification.srcUser.avatar);
      paramViewHolder.mIvIcon.setOnClickListener(localAddFriendClickListener);
      paramViewHolder.mTvName.setText(localNotification.srcUser.srcName);
      paramViewHolder.mTvName.setOnClickListener(localAddFriendClickListener);
      paramViewHolder.mTvAction.setText(localNotification.content);
      paramViewHolder.mTvTime.setText(DateUtils2.getRelativeTime(localNotification.createTime));
      ImageLoader.loadSized(paramViewHolder.mIvPhone, MediaService.buildPostUrl(localNotification.pic), localNotification.picW, localNotification.picH, this.layoutWidth, this.layoutHeight);
      // Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE; type 32 hides the picture but keeps
      // its space.
      paramViewHolder.mIvPhone.setVisibility(localNotification.type == 32 ? 4 : 0);
      // Unread notifications show the marker and read ones hide it.
      paramViewHolder.mIvNotification.setVisibility(localNotification.isRead ? 4 : 0);
    }

    /**
     * Marks every item whose tgtId equals the argument, so several notifications about the same
     * target are all marked at once; ReadResultTask passes the tapped item's tgtId.
     */
    public void markRead(int paramInt)
    {
      Iterator localIterator = items.iterator();
      while (true) {
        if (!localIterator.hasNext())
          break;
        Notification localNotification = (Notification)localIterator.next();
        if (paramInt != localNotification.tgtId)
          continue;
        localNotification.isRead = true;
      }

      notifyDataSetChanged();
    }

    /**
     * Used when a read succeeds without a specific notification.
     */
    public void markAllRead()
    {
      Iterator localIterator = items.iterator();
      while (localIterator.hasNext())
      {
        ((Notification)localIterator.next()).isRead = true;
        continue;
      }
      notifyDataSetChanged();
    }
  }

  final class NotificationLongPressDialog extends ScreenDialog
  {
    final FriendMsgFragment fragment = FriendMsgFragment.this;
    Notification notification;

    public NotificationLongPressDialog(Context context)
    {
      super(context, R.layout.msgsys_friendmsg_dialog, 0.3F);
    }

    protected void onCreate(Bundle paramBundle)
    {
      // Each of the three option views gets its own listener, built with this dialog so it can
      // reach the notification set below.
      super.onCreate(paramBundle); TextView localTextView1 = (TextView) findViewById(R.id.msgsys_friendmsg_dialog_tv_all);
      TextView localTextView2 = (TextView) findViewById(R.id.msgsys_friendmsg_dialog_tv_read);
      TextView localTextView3 = (TextView) findViewById(R.id.msgsys_friendmsg_dialog_tv_del);
      localTextView1.setOnClickListener(new DismissClickListener(this));
      localTextView2.setOnClickListener(new SelectAddrClickListener(this));
      localTextView3.setOnClickListener(new DeleteNotificationClickListener(this));
    }

    /**
     * ItemLongClickHandler sets this before show().
     */
    public void setNotification(Notification paramNotification)
    {
      this.notification = paramNotification;
    }
  }

  public static final class ViewHolder extends BaseListAdapter.BaseViewHolder
  {

    @InjectView(R.id.msgsys_friendmsg_item_iv_icon)
    public ImageView mIvIcon;
    @InjectView(R.id.msgsys_friendmsg_item_iv_photo)
    public ImageView mIvPhone;
    @InjectView(R.id.msgsys_friendmsg_item_iv_notification_icon)
    public ImageView mIvNotification;
    @InjectView(R.id.msgsys_friendmsg_item_tv_name)
    public TextView mTvName;
    @InjectView(R.id.msgsys_friendmsg_item_tv_action)
    public TextView mTvAction;
    @InjectView(R.id.msgsys_friendmsg_item_tv_time)
    public TextView mTvTime;
  }

    public void scrollToTop() {
        // Selecting position 0 jumps the list to its first row.
        mListView.setSelection(0);
    }
}
