/*
 * Backs a chat ListView with one row per message and picks a layout by message type (text, image,
 * voice or personality card) and by whether the current user sent it. Callers change messageList
 * and then call refresh or a scroll method. These post to MessageHandler, which copies the list
 * into the chatMessages array and notifies the view. As a result getCount, getItem and getView
 * only see the snapshot taken at the last refresh. getView inflates or reuses a row, keeps its
 * child views in a ViewHolder, sets the avatar and time header, then hands off to a bind method
 * for the message type.
 */
package com.lansatec.sida.common.chat;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.easemob.util.DateUtils;
import com.lansatec.sida.common.AppResources;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.image.TimeFormatter;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.ChatMessage;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.util.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatMessageAdapter extends BaseAdapter {

	/**
	 * Snapshot read by every adapter query; it is null until the first refresh, so getCount
	 * returns 0 until then.
	 */
	ChatMessage[] chatMessages = null;
	/**
	 * Working list that callers change; it reaches the screen only after MessageHandler copies it
	 * into chatMessages.
	 */
	List<ChatMessage> messageList = new ArrayList<>();

	/**
	 * Built without a Looper argument, so it posts to the looper of the thread that constructs the
	 * adapter, and refresh and scroll requests run there in the order they were sent.
	 */
	Handler handler = new MessageHandler(this);

	private LayoutInflater inflater;
	private int currentUserId;
	private int viewMode;
	Context context;
	Fragment fragment;
	/**
	 * Swaps which avatar field is shown for each side, and turns on the designer caption of the
	 * personality card.
	 */
	private boolean designerMode;

	public ChatMessageAdapter(Context context, Fragment fragment, int currentUserId, int viewMode, boolean designerMode) {
		this.currentUserId = currentUserId;
		this.viewMode = viewMode;
		this.fragment = fragment;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.designerMode = designerMode;
	}

	/**
	 * Replaces the reference only; nothing new is shown until a refresh is handled.
	 */
	public void setMessageList(List<ChatMessage> list) {
		this.messageList = list;
	}

	public void setMessageArray(ChatMessage[] messages) {
		this.chatMessages = messages;
	}

	@Override
	public int getCount() {
		// Counts the snapshot, not messageList, so added messages stay hidden until a refresh
		// message is handled.
		return chatMessages == null ? 0 : chatMessages.length;

	}

	@Override
	public int getViewTypeCount() {
		// Must cover every non-negative value that getItemViewType returns, which runs from 0 to
		// 6.
		return 7;
	}

	@Override
	public int getItemViewType(int position) {
		// Each message type maps to a pair of values: a text message (type 0) from another user
		// gives 0 and from the current user gives 1, while voice is reversed, with received 5 and
		// sent 4. These values must agree with the layouts chosen in createItemView, so that a
		// recycled row always has a matching layout. Null or unknown types give -1, the platform's
		// ignore type, so those rows are never passed back as convertView.
		int viewType = 1;
		ChatMessage message = this.chatMessages[position];
		if (message == null) {
			viewType = -1;
		} else if (message.type == 0) {
			viewType = message.srcUserId != currentUserId ? 0 : 1;
		} else if (message.type == 1) {
			viewType = message.srcUserId != currentUserId ? 2 : 3;
		} else if (message.type == 2) {
			viewType = message.srcUserId != currentUserId ? 5 : 4;
		} else if (message.type == 3) {
			viewType = 6;
		} else {
			viewType = -1;
		}
		return viewType;
	}

	@Override
	public Object getItem(int position) {
		return chatMessages != null && position < chatMessages.length ? chatMessages[position] : chatMessages[position - 1];
	}

	public void refresh() {
		// Skips posting while a refresh is already queued, so a burst of calls becomes one array
		// copy and one notify.
		if (!handler.hasMessages(MessageHandler.MSG_REFRESH)) {
			Message message = handler.obtainMessage(MessageHandler.MSG_REFRESH);
			handler.sendMessage(message);
		}
	}

	public void refreshAndScrollToBottom() {
		// Refresh is queued first, so the scroll message sees the new array length when it picks
		// the last row.
		handler.sendMessage(handler.obtainMessage(MessageHandler.MSG_REFRESH));
		handler.sendMessage(handler.obtainMessage(MessageHandler.MSG_SCROLL_BOTTOM));
	}

	public void scrollToPosition(int position) {
		handler.sendMessage(handler.obtainMessage(MessageHandler.MSG_REFRESH));

		// The target position travels in arg1 and is applied after the refresh queued just above.
		Message message = handler.obtainMessage(MessageHandler.MSG_SCROLL_TO);
		message.arg1 = position;
		handler.sendMessage(message);
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids, so an id changes when messages are inserted before it.
		return position;
	}


	/**
	 * Inflates with a null parent, and the layout must match getItemViewType's value for the same
	 * message. Unknown types fall back to the text layouts, and type 3 uses one layout for both
	 * senders.
	 */
	private View createItemView(ChatMessage message) {
		View view;
		switch (message.type) {
			case 0://文本类型
				view = message.srcUserId != currentUserId ? inflater.inflate(AppResources.LayoutRes.chat_item_received_txt_message, null) : inflater.inflate(AppResources.LayoutRes.chat_item_send_txt_message, null);
				break;
			case 1://图片类型
				view = message.srcUserId != currentUserId ? inflater.inflate(AppResources.LayoutRes.chat_item_received_image_message, null) : inflater.inflate(AppResources.LayoutRes.chat_item_send_image_message, null);
				break;
			case 2://语音类型
				view = message.srcUserId != currentUserId ? inflater.inflate(AppResources.LayoutRes.chat_item_received_voice_message, null) : inflater.inflate(AppResources.LayoutRes.chat_item_send_voice_message, null);
				break;
			case 3:
				view = inflater.inflate(AppResources.LayoutRes.chat_item_personality_message, null);
				break;
			default:
				view = message.srcUserId != currentUserId ? inflater.inflate(AppResources.LayoutRes.chat_item_received_txt_message, null) : inflater.inflate(AppResources.LayoutRes.chat_item_send_txt_message, null);
				break;
		}
		return view;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChatMessage chatMessage = (ChatMessage) getItem(position);
		// A null slot in the snapshot produces no row view.
		if (chatMessage == null) {
			return null;
		}
		ViewHolder holder;
		// Child views are looked up once per inflated row and kept in the tag. Which fields get
		// filled depends on the type, and a view missing from the layout leaves its field null,
		// which the bind methods check for the status icon and the progress bar.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = createItemView(chatMessage);
			if (chatMessage.type == 1) {
				try {
					holder.image = (ImageView) convertView.findViewById(AppResources.IdRes.chat_img_image);
					holder.avatar = (ImageView) convertView.findViewById(AppResources.IdRes.chat_img_userhead);
					holder.statusIcon = (ImageView) convertView.findViewById(AppResources.IdRes.chat_img_msg_status);
					holder.timeView = (TextView) convertView.findViewById(AppResources.IdRes.chat_tv_message_time);
					holder.userIdView = (TextView) convertView.findViewById(AppResources.IdRes.tv_userid);
					holder.sendingProgress = (ProgressBar) convertView.findViewById(AppResources.IdRes.chat_pb_sending);
				} catch (Exception e) {
					Logger.logException(e);
				}
			} else if (chatMessage.type == 2) {
				try {
					holder.voiceParent = convertView.findViewById(AppResources.IdRes.common_voice_parent);
					holder.avatar = (ImageView) convertView.findViewById(AppResources.IdRes.chat_img_userhead);
					holder.userIdView = (TextView) convertView.findViewById(AppResources.IdRes.tv_userid);
					holder.statusIcon = (ImageView) convertView.findViewById(AppResources.IdRes.chat_img_msg_status);
					holder.voiceIcon = (ImageView) convertView.findViewById(AppResources.IdRes.iv_voice);
					holder.voiceLengthView = (TextView) convertView.findViewById(AppResources.IdRes.tv_length);
					holder.unreadVoiceIcon = (ImageView) convertView.findViewById(AppResources.IdRes.iv_unread_voice);
					holder.sendingProgress = (ProgressBar) convertView.findViewById(AppResources.IdRes.chat_pb_sending);
				} catch (Exception e) {
					Logger.logException(e);
				}
			} else {
				try {
					holder.avatar = (ImageView) convertView.findViewById(AppResources.IdRes.chat_img_userhead);
					holder.userIdView = (TextView) convertView.findViewById(AppResources.IdRes.tv_userid);
					holder.contentView = (TextView) convertView.findViewById(AppResources.IdRes.chat_tv_chatcontent);
					holder.sendingProgress = (ProgressBar) convertView.findViewById(AppResources.IdRes.chat_pb_sending);
					holder.statusIcon = (ImageView) convertView.findViewById(AppResources.IdRes.chat_img_msg_status);
				} catch (Exception e) {
					Logger.logException(e);
				}
			}
			convertView.setTag(holder);
		} else {
			// Reuse relies on getItemViewType: a recycled row was built for the same type, so its
			// holder has the fields this type needs.
			holder = (ViewHolder) convertView.getTag();
		}
		// 设置头像
		if (chatMessage.type != 3) {
			// In designer mode the current user's own rows show userAvatar and other rows show
			// designerAvatar; otherwise the mapping is reversed.
			if(designerMode) {
				if(chatMessage.srcUserId == this.currentUserId) {
					ImageLoader.loadAvatar(holder.avatar, chatMessage.userAvatar);
				} else {
					ImageLoader.loadAvatar(holder.avatar, chatMessage.designerAvatar);
				}
			} else {
				if(chatMessage.srcUserId == this.currentUserId) {
					ImageLoader.loadAvatar(holder.avatar, chatMessage.designerAvatar);
				} else {
					ImageLoader.loadAvatar(holder.avatar, chatMessage.userAvatar);
				}
			}
		}

		if (chatMessage.type != 3) {
			// Looked up on every bind instead of taken from the holder, whose timeView is filled
			// only for image rows.
			TextView timeView = (TextView) convertView.findViewById(AppResources.IdRes.chat_tv_message_time);
			// createTime is in seconds and is multiplied by 1000 to build the Date. The header
			// shows on the first row, after a null previous message, and whenever
			// TimeFormatter.isWithinThreeMinutes is false for this message and the one before it.
			// Otherwise it is hidden, which also clears a header left on a recycled row.
			if (position == 0) {
				timeView.setText(DateUtils.getTimestampString(new Date(chatMessage.createTime * 1000l)));
				timeView.setVisibility(View.VISIBLE);
			} else {
				ChatMessage preMessage = (ChatMessage) getItem(position - 1);
				if (preMessage != null) {
					if (TimeFormatter.isWithinThreeMinutes(chatMessage.createTime, preMessage.createTime)) {
						timeView.setVisibility(View.GONE);
					} else {
						timeView.setText(DateUtils.getTimestampString(new Date(chatMessage.createTime * 1000l)));
						timeView.setVisibility(View.VISIBLE);
					}
				} else {
					timeView.setText(DateUtils.getTimestampString(new Date(chatMessage.createTime * 1000l)));
					timeView.setVisibility(View.VISIBLE);
				}
			}
		}


		// Personality rows are given the row view itself, because their holder has no fields
		// filled.
		switch (chatMessage.type) {
			case 0://文本类型
				bindTextMessage(chatMessage, holder, position);
				break;
			case 1://图片类型
				bindImageMessage(chatMessage, holder, position);
				break;
			case 2://语音类型
				bindVoiceMessage(chatMessage, holder, position);
				break;
			case 3:
				bindPersonalityMessage(chatMessage, convertView);
				break;
			default:
				bindTextMessage(chatMessage, holder, position);
				break;
		}
		return convertView;
	}

	private void bindTextMessage(ChatMessage message, ViewHolder holder, int position) {
		// The image and voice binds share this status rule: sendTag 1 hides both indicators, -1
		// shows only the status icon, and any other value shows only the progress bar.
		if (message.sendTag == 1) {
			if (holder.statusIcon != null) {
				holder.statusIcon.setVisibility(View.GONE);
			}
			if (holder.sendingProgress != null) {
				holder.sendingProgress.setVisibility(View.GONE);
			}
		} else if (message.sendTag == -1) {
			if (holder.statusIcon != null) {
				holder.statusIcon.setVisibility(View.VISIBLE);
			}
			if (holder.sendingProgress != null) {
				holder.sendingProgress.setVisibility(View.GONE);
			}
		} else {
			if (holder.statusIcon != null) {
				holder.statusIcon.setVisibility(View.GONE);
			}
			if (holder.sendingProgress != null) {
				holder.sendingProgress.setVisibility(View.VISIBLE);
			}
		}
		holder.contentView.setText(message.content);
		// A long press on the text opens the copy dialog for this view.
		holder.contentView.setOnLongClickListener(new MessageLongClickListener(this));
	}

	void showCopyDialog(final TextView textView) {
		// Untitled dialog holding one copy action; CopyClickListener reads the text when clicked
		// and dismisses this dialog.
		Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = inflater.inflate(AppResources.LayoutRes.chat_message_item_longclick, null);
		TextView copy = (TextView) view.findViewById(AppResources.IdRes.chat_tv_message_copy);
		copy.setOnClickListener(new CopyClickListener(this, textView, dialog));
		dialog.setContentView(view);
		dialog.show();
	}

	/**
	 * 加载图片
	 */
	private void bindImageMessage(final ChatMessage message, ViewHolder holder, final int position) {
		// Width is a third of the screen and height keeps the picture's aspect ratio, using
		// integer division. On a 1080 px screen the width is 360, and a 600x800 picture gets a
		// height of 800*360/600 = 480. With picW 0 the box is 360x360.
		int screenWidth = JApplication.getInstance().getScreenWidth();
		int maxValue = screenWidth / 3;
		int maxValue2 = message.picW != 0 ? (message.picH * maxValue) / message.picW : maxValue;
		// The existing params object is changed in place, and the same bounds are passed to the
		// loader below.
		ViewGroup.LayoutParams linearParams = holder.image.getLayoutParams();
		linearParams.height = maxValue2;
		linearParams.width = maxValue;
		if (message.sendTag == 1) {
			if (holder.statusIcon != null) {
				holder.statusIcon.setVisibility(View.GONE);
			}
			if (holder.sendingProgress != null) {
				holder.sendingProgress.setVisibility(View.GONE);
			}

		} else if (message.sendTag == -1) {
			if (holder.statusIcon != null) {
				holder.statusIcon.setVisibility(View.VISIBLE);
			}
			if (holder.sendingProgress != null) {
				holder.sendingProgress.setVisibility(View.GONE);
			}

		} else {
			if (holder.statusIcon != null) {
				holder.statusIcon.setVisibility(View.GONE);
			}
			if (holder.sendingProgress != null) {
				holder.sendingProgress.setVisibility(View.VISIBLE);
			}

		}
		// The listener holds this message, so a tap opens this picture.
		holder.image.setOnClickListener(new ImageClickListener(this, message));
		// Received pictures always load from the server URL built from content. Sent ones prefer
		// the local file while it still exists and otherwise fall back to the same URL.
		if (message.srcUserId != currentUserId) {
			String postUrl = MediaService.buildPostUrl(message.content);
			ImageLoader.loadSized(holder.image, postUrl, message.picW, message.picH, maxValue, maxValue2);
		} else {
			if (message != null) {
				String localUrl = message.localUrl;
				if (localUrl != null && new File(localUrl).exists()) {
					ImageLoader.loadFile(holder.image, localUrl, maxValue, maxValue2);
				} else {
					String postUrl = MediaService.buildPostUrl(message.content);
					ImageLoader.loadSized(holder.image, postUrl, message.picW, message.picH, maxValue, maxValue2);
				}
			}
		}
	}


	private void bindVoiceMessage(ChatMessage message, ViewHolder holder, int position) {
		if (message.sendTag == 1) {
			if (holder.statusIcon != null) {
				holder.statusIcon.setVisibility(View.GONE);
			}
			if (holder.sendingProgress != null) {
				holder.sendingProgress.setVisibility(View.GONE);
			}
		} else if (message.sendTag == -1) {
			if (holder.statusIcon != null) {
				holder.statusIcon.setVisibility(View.VISIBLE);
			}
			if (holder.sendingProgress != null) {
				holder.sendingProgress.setVisibility(View.GONE);
			}
		} else {
			if (holder.statusIcon != null) {
				holder.statusIcon.setVisibility(View.GONE);
			}
			if (holder.sendingProgress != null) {
				holder.sendingProgress.setVisibility(View.VISIBLE);
			}
		}

		// The length is followed by a double-quote mark; for example, length 12 shows as 12".
		holder.voiceLengthView.setText(message.length + "\"");
		// Voice rows require the fragment to be a MessageFragment, because the check below casts
		// it. A new player listener carrying this message and its icons is bound on each call.
		holder.voiceParent.setOnClickListener(new AudioPlayer2(message, holder.voiceIcon,
				holder.unreadVoiceIcon, this, this.fragment, this.currentUserId));
		// The icon animates only while AudioPlayer2.isPlaying is set and
		// MessageFragment.lastUpdateTime is non-zero and equals this message's createTime.
		// Otherwise the static frame is set, which also resets recycled rows.
		if ((((MessageFragment) fragment).lastUpdateTime != 0
				&& ((MessageFragment) fragment).lastUpdateTime == message.createTime)
				&& AudioPlayer2.isPlaying) {
			if (message.srcUserId != currentUserId) {
				holder.voiceIcon.setImageResource(AppResources.VoiceIconRes.voice_from_icon);
			} else {
				holder.voiceIcon.setImageResource(AppResources.VoiceIconRes.voice_to_icon);
			}
			// The voice_from and voice_to icon resources must be AnimationDrawables, or this cast
			// fails.
			AnimationDrawable ad = (AnimationDrawable) holder.voiceIcon.getDrawable();
			ad.start();
		} else {
			if (message.srcUserId != currentUserId) {
				holder.voiceIcon.setImageResource(AppResources.VoicePlayingRes.chatfrom_voice_playing_f3);
			} else {
				holder.voiceIcon.setImageResource(AppResources.VoicePlayingRes.chatto_voice_playing_f3);
			}
		}
	}

	private void bindPersonalityMessage(ChatMessage message, View itemView) {
		// Views are looked up on every bind, because personality rows keep nothing in the holder.
		TextView tvPerson = (TextView) itemView.findViewById(AppResources.IdRes.chat_item_personality);
		TextView sex = (TextView) itemView.findViewById(AppResources.IdRes.chat_item_personality_sex);
		TextView occasion = (TextView) itemView.findViewById(AppResources.IdRes.chat_item_personality_occasion);
		TextView bight = (TextView) itemView.findViewById(AppResources.IdRes.chat_item_personality_bight);
		TextView style = (TextView) itemView.findViewById(AppResources.IdRes.chat_item_personality_style);
		TextView color = (TextView) itemView.findViewById(AppResources.IdRes.chat_item_personality_color);
		TextView price = (TextView) itemView.findViewById(AppResources.IdRes.chat_item_personality_price);
		View layout = itemView.findViewById(AppResources.IdRes.chat_item_personality_layout);

		// An empty occasion, or the literal text "null", hides the whole card.
		if (TextUtils.isEmpty(message.occasion) || message.occasion.equals("null")) {
			itemView.setVisibility(View.GONE);
		} else {
			itemView.setVisibility(View.VISIBLE);
			if(designerMode) {
				// Outside designer mode the caption keeps the layout's own text.
				tvPerson.setText("查看我的个性推资料");
			}
			// sex 1 gives the female label, and any other value gives the male label.
			sex.setText(message.sex == 1 ? "性别：女" : "性别：男");
			occasion.setText("场合：" + message.occasion);
			bight.setText("曲线展示：" + message.bight);
			style.setText("着装风格：" + message.style);
			color.setText("讨厌颜色：" + message.color);
			price.setText("装备预算：" + message.price);
			// Tapping the caption shows or hides the detail layout.
			tvPerson.setOnClickListener(new PersonalityToggleListener(this, layout));
		}
	}

	/**
	 * Cache of one row's child views, stored as the row's tag; fields for views not present in the
	 * inflated layout stay null.
	 */
	public static class ViewHolder {
		ImageView avatar;
		TextView timeView;
		ImageView image;
		TextView userIdView;
		TextView contentView;
		View voiceParent;
		ImageView voiceIcon;
		TextView voiceLengthView;
		ImageView unreadVoiceIcon;
		ImageView statusIcon;
		ProgressBar sendingProgress;
	}


}
