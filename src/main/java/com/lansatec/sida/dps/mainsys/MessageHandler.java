/*
 * Collects the tip results posted from the two lookup threads on its looper's thread; once two are
 * in, the notification hides only if both are true.
 */
package com.lansatec.sida.dps.mainsys;

import android.os.Handler;
import android.os.Message;

class MessageHandler extends Handler{

	final MessageTab owner;
	MessageHandler(MessageTab owner){
		super();
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		boolean obj = (Boolean) msg.obj;

		owner.tipResults.add(obj);

		if (owner.tipResults.size() == 2) {
			if (owner.tipResults.get(0) && owner.tipResults.get(1))
				owner.setNotiVisible(false);
			else
				owner.setNotiVisible(true);

		}

	}

}
