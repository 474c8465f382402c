/*
 * Shows or hides the detail layout of a personality card each time its caption is tapped.
 */
package com.lansatec.sida.common.chat;

import android.view.View;

class PersonalityToggleListener implements View.OnClickListener {
	final ChatMessageAdapter adapter;
	final View layout;
	PersonalityToggleListener(ChatMessageAdapter adapter, View layout) {
		this.adapter = adapter;
		this.layout = layout;
	}

	@Override
	public void onClick(View v) {
		// Only GONE counts as hidden; VISIBLE and INVISIBLE both switch to GONE.
		if(layout.getVisibility() == View.GONE) {
			layout.setVisibility(View.VISIBLE);
		} else {
			layout.setVisibility(View.GONE);
		}
	}
}
