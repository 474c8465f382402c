package com.lansatec.sida.common.chat;

// Stops the player after three seconds if it is still playing
class StopPlayerThread extends Thread {
	final AudioPlayer holder;

	StopPlayerThread(AudioPlayer holder) {
		this.holder = holder;
	}

	@Override
	public void run() {
		try {
			// This blocks only this thread. Any exception, including an interruption, is ignored.
			Thread.sleep(3000);
			if (holder.player.isPlaying()) {
				holder.player.stop();
			}
		} catch (Exception e) {

		}
	}
}
