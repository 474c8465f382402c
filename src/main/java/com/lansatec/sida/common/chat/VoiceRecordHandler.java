package com.lansatec.sida.common.chat;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.lansatec.sida.common.R;
import com.lansatec.sida.framework.util.ToastUtil;

/**
 * Handles recorder events by what: 1 is the volume level, 2 is the seconds left, 3 is finished
 * with arg1 as the length.
 */
class VoiceRecordHandler extends Handler {
	final MessageFragment fragment;

	VoiceRecordHandler(MessageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// Volume level changed: show the matching microphone image
			if (msg.arg1 <= 1) {
				fragment.micImage.setImageDrawable(fragment.recordAnimDrawables[0]);
			} else {
				// Levels 2 to 13 map to indices 1 to 12, and 14 or higher maps to index 13, the last
				// of the 14 entries.
				fragment.micImage.setImageDrawable(fragment.recordAnimDrawables[msg.arg1 < 14 ? (msg.arg1 - 1) : 13]);
			}

			break;
		case 2:
			// Remaining recording seconds
			int n = msg.arg1;
			fragment.recordingHint.setText("您最多还可以说 " + n + " 秒");
			break;
		case 3:
			// Recording finished
			fragment.recordingHint.setText(fragment.getString(R.string.chat_move_up_to_cancel));
			fragment.recordingContainer.setVisibility(View.INVISIBLE);

			int length = msg.arg1;
			// A length of zero or less counts as too short, and nothing is sent.
			if (length > 0) {
				String recordPath = fragment.voiceRecorder.getVoiceFilePath(length);
				fragment.sendVoiceMessage(recordPath, length);
			} else {
				ToastUtil.show(fragment.getString(R.string.chat_recoding_time_toshort));
			}
			break;
		default:
			break;
		}
	}
}
