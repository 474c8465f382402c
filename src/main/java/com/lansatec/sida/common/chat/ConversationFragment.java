package com.lansatec.sida.common.chat;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.easemob.util.DateUtils;
import com.lansatec.sida.common.AppResources.ColorRes;
import com.lansatec.sida.common.AppResources.IdRes;
import com.lansatec.sida.common.AppResources.LayoutRes;
import com.lansatec.sida.common.AppResources.VoicePlayingRes;
import com.lansatec.sida.common.image.ConversationCountdown;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.service.OrderNavigation;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.Conversation;
import com.lansatec.sida.common.webservice.bean.request.ConversationListRequest;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.common.widget.pulltorefresh.PullToRefreshLayout;
import com.lansatec.sida.framework.core.BaseListAdapter;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists conversations of one type. The list is filled from ChatDataManager's cache and through
 * ListController, and each paid order in use gets a running countdown.
 */
public class ConversationFragment extends JFragment {

    List<Conversation> conversations;
    private PullToRefreshLayout refreshLayout;
    private ScrollMoreListView listView;
    ConversationAdapter adapter;
    private int designerId;
    private int userId;
    int type;

    private String tag = "ConversationFragment";

    private List<ConversationCountdown> countdownTimers = new ArrayList<ConversationCountdown>();

    @Override
    public void setFragmentTag(String TAG) {
        this.tag = TAG;
    }

    @Override
    public String getFragmentTag() {
        return tag;
    }

