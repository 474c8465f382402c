/*
 * A popup window that closes on an outside touch, draws a translucent grey background and sends
 * key presses on its content view to a MenuKeyListener.
 */
package com.lansatec.sida.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

public class SharePanelPopupWindow extends PopupWindow
{
	private Context mContext;
	private int mAnimationStyle;

	public SharePanelPopupWindow(Context context, View contentView, int width, int height,
			boolean focusable, int animationStyle)
	{
		super(contentView, width, height, focusable);
		mContext = context;
		setOutsideTouchable(true);
		// Outside-touch dismissal needs a background drawable to be set.
		setBackgroundDrawable(new ColorDrawable(Color.parseColor("#55DADADA")));
		mAnimationStyle = animationStyle;
		// Made focusable so that the content view receives the key events handled by the listener
		// below.
		getContentView().setFocusableInTouchMode(true);
		getContentView().setFocusable(true);

		// Zero keeps the default animation.
		if (mAnimationStyle != 0)
		{
			setAnimationStyle(mAnimationStyle);
		}
		getContentView().setOnKeyListener(new MenuKeyListener(this));
	}

}
