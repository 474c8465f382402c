package com.lansatec.sida.common.chat;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;

import java.io.File;

/**
 * Records one voice clip at a time with MediaRecorder into an AMR file under the app's external
 * files. While it records it posts to the handler: what 1 with the volume level 1 to 14 in arg1,
 * what 2 with the seconds left in arg1 during the last ten seconds, and what 3 with the length in
 * arg1 when the time limit stops the recording itself.
 */
public class VoiceRecorder {
	private static final int MAX_SECONDS = 60;
	private static final int WARN_SECONDS = 10;
	/** What stopRecording returns when the recorder got no audio, as without the permission. */
	private static final int NO_PERMISSION = -1011;

	private final Context context;
	private final Handler handler;
	private MediaRecorder recorder;
	private File voiceFile;
	private long startTime;
	private boolean recording = false;

	public VoiceRecorder(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	/**
	 * Throws if the recorder cannot start; nothing is left recording then.
	 */
	public synchronized void startRecording() throws Exception {
		discardRecording();
		File dir = new File(context.getExternalFilesDir(null), "voice");
		dir.mkdirs();
		voiceFile = new File(dir, "voice_" + System.currentTimeMillis() + ".amr");
		recorder = new MediaRecorder();
		try {
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(voiceFile.getAbsolutePath());
			recorder.prepare();
			recorder.start();
		} catch (Exception e) {
			recorder.release();
			recorder = null;
			voiceFile.delete();
			throw e;
		}
		recording = true;
		startTime = System.currentTimeMillis();
		new Thread(new LevelTask(recorder)).start();
	}

	/**
	 * Returns the length in whole seconds, 0 when under a second (the file is then deleted), or
	 * -1011 when the recorder captured nothing.
	 */
	public synchronized int stopRecording() {
		if (recorder == null) {
			return 0;
		}
		recording = false;
		int length = (int) ((System.currentTimeMillis() - startTime) / 1000);
		try {
			recorder.stop();
		} catch (RuntimeException e) {
			// stop fails when no audio data was received
			length = NO_PERMISSION;
		}
		recorder.release();
		recorder = null;
		if (length <= 0) {
			voiceFile.delete();
		}
		return length;
	}

	public synchronized void discardRecording() {
		if (recorder != null) {
			recording = false;
			try {
				recorder.stop();
			} catch (RuntimeException e) {
				// nothing was recorded
			}
			recorder.release();
			recorder = null;
			if (voiceFile != null) {
				voiceFile.delete();
			}
		}
	}

	public boolean isRecording() {
		return recording;
	}

	/**
	 * The file of the last recording; its length is already known to the caller and not needed to
	 * find it.
	 */
	public String getVoiceFilePath(int length) {
		return voiceFile.getAbsolutePath();
	}

	/**
	 * Polls the level ten times a second while its recorder runs, and stops it at the time limit.
	 */
	private class LevelTask implements Runnable {
		final MediaRecorder owner;

		LevelTask(MediaRecorder owner) {
			this.owner = owner;
		}

		@Override
		public void run() {
			int lastLeft = -1;
			while (true) {
				int level;
				int left;
				synchronized (VoiceRecorder.this) {
					if (recorder != owner || !recording) {
						return;
					}
					level = owner.getMaxAmplitude() * 13 / 32767 + 1;
					left = MAX_SECONDS - (int) ((System.currentTimeMillis() - startTime) / 1000);
					if (left <= 0) {
						int length = stopRecording();
						handler.sendMessage(Message.obtain(handler, 3, length, 0));
						return;
					}
				}
				handler.sendMessage(Message.obtain(handler, 1, level, 0));
				if (left <= WARN_SECONDS && left != lastLeft) {
					lastLeft = left;
					handler.sendMessage(Message.obtain(handler, 2, left, 0));
				}
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					return;
				}
			}
		}
	}
}
