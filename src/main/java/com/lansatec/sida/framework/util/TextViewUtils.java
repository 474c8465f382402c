/*
 * Sets a TextView's height from an estimated line count: the text's single-line pixel width
 * divided by a usable width. The usable width is the given width minus the width of one wide CJK
 * character, kept as a margin.
 */
package com.lansatec.sida.framework.util;

import android.graphics.Rect;
import android.text.TextPaint;
import android.widget.TextView;

public class TextViewUtils {

	/**
	 * @return true表示超出显示范围
	 */
	public static boolean setTextWithMaxLines(final TextView tv,
			int maxWidth, int maxLines, String content) {
		boolean isOuted = false;
		TextPaint paint = tv.getPaint();
		Rect outRect = new Rect();
		// 获得显示这个文字串需要的空间
		paint.getTextBounds(content, 0, content.length(), outRect);
		Rect outRect2 = new Rect();
		paint.getTextBounds("啊", 0, 1, outRect2);

		maxWidth -= outRect2.width();

		// The line count is width / usable + 1: text 500 px wide in 200 px usable gives 3 lines.
		// If that fits within maxLines the full text is set; otherwise it is truncated.
		if ((outRect.width() / maxWidth + 1) <= maxLines) {
			tv.setHeight((outRect.width() / maxWidth + 1) * tv.getLineHeight()
					+ tv.getPaddingTop() + tv.getPaddingBottom());
			tv.setText(content);
		} else {
			// 获得在当前大小下可以显示多长的字符串
			int length = maxWidth * maxLines;
			// breakText counts the characters that fit in maxLines full lines, and the last three
			// are replaced by "..." to mark the cut.
			int countToReachMaxLines = paint.breakText(content, 0,
					content.length(), true, length, null);

			String c = content.substring(0, countToReachMaxLines - 3);
			c += "...";
			tv.setHeight(tv.getLineHeight() * maxLines + tv.getPaddingTop()
					+ tv.getPaddingBottom());
			tv.setText(c);
			isOuted = true;
		}

		return isOuted;
	}

	/**
	 * @return 测量内容的高度
	 */
	public static int measureTextHeight(final TextView tv, int maxWidth,
			String content) {
		TextPaint paint = tv.getPaint();
		Rect outRect = new Rect();
		// 获得显示这个文字串需要的空间
		paint.getTextBounds(content, 0, content.length(), outRect);
		Rect outRect2 = new Rect();
		paint.getTextBounds("啊", 0, 1, outRect2);
		maxWidth -= outRect2.width();
		// Same line estimate as setTextWithMaxLines, with no line limit.
		return (outRect.width() / maxWidth + 1) * tv.getLineHeight()
				+ tv.getPaddingTop() + tv.getPaddingBottom();
	}
}
