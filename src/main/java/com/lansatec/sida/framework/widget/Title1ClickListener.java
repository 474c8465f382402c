/*
 * Click handler for the first title: if a listener was given, it turns title 1 white and titles 2
 * and 3 the #ff8d79 color, then calls that listener; otherwise clicks are ignored.
 */
package com.lansatec.sida.framework.widget;

import android.graphics.Color;
import android.view.View;

class Title1ClickListener implements View.OnClickListener {
	final JTitlebar titlebar;
	final View.OnClickListener listener;

	Title1ClickListener(JTitlebar titlebar, View.OnClickListener listener) {
		this.titlebar = titlebar;
		this.listener = listener;
	}

	@Override
	public void onClick(View v){
		if(listener != null){
			titlebar.tvTitle1.setTextColor(Color.WHITE);
			titlebar.tvTitle2.setTextColor(Color.parseColor("#ff8d79"));
			titlebar.tvTitle3.setTextColor(Color.parseColor("#ff8d79"));
			listener.onClick(v);
		}
	}
}
