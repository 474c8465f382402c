package com.lansatec.sida.common.chat;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lansatec.sida.common.webservice.bean.ChatMessage;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.util.ToastUtil;

import java.io.File;

/**
 * Plays a voice message when its bubble is tapped: the recorded file while it is still on disk,
 * otherwise the uploaded clip at the URL in content. Only one clip plays at a time; tapping the
 * playing bubble again stops it. While it plays, MessageFragment.lastUpdateTime holds the
 * message's createTime, so the adapter animates that bubble's icon.
 */
public class AudioPlayer2 implements View.OnClickListener, MediaPlayer.OnPreparedListener,
		MediaPlayer.OnCompletionListener {

	public static boolean isPlaying = false;
	public static AudioPlayer2 currentPlayer = null;

	final ChatMessage message;
	final ImageView voiceIcon;
	final ImageView unreadVoiceIcon;
	final ChatMessageAdapter adapter;
	final Fragment fragment;
	final int currentUserId;
	private MediaPlayer mediaPlayer;

	public AudioPlayer2(ChatMessage message, ImageView voiceIcon, ImageView unreadVoiceIcon,
			ChatMessageAdapter adapter, Fragment fragment, int currentUserId) {
		this.message = message;
		this.voiceIcon = voiceIcon;
		this.unreadVoiceIcon = unreadVoiceIcon;
		this.adapter = adapter;
		this.fragment = fragment;
		this.currentUserId = currentUserId;
	}

	@Override
	public void onClick(View v) {
		if (isPlaying && currentPlayer != null) {
			boolean sameMessage = currentPlayer.message.createTime == message.createTime;
			currentPlayer.stop();
			if (sameMessage) {
				return;
			}
		}
		play();
	}

	private void play() {
		String path = message.localUrl;
		if (TextUtils.isEmpty(path) || !new File(path).exists()) {
			path = message.content;
		}
		mediaPlayer = new MediaPlayer();
		// Without the speaker the clip goes to the earpiece, as in a call.
		if (ChatSdkHelper.getInstance().getSettings().isSpeakerOn()) {
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		} else {
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
		}
		try {
			mediaPlayer.setDataSource(path);
			mediaPlayer.setOnPreparedListener(this);
			mediaPlayer.setOnCompletionListener(this);
			mediaPlayer.prepareAsync();
		} catch (Exception e) {
			Logger.logException(e);
			mediaPlayer.release();
			mediaPlayer = null;
			ToastUtil.show("语音播放失败");
			return;
		}
		isPlaying = true;
		currentPlayer = this;
		((MessageFragment) fragment).lastUpdateTime = message.createTime;
		// A received clip counts as heard once it is played.
		if (message.srcUserId != currentUserId && unreadVoiceIcon != null) {
			unreadVoiceIcon.setVisibility(View.INVISIBLE);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		mp.start();
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		stop();
	}

	/**
	 * Stops and releases the player; the adapter then draws the bubble's icon still again.
	 */
	public void stop() {
		if (mediaPlayer != null) {
			try {
				mediaPlayer.stop();
			} catch (IllegalStateException e) {
				// not prepared yet: nothing is playing
			}
			mediaPlayer.release();
			mediaPlayer = null;
		}
		isPlaying = false;
		currentPlayer = null;
		adapter.notifyDataSetChanged();
	}
}
