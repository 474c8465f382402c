/*
 * Lets a TextView's clickable spans react to taps, while touches that miss a span fall through to
 * the default link handling. A down over a span selects the span's text and records the time. An
 * up over a span runs the first span's onClick, and a miss clears the selection. One shared
 * instance is created lazily and reused.
 */
package com.lansatec.sida.circlesys.util;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

public class LinkTouchMovement extends LinkMovementMethod {
	private static LinkTouchMovement instance;
	
	private long lastDownTime = -1L;
	public static MovementMethod getInstance() {
		if(instance == null) {
			instance = new LinkTouchMovement();
		}
		
		return instance;
	}
	
	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent ev) {
		// 可参考TextView的onTouchEvent，效果如下，如果当前按下位置有span并且当前Action为UP或者是down的时候，则当前事件不会被传递至TextView
		int action = ev.getAction();
		if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
			
			int x = (int) ev.getX();
			int y = (int) ev.getY();

			// Converts the touch point into layout coordinates by removing padding and adding
			// scroll before looking up the character offset.
			x -= widget.getTotalPaddingLeft();
			y -= widget.getTotalPaddingTop();

			x += widget.getScrollX();
			y += widget.getScrollY();

			Layout layout = widget.getLayout();
			int line = layout.getLineForVertical(y);
			int off = layout.getOffsetForHorizontal(line, x);

			ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
			
			if(link.length != 0) {
				widget.setTag(100);
				if(action == MotionEvent.ACTION_UP) {
					// 按下时间超过长按时长则不执行onClick操作
					if((System.currentTimeMillis()-lastDownTime) > ViewConfiguration.getLongPressTimeout()) {
						// lastDownTime starts at -1, so an up with no recorded down also counts as
						// a long press and is left unconsumed.
						return false;
					}
					
					link[0].onClick(widget);
				} else if(action == MotionEvent.ACTION_DOWN){
					Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
					
					lastDownTime = System.currentTimeMillis();
				}
				return true;
			} else {
				widget.setTag(200);
				Selection.removeSelection(buffer);
			}
		}
		
		return super.onTouchEvent(widget, buffer, ev);
	}	
}