    /**
     * Reloads from the cache every time the fragment becomes visible. Before onActivityCreated,
     * the adapter is null and loadConversations only cancels timers.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadConversations(type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(
                LayoutRes.msgsys_fragment_conversation_layout, null);
        refreshLayout = (PullToRefreshLayout) fragmentView.findViewById(IdRes.pull_to_refresh_conversation);
        listView = (ScrollMoreListView) fragmentView.findViewById(IdRes.msgsys_fragment_listview_conversation);
        return fragmentView;
    }

    private ListController listLoader;
    UserService2 designerService;
    private DesignerNavigation userService;
    private OrderNavigation chatLauncher;
    boolean isUserChat;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listLoader = ListController.create();
        designerService = (UserService2) JApplication.getServiceManager().getService(UserService2.class);
        userService = (DesignerNavigation) JApplication.getServiceManager().getService(DesignerNavigation.class);
        chatLauncher = (OrderNavigation) JApplication.getServiceManager().getService(OrderNavigation.class);
        // Arguments must be set before this runs. A missing type reads as 0.
        type = getArguments().getInt("type");
        designerId = getArguments().getInt("designerId", 0);
        userId = getArguments().getInt("userId", 0);
        isDps = getArguments().getBoolean("isDps");

        adapter = new ConversationAdapter();
        listView.setAdapter(adapter);
        conversations = new ArrayList<Conversation>();
        conversations = ChatDataManager.getInstance().loadConversations(type);
        ConversationListRequest request = new ConversationListRequest();
        request.designerId = designerId;
        request.userId = userId;
        request.type = type;
        listLoader.setEmptyHint("赶快发起聊天吧~", VoicePlayingRes.empty_icon_circle);
        listLoader.init(getHostActivity(), listView, refreshLayout, request,
                new ConversationLoadCallback(this), 100);
        showLoading("");
        listLoader.setLoadMoreEnabled(true);
        listLoader.enablePullToRefresh(true);
        listLoader.load(ListController.LoadType.Init, false);

        listView.setOnItemClickListener(new ConversationItemClickListener(this));
    }

    boolean isDps;

    void startChat(Conversation conversation) {
        int chatTargetId = 0;
        // isDps picks the chat direction and where the current id comes from. openOrder is passed
        // as 1 when the conversation carries an orderId, otherwise 0.
        if (isDps) {
            isUserChat = false;
            chatTargetId = userService.getCurrentTab();
        } else {
            isUserChat = true;
            chatTargetId = designerService.getUserId();
        }
        boolean openOrder = !TextUtils.isEmpty(conversation.orderId);
        chatLauncher.openServiceOrder(getActivity(), isUserChat, chatTargetId, conversation.srcUserId,
                conversation.srcUserName, openOrder ? 1 : 0, type, conversation.orderId);
    }

    class ConversationAdapter extends
            BaseListAdapter<ConversationViewHolder, Conversation> {
        final ConversationFragment fragment = ConversationFragment.this;

        public ConversationAdapter() {
            super(ConversationViewHolder.class);
        }

        @Override
        public int getLayoutId() {
            return LayoutRes.msgsys_fragment_conversation_item;
        }

        @Override
        public void bindItem(int position, ConversationViewHolder holder) {
            final Conversation item = (Conversation) getItem(position);
            if (item != null) {
                if (!TextUtils.isEmpty(item.orderId) && type == 2) {
                    holder.payTagImage.setVisibility(View.VISIBLE);
                } else {
                    holder.payTagImage.setVisibility(View.GONE);
                }
                // A countdown runs only for a conversation with an order, status 1 and time left.
                // Every bind starts a new timer and records it so cancelCountdowns and onPause can
                // reach it.
                if (item.countdown > 0 && !TextUtils.isEmpty(item.orderId)
                        && item.status == 1) {
                    Drawable drawable = getActivity().getResources().getDrawable(
                            VoicePlayingRes.common_countdown_icon_clock_red);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    holder.remainTimeText.setCompoundDrawables(drawable, null, null, null);
                    holder.remainTimeText.setTextColor(getActivity().getResources().getColor(
                            ColorRes.app_red));
                    ConversationCountdown countDownTimer = new ConversationCountdown(item,
                            1000, holder.remainTimeText);
                    countDownTimer.start();
                    countdownTimers.add(countDownTimer);
                } else {
                    holder.remainTimeText.setCompoundDrawables(null, null, null, null);
                    // createTime is in seconds. It is widened to long before multiplying, because,
                    // for example, 1,500,000,000 × 1000 would overflow an int.
                    holder.remainTimeText.setText(DateUtils.getTimestampString(new Date(
                            ((long) item.createTime) * 1000)));
                    holder.remainTimeText.setTextColor(Color.parseColor("#a2a2a2"));
                }
                if(item.type == 1) {
                    holder.lastMsgText.setText("[图片]");
                }else if(item.type == 2) {
                    holder.lastMsgText.setText("[语音]");
                }else {
                    holder.lastMsgText.setText(item.content);
                }

                if (item.unReadCount > 0) {
                    holder.unreadNumText.setVisibility(View.VISIBLE);
                    holder.unreadNumText.setText("" + item.unReadCount);
                } else {
                    holder.unreadNumText.setVisibility(View.GONE);
                }
                // Status 0–3 map to labels. Any other value leaves the status text and action
                // button as the recycled row had them. For status 0 or 2 with a type other than 2,
                // the button's visibility is also left unchanged.
                switch (item.status) {
                    case 0:
                        if (type == 2) {
                            holder.actionButton.setVisibility(View.VISIBLE);
                            holder.actionButton
                                    .setImageResource(VoicePlayingRes.minesys_msg_icon_consult);
                        }
                        holder.statusText.setText("待使用");
                        break;
                    case 1:
                        holder.statusText.setText("使用中");
                        holder.actionButton.setVisibility(View.GONE);
                        break;
                    case 2:
                        holder.statusText.setText("待评价");
                        if (type == 2) {
                            holder.actionButton.setVisibility(View.VISIBLE);
                            holder.actionButton
                                    .setImageResource(VoicePlayingRes.minesys_msg_icon_evaluate);
                        }
                        break;
                    case 3:
                        holder.statusText.setText("已评价");
                        holder.actionButton.setVisibility(View.GONE);
                        break;
                }

                // Rows without an order always hide status and action, whatever the status case
                // set.
                if (!TextUtils.isEmpty(item.orderId)) {
                    holder.statusText.setVisibility(View.VISIBLE);
                } else {
                    holder.actionButton.setVisibility(View.GONE);
                    holder.statusText.setVisibility(View.GONE);
                }

                ImageLoader.loadAvatar(holder.headView, item.avatar);
                holder.nameText.setText(item.srcUserName);
                holder.actionButton.setOnClickListener(new ConversationOrderClickListener(this, item));
            }
        }

    }

    public void loadConversations(int type) {
        // Timers bound to the old rows are stopped before the list is replaced, so they no longer
        // write into recycled views.
        cancelCountdowns();
        if (adapter != null) {

            conversations = ChatDataManager.getInstance().loadConversations(type);
            int size = conversations.size();
            for (int i = 0; i < size; i++) {
                Conversation item = conversations.get(i);
                // Subtract the seconds elapsed since the last update, never below zero
                long countdown = item.countdown - ((System.currentTimeMillis() - item.updateTime) / 1000);
                if (countdown < 0) {
                    countdown = 0;
                }
                item.countdown = countdown;
            }

            // The list is replaced rather than appended.
            adapter.setItems(conversations, false);
        }
    }

    /**
     * Null entries are skipped. Clearing the list keeps a later pass from cancelling or persisting
     * the same timers again.
     */
    final void cancelCountdowns() {
        for (ConversationCountdown countdownTimer : countdownTimers) {
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
        }
        countdownTimers.clear();
    }

