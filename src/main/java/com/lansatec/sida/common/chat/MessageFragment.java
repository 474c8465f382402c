/*
 * Chat screen for one conversation between srcUserId and targetUserId. It loads stored messages in
 * pages on worker threads, receives new and offline messages from the chat SDK listener, and sends
 * text, picture and voice messages. Each outgoing message is saved, appended to messages and drawn
 * before its network work starts on another thread or through a media-service callback. Worker
 * threads and SDK callbacks reach the views only through mainHandler or runOnUiThread. The unsent
 * draft is kept per target in shared preferences, and an order countdown in remainTimeView has its
 * remaining seconds written to the conversation on pause.
 */
package com.lansatec.sida.common.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.exceptions.EaseMobException;
import com.lansatec.sida.common.R;
import com.lansatec.sida.common.image.ConversationCountdown;
import com.lansatec.sida.common.image.StorageUtil;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.ChatMessage;
import com.lansatec.sida.common.webservice.bean.request.MessageSendRequest;
import com.lansatec.sida.framework.component.ComponentInfo;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragment;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageFragment extends JFragment implements View.OnClickListener, EMEventListener {
    private MediaService mediaService;
    private DesignerNavigation designerService;
    private UserService2 userService;
    private String avatarUrl;

    private List<ChatMessage> cachedMessages = new ArrayList<ChatMessage>();

    private ListView messageListView;
    /**
     * Paging state read by the scroll listener. loading blocks a second load while one is flagged,
     * and hasMore must be true for any further load; pageIndex is the page requested by
     * loadCurrentPage and by scroll loads.
     */
    boolean hasMore = true;
    boolean loading = false;
    int pageIndex = 1;

    public Button voiceModeButton;
    public Button keyboardModeButton;
    public LinearLayout pressToSpeakLayout;
    private RelativeLayout editLayout;
    private EditText inputEdit;
    Button moreButton;
    Button sendButton;
    private ProgressBar loadMoreProgress;
    private InputMethodManager inputMethodManager;

    /**
     * Backing list for the adapter. Sends and incoming events for this target append to it, and
     * its size is the offset for the next stored batch.
     */
    List<ChatMessage> messages = new ArrayList<ChatMessage>();
    ChatMessageAdapter messageAdapter;
    /**
     * Chooses which side's avatar is stamped on outgoing messages, and whether incoming countdowns
     * are acted on.
     */
    boolean isUser;
    int srcUserId;
    int targetUserId;
    private String targetUserName;
    String orderId;
    private int conversationType;
    TextView remainTimeView;

    RelativeLayout recordingContainer;

    ImageView micImage;
    TextView recordingHint;
    /**
     * Bound to the main looper, so results posted from worker threads are handled on the UI
     * thread.
     */
    Handler mainHandler = new ChatMessageHandler(this, Looper.getMainLooper());
    int totalCount;
    int currentPage;
    /**
     * Compared with the stored message count on scroll-to-top to choose between a full page load
     * and a local repost.
     */
    int lastMessageCount;

    String designerAvatar;
    String userAvatar;
    int chatType;

    Drawable[] recordAnimDrawables;
    private PowerManager.WakeLock wakeLock;
    VoiceRecorder voiceRecorder;
    public long lastUpdateTime;
    private Handler recorderHandler = new VoiceRecordHandler(this);

    /**
     * Set from an incoming message in onEvent and read by startCountDown.
     */
    long countDownSeconds;
    private ConversationCountdown countDownTimer;

	@Override
	public String getFragmentName() {
		return "MessageFragment";
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater,
    		@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    	// Inflated without a parent; the host attaches the returned view.
    	View view = inflater.inflate(R.layout.common_fragment_message, null);
    	initViews(view);
		return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Drafts are stored under the target id in the "Message" file. Only a non-empty draft is
        // restored, so an empty one leaves the current text.
        SharedPreferences sp = getActivity().getSharedPreferences("Message", Context.MODE_PRIVATE);
        String msgString = sp.getString(String.valueOf(targetUserId), "");

        if (!TextUtils.isEmpty(msgString)) {
            inputEdit.setText(msgString);
        }
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Registered here and cleared in onDestroy. Only new-message and offline-message events
        // reach onEvent.
        ChatDataManager.getInstance().setFragment(this);
        EMChatManager.getInstance().registerEventListener(this, new EMNotifierEvent.Event[] {
                EMNotifierEvent.Event.EventNewMessage, EMNotifierEvent.Event.EventOfflineMessage});
        designerService = JApplication.getInstance().getService(DesignerNavigation.class);
        userService = JApplication.getInstance().getService(UserService2.class);
        // Arguments must be present. Missing keys give false, 0 or null, and those values then
        // drive the adapter, the avatars and the order key.
        Bundle bundle = getArguments();
        isUser = bundle.getBoolean("isUser");
        srcUserId = bundle.getInt("srcUserId");
        targetUserId = bundle.getInt("targetUserId");
        targetUserName = bundle.getString("targetUserName");
        conversationType = bundle.getInt("conversationType");
        avatarUrl = bundle.getString("avatar");
        chatType = bundle.getInt("chatType");
        orderId = bundle.getString("orderId");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mediaService is fetched before the first load. The more button and the picture and voice
        // sends depend on it.
        mediaService = JApplication.getInstance().getService(MediaService.class);
        loadMessages();
    }

	public void loadMessages() {
        new Thread(new PersonalityDetailTask(this)).start();
	}

	/**
	 * If starting the load throws, the list is redrawn from data already held, so the screen is
	 * not left blank.
	 */
	public void loadCurrentPage() {
        try {
            loadPage(pageIndex, false);
        } catch (Exception e) {
            refreshList();
            Logger.logException(e);
        }
    }

    private void loadPage(int pageIndex, boolean scrollMore) {
        // Set before the worker thread starts, so a scroll arriving meanwhile sees a load in
        // progress. Page 1 also triggers a refresh of stored messages.
        loading = true;
        new Thread(new MessageListTask(this, pageIndex, scrollMore)).start();
        if (pageIndex == 1) {
            refreshMessages();
        }
    }

    private void refreshMessages() {
        new Thread(new RefreshMessagesTask(this)).start();
    }

    /**
     * Runs on the calling thread. It reads the next stored batch, using the current list size as
     * the offset (20 shown means the batch after the first 20), and hands it to ChatMessageHandler
     * in a map under "list" and "scrollMore".
     */
    void postMessageList(boolean scrollMore) {
        List<ChatMessage> messages = ChatDataManager.getInstance().loadMessages(targetUserId,
                srcUserId, this.messages.size());

        Map<String, Object> resultMap = new HashMap<String, Object>();
        Message updateMessage = mainHandler.obtainMessage();
        resultMap.put("list", messages);
        resultMap.put("scrollMore", scrollMore);
        updateMessage.obj = resultMap;
        mainHandler.sendMessage(updateMessage);
    }

    @Override
	public void onPause() {
		super.onPause();

        if (countDownTimer != null) {
            Map<String, Object> map = new HashMap<String, Object>();
            // Whole seconds only: 90500 ms left becomes 90.
            long leftSeconds = countDownTimer.getRemainingMillis() / 1000;
            map.put("countDown", leftSeconds);
            map.put("srcUserId", targetUserId);
            map.put("tgtId", targetUserId);
            String key;
            // The key is the plain target id without an order and the target id plus "pay" with
            // one, the same rule reportMessage uses, so both update the same conversation entry.
            if (TextUtils.isEmpty(orderId)) {
                key = targetUserId + "";
            } else {
                key = targetUserId + "pay";
            }
            ChatDataManager.updateConversation(map, key, true, true);
        }

        refreshMessages();

        // The lock is acquired only while a recording is pressed, so it is released here only if
        // still held.
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }

        if (AudioPlayer2.isPlaying && AudioPlayer2.currentPlayer != null) {
            AudioPlayer2.currentPlayer.stop();
        }

        // An in-progress recording is thrown away when the screen leaves. Any exception from the
        // recorder is swallowed so pausing continues.
        try {
            if (voiceRecorder.isRecording()) {
                voiceRecorder.discardRecording();
                recordingContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

	private void initViews(View view) {
        remainTimeView = (TextView) view.findViewById(R.id.common_fragment_message_tv_remaintime);
        // setCompoundDrawables draws nothing for a drawable without bounds, so bounds are set to
        // the icon's minimum size first.
        Drawable countdownDrawable = getResources().getDrawable(R.drawable.common_countdown_icon_clock_gray);
        countdownDrawable.setBounds(0, 0, countdownDrawable.getMinimumWidth(), countdownDrawable.getMinimumHeight());
        remainTimeView.setCompoundDrawables(countdownDrawable, null, null, null);
		voiceModeButton = (Button) view.findViewById(R.id.common_chat_btn_mode_voice);
		keyboardModeButton = (Button) view.findViewById(R.id.common_chat_btn_mode_keyboard);
		pressToSpeakLayout = (LinearLayout) view.findViewById(R.id.btn_press_to_speak);
        editLayout = (RelativeLayout) view.findViewById(R.id.edittext_layout);
		inputEdit = (EditText) view.findViewById(R.id.et_sendmessage);
        moreButton = (Button) view.findViewById(R.id.btn_more);
		sendButton = (Button) view.findViewById(R.id.btn_send);
        loadMoreProgress = (ProgressBar) view.findViewById(R.id.common_chat_pb_load_more);
        messageListView = (ListView) view.findViewById(R.id.common_chat_listview);
        recordingContainer = (RelativeLayout) view.findViewById(R.id.recording_container);
        micImage = (ImageView) view.findViewById(R.id.mic_image);
        recordingHint = (TextView) view.findViewById(R.id.recording_hint);

        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The recorder reports through recorderHandler, which drives the recording feedback on
        // this fragment.
        voiceRecorder = new VoiceRecorder(getActivity(), recorderHandler);
        wakeLock = ((PowerManager) getActivity().getSystemService(Context.POWER_SERVICE)).newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK, "dps");

		moreButton.setOnClickListener(this);
		sendButton.setOnClickListener(this);
		keyboardModeButton.setOnClickListener(this);
		voiceModeButton.setOnClickListener(this);
		pressToSpeakLayout.setOnTouchListener(new VoiceTouchListener());
        // Built from the ids and role set in onCreate, which runs before onCreateView.
        messageAdapter = new ChatMessageAdapter(getActivity(), this, srcUserId, targetUserId, isUser);
        messageListView.setAdapter(messageAdapter);
        // Fourteen frames for the recording animation, loaded once per view creation.
        recordAnimDrawables = new Drawable[] {
                getResources().getDrawable(R.drawable.record_animate_01),
                getResources().getDrawable(R.drawable.record_animate_02),
                getResources().getDrawable(R.drawable.record_animate_03),
                getResources().getDrawable(R.drawable.record_animate_04),
                getResources().getDrawable(R.drawable.record_animate_05),
                getResources().getDrawable(R.drawable.record_animate_06),
                getResources().getDrawable(R.drawable.record_animate_07),
                getResources().getDrawable(R.drawable.record_animate_08),
                getResources().getDrawable(R.drawable.record_animate_09),
                getResources().getDrawable(R.drawable.record_animate_10),
                getResources().getDrawable(R.drawable.record_animate_11),
                getResources().getDrawable(R.drawable.record_animate_12),
                getResources().getDrawable(R.drawable.record_animate_13),
                getResources().getDrawable(R.drawable.record_animate_14)
        };

        messageListView.setOnScrollListener(new LoadMoreScrollListener());
        messageListView.setOnTouchListener(new ListTouchListener(this));
        inputEdit.addTextChangedListener(new InputTextWatcher(this));
	}

    final void hideSoftInput() {
        // Skipped when the window's soft-input state is hidden or when nothing has focus, because
        // the focused view supplies the window token.
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                && getActivity().getCurrentFocus() != null)
            inputMethodManager.hideSoftInputFromWindow(getActivity()
                            .getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Loads older messages when the list comes to rest with its first row visible.
     */
    private class LoadMoreScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            switch (scrollState) {
                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                    if (view.getFirstVisiblePosition() == 0 && !loading && hasMore) {
                        loadMoreProgress.setVisibility(View.VISIBLE);
                        // If the stored count differs from lastMessageCount, a full page load is
                        // started. If it is the same, the next stored batch is reposted without
                        // one.
                        int currentTotalCount = ChatDataManager.getInstance()
                                .countMessages(srcUserId, targetUserId);
                        if (currentTotalCount != lastMessageCount) {
                            loadPage(pageIndex, true);
                        } else {
                            postMessageList(true);
                        }
                        loadMoreProgress.setVisibility(View.GONE);
                        loading = false;
                    }
                    break;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    }

	@Override
	public void onClick(View view) {
		// Voice mode hides the keyboard, the text field, the send button and the more button, and
		// shows the hold-to-speak area.
		if (view == voiceModeButton) {
            hideSoftInput();
			sendButton.setVisibility(View.GONE);
			voiceModeButton.setVisibility(View.GONE);
			keyboardModeButton.setVisibility(View.VISIBLE);
			pressToSpeakLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
            moreButton.setVisibility(View.GONE);

		} else if(view == keyboardModeButton) {
            // On returning to the keyboard, send is shown only for a non-empty draft; otherwise
            // the more button takes its place.
            String contentString = inputEdit.getText().toString();

            if (!TextUtils.isEmpty(contentString)) {
                sendButton.setVisibility(View.VISIBLE);
                moreButton.setVisibility(View.GONE);
            } else {
                sendButton.setVisibility(View.GONE);
                moreButton.setVisibility(View.VISIBLE);
            }

			keyboardModeButton.setVisibility(View.GONE);
			voiceModeButton.setVisibility(View.VISIBLE);
            recordingContainer.setVisibility(View.GONE);
            editLayout.setVisibility(View.VISIBLE);
            pressToSpeakLayout.setVisibility(View.GONE);
			inputEdit.requestFocus();

        } else if (view == sendButton) {
			sendTextMessage();

        } else if (view == moreButton) {
            // Opens the media picker; the chosen image comes back through PickImageCallback.
            mediaService.registerListener(getActivity(), new PickImageCallback(this));
		}
	}

    /**
     * Persists the new send state on the message and redraws from the full list, so the status
     * icon reflects it.
     */
    void updateSendTag(ChatMessage tmpMsg, int sendTag) {
        tmpMsg.sendTag = sendTag;
        tmpMsg.save();
        messageAdapter.setMessageList(messages);
        messageAdapter.notifyDataSetChanged();
    }

	/**
	 * Builds a text message (type 0) stamped with the current time in seconds and the sender's
	 * avatar, saves it, shows it, starts the send and clears the input.
	 */
	private void sendTextMessage() {
        ChatMessage msg = new ChatMessage();
        msg.type = 0;
        msg.content = inputEdit.getText().toString();
        msg.srcUserId = srcUserId;
        msg.tgtUserId = targetUserId;
        if (isUser) {
            msg.userAvatar = userService.getUser().avatar;
        } else {
            msg.designerAvatar = designerService.getDesigner().avatar;
        }
        msg.createTime = System.currentTimeMillis()/1000;
        msg.save();
        messages.add(msg);
        // The adapter receives a fresh array taken from the list at this moment.
        messageAdapter.setMessageArray(messages.toArray(new ChatMessage[messages.size()]));
        messageAdapter.notifyDataSetChanged();
        // A text message has no image info, so null is passed.
        sendMessageAsync(msg, null);
        inputEdit.setText("");
	}

    /**
     * Builds the conversation summary for this chat. Type 0 stores the text, type 2 a voice label
     * plus length, and any other type a picture label plus size when imgInfo is given. The last
     * flag passed to updateConversation is true only for a non-zero countdown, so 0 gives (...,
     * true, false).
     */
    final void reportMessage(ChatMessage msg, long countDownSeconds, ComponentInfo imgInfo) {
        Map<String, Object> conversationMap = new HashMap<String, Object>();
        conversationMap.put("type", msg.type);

        String contentString;
        if (msg.type == 0) {
            contentString = msg.content;
        } else if (msg.type == 2) {
            conversationMap.put("length", msg.length);
            contentString = "[语音]";
        } else {
            if (imgInfo != null) {
                conversationMap.put("picW", imgInfo.width);
                conversationMap.put("picH", imgInfo.height);
            }
            contentString = "[图片]";
        }

        conversationMap.put("content", contentString);
        // Both srcUserId and tgtId hold the target id, so the entry is filed under the other
        // party.
        conversationMap.put("srcUserId", targetUserId);
        conversationMap.put("srcUserName", targetUserName);
        conversationMap.put("countDown", countDownSeconds);
        conversationMap.put("tgtId", targetUserId);
        conversationMap.put("createTime", System.currentTimeMillis()/1000);
        if (isUser) {
            conversationMap.put("avatar", userAvatar);
        } else {
            conversationMap.put("avatar", designerAvatar);
        }
        conversationMap.put("conversationType", conversationType);
        conversationMap.put("orderId", orderId);

        // 更新conversation数据
        String key;
        if (TextUtils.isEmpty(orderId)) {
            key = targetUserId + "";
        } else {
            key = targetUserId + "pay";
        }

        if (countDownSeconds != 0) {
            ChatDataManager.updateConversation(conversationMap, key, true, true);
        } else {
            ChatDataManager.updateConversation(conversationMap, key, true, false);
        }
    }

	/**
	 * Copies the message fields into a send request and posts it from a new thread. orderId is set
	 * only when non-empty; otherwise the request keeps its default value.
	 */
	void sendMessageAsync(ChatMessage msg, ComponentInfo imgInfo) {
        MessageSendRequest request = new MessageSendRequest();
        request.content = msg.content;
        request.type = msg.type;
        request.srcUserId = msg.srcUserId;
        request.tgtUserId = msg.tgtUserId;
        request.height = msg.picH;
        request.width = msg.picW;
        request.length = msg.length;
        if (!TextUtils.isEmpty(orderId)) {
            request.orderId = orderId;
        }
        new Thread(new SendMessageTask(this, request, msg, imgInfo)).start();
	}
    /**
     * Picture message (type 1). The local path and image size are recorded before the upload, and
     * the callback keeps both the message and imageInfo for the later send.
     */
    void sendPictureMessage(ComponentInfo imageInfo) {
        ChatMessage msg = new ChatMessage();
        msg.type = 1;
        msg.localUrl = imageInfo.path;
        msg.srcUserId = srcUserId;
        msg.tgtUserId = targetUserId;
        msg.picH = imageInfo.height;
        msg.picW = imageInfo.width;
        msg.createTime = System.currentTimeMillis()/1000;
        if (isUser) {
            msg.userAvatar = userService.getUser().avatar;
        } else {
            msg.designerAvatar = designerService.getDesigner().avatar;
        }
        msg.save();
        messages.add(msg);
        messageAdapter.setMessageArray(messages.toArray(new ChatMessage[messages.size()]));
        messageAdapter.notifyDataSetChanged();
        mediaService.uploadImageAsync(getRequestTag(), msg.localUrl, new ImageUploadCallback(this, msg, imageInfo), false);

    }

    /**
     * Voice message (type 2) carrying the length returned by the recorder. The file at path goes
     * through uploadImage with an EncodedUploadCallback bound to this message.
     */
    void sendVoiceMessage(String path, int length) {
        ChatMessage msg = new ChatMessage();
        msg.type = 2;
        msg.localUrl = path;
        msg.srcUserId = srcUserId;
        msg.tgtUserId = targetUserId;
        msg.length = length;
        msg.createTime = System.currentTimeMillis()/1000;
        if (isUser) {
            msg.userAvatar = userService.getUser().avatar;
        } else {
            msg.designerAvatar = designerService.getDesigner().avatar;
        }
        msg.save();
        messages.add(msg);
        messageAdapter.setMessageArray(messages.toArray(new ChatMessage[messages.size()]));
        messageAdapter.notifyDataSetChanged();
        mediaService.uploadImage(getRequestTag(), path, new EncodedUploadCallback(this, msg));
    }

	public ListView getListView() {
		return messageListView;
	}

	/**
	 * Hold-to-record gesture. Returning true on press is what keeps the move and up events of the
	 * same touch coming.
	 */
	public class VoiceTouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			boolean returnValue = false;
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Without a mounted SD card the press returns false, so the rest of this touch is
				// not delivered and nothing records.
				if (!StorageUtil.isSdCardMounted()) {
                    ToastUtil.showAlert("发送语音需要有SD卡");
					break;
				}
                try {
                    v.setPressed(true);
                    wakeLock.acquire();
                    if (AudioPlayer2.isPlaying) {
                        AudioPlayer2.currentPlayer.stop();
                    }
                    recordingContainer.setVisibility(View.VISIBLE);
                    recordingHint.setText(getString(R.string.chat_move_up_to_cancel));
                    recordingHint.setBackgroundColor(Color.TRANSPARENT);
                    voiceRecorder.startRecording();
                    returnValue = true;
                } catch (Exception e) {
                    e.printStackTrace();
					v.setPressed(false);
					if (wakeLock.isHeld()) wakeLock.release();
					if (voiceRecorder != null) voiceRecorder.discardRecording();
					recordingContainer.setVisibility(View.INVISIBLE);
					Logger.debug("MessageFragment", "录音失败，请重试");
                    return false;
                }
				break;
			case MotionEvent.ACTION_UP:
				v.setPressed(false);
				recordingContainer.setVisibility(View.INVISIBLE);
				if (wakeLock.isHeld()) wakeLock.release();
				// A negative y means the finger was lifted above the top edge of the area, which
				// cancels instead of sending.
				if (event.getY() < 0) {
					voiceRecorder.discardRecording();
				} else {
				    try {
                        int length = voiceRecorder.stopRecording();
                        // A positive length sends. The value -1011 selects the no-permission
                        // toast, and any other value the too-short toast.
                        if (length > 0) {
                            sendVoiceMessage(voiceRecorder.getVoiceFilePath(length), length);
                        } else if (length == -1011) {
                            ToastUtil.showToast(getString(R.string.chat_recoding_without_permission));
                        } else {
                            ToastUtil.showToast(getString(R.string.chat_recoding_time_toshort));
                        }
                    } catch (Exception e) {
				        Logger.logException(e);
                        Logger.debug("MessageFragment", getString(R.string.chat_recoding_send_fail));
                    }
				}
				returnValue = true;
				break;
			case MotionEvent.ACTION_MOVE: {
				// The hint tracks whether the finger is above the top edge, matching the release
				// rule in the up case.
				if (event.getY() < 0) {
					recordingHint.setText(getString(R.string.chat_release_to_cancel));
					recordingHint.setBackgroundResource(R.drawable.recording_text_hint_bg);
				} else {
					recordingHint.setText(getString(R.string.chat_move_up_to_cancel));
					recordingHint.setBackgroundColor(Color.TRANSPARENT);
				}
				returnValue = true;
				break;
			}
			// Other actions, such as a cancelled touch, hide the overlay and discard the
			// recording.
			default:
				recordingContainer.setVisibility(View.INVISIBLE);
				if (voiceRecorder != null) voiceRecorder.discardRecording();
				break;
			}
			return returnValue;
		}
	}

    /**
     * Safe to call from worker threads; the adapter work runs on the UI thread.
     */
    final void refreshList() {
        runOnUiThread(new RefreshAdapterTask(this));
    }

    private void refreshOffline() {
        runOnUiThread(new UpdateAdapterTask(this));
    }

    /**
     * Any running timer is cancelled first so only one timer writes to remainTimeView. The total
     * is in milliseconds with one-second ticks: 300 seconds becomes 300000 ms.
     */
    final void startCountDown() {
        remainTimeView.setVisibility(View.VISIBLE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new ConversationCountdown(countDownSeconds * 1000, 1000, remainTimeView);
        countDownTimer.start();
    }

    @Override
    public void onEvent(EMNotifierEvent emNotifierEvent) {
        switch (emNotifierEvent.getEvent()) {
            case EventNewMessage:
                EMMessage message = (EMMessage) emNotifierEvent.getData();
                // buildChatMessage may return null, and then nothing is added or announced.
                ChatMessage chatMessage = ChatDataManager.buildChatMessage(emNotifierEvent, isUser, true, targetUserId);
                if (chatMessage != null) {
                    // Only messages from the current target join this list, redraw it and raise the
                    // in-chat alert. Messages from anyone else produce a notification instead.
                    if (chatMessage.srcUserId == targetUserId) {
                        messages.add(chatMessage);
                        refreshList();
                        ChatSdkHelper.getInstance().getNotifier().alertCurrentChat();
                    } else {
                        ChatSdkHelper.getInstance().getNotifier().notifyNewMessage(chatMessage);
                    }
                }

                // A message from anyone else belongs to another conversation: it leaves this
                // chat's order and countdown alone.
                if (chatMessage == null || chatMessage.srcUserId != targetUserId) {
                    break;
                }
                try {
                    // Every new message of this chat overwrites orderId. A countdown starts only on
                    // the user side, for a message carrying an order and a positive countdown value.
                    orderId = message.getStringAttribute("orderId");
                    String countDownString = message.getStringAttribute("countDown");
                    if (!TextUtils.isEmpty(countDownString) && isUser
                            && !TextUtils.isEmpty(orderId)) {
                        long countDown = Long.parseLong(countDownString);
                        if (countDown > 0) {
                            countDownSeconds = countDown;
                            // The SDK calls from its own thread; the view and the timer need the
                            // UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    startCountDown();
                                }
                            });
                        }
                    }
                } catch (EaseMobException e) {
                    e.printStackTrace();
                }

                break;
            // Offline batches are not added one by one here; the adapter is reloaded on the UI
            // thread instead.
            case EventOfflineMessage:
                refreshOffline();
                break;
        }
    }

    @Override
	public void onDestroy() {
		super.onDestroy();

        // The draft is saved even when empty, which overwrites an older draft; onResume then
        // ignores the empty value.
        String msgString = inputEdit.getText().toString();
        SharedPreferences sp = getActivity().getSharedPreferences("Message", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(String.valueOf(targetUserId), msgString);
        // commit writes synchronously, so the draft is stored before teardown goes on.
        editor.commit();

        // Unregistering and clearing the fragment reference stop SDK events and ChatDataManager
        // from reaching this destroyed screen.
        EMChatManager.getInstance().unregisterEventListener(this);
        ChatDataManager.getInstance().setFragment(null);

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
	}
}
