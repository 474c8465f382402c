/*
 * Tells an optional listener, after each size change, whether the new height is greater than the
 * old one. Changes where either height is zero are skipped, so the first layout and collapsed
 * states report nothing, and equal heights report false.
 */
package com.lansatec.sida.circlesys.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CircleCommentLayout extends RelativeLayout {
    
	private SizeChangeListener sizeListener;
	
	public CircleCommentLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setSizeChangeListener(SizeChangeListener listener) {
		this.sizeListener = listener;
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (h != 0 && oldh != 0) {
			if (sizeListener != null) {
				sizeListener.onHeightIncreased(h > oldh);
			}
		}
	}

	public interface SizeChangeListener {
		public void onHeightIncreased(boolean increased);
	}
}