    /**
     * Posts to the UI thread so the adapter is only changed there, whichever thread delivers the
     * data.
     */
    final void updateList(List<Conversation> conversations, boolean append) {
        runOnUiThread(new ConversationRefreshTask(this, conversations, append));
    }

    public void scrollToTop() {
        listView.setSelection(0);
    }

    public static class ConversationViewHolder extends BaseListAdapter.BaseViewHolder {
        ImageView headView;
        TextView unreadNumText;
        TextView remainTimeText;
        TextView nameText;
        TextView lastMsgText;
        TextView statusText;
        ImageView actionButton;
        View remainTimeParent;
        ImageView payTagImage;

        @Override
        public void bindViews(View convertView) {
            headView = (ImageView) convertView
                    .findViewById(IdRes.msgsys_conversation_headview);
            unreadNumText = (TextView) convertView
                    .findViewById(IdRes.msgsys_conversation_unreadnum);
            nameText = (TextView) convertView
                    .findViewById(IdRes.msgsys_conversation_item_tv_name);
            remainTimeText = (TextView) convertView
                    .findViewById(IdRes.msgsys_conversation_remaintime);
            remainTimeParent = convertView.findViewById(IdRes.ll_remaintime_parent);
            actionButton = (ImageView) convertView
                    .findViewById(IdRes.msgsys_conversation_img_button);
            lastMsgText = (TextView) convertView
                    .findViewById(IdRes.msgsys_conversation_tv_lastmsg);
            statusText = (TextView) convertView
                    .findViewById(IdRes.msgsys_conversation_tv_status);
            payTagImage = (ImageView) convertView.findViewById(IdRes.minesys_tag_img_pay);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Persist the remaining countdown of every running timer
        for (ConversationCountdown countdownTimer : countdownTimers) {
            if (countdownTimer != null) {
                // This local userId shadows the field. It is the conversation's source user,
                // stored as both srcUserId and tgtId.
                int userId = countdownTimer.conversation.srcUserId;
                String orderId = countdownTimer.conversation.orderId;
                Map<String, Object> map = new HashMap<String, Object>();
                // Remaining milliseconds become whole seconds minus 2. For example, 65,400 ms
                // gives 65 − 2 = 63.
                map.put("countDown", countdownTimer.getRemainingMillis() / 1000L - 2L);
                map.put("srcUserId", userId);
                map.put("tgtId", userId);
                // The key is the user id alone for a conversation without an order, and the user
                // id followed by "pay" for one with an order.
                ChatDataManager.updateConversation(map,
                        TextUtils.isEmpty(orderId) ? userId + "" : userId + "pay", true,
                        true);
            }
        }
    }

}
