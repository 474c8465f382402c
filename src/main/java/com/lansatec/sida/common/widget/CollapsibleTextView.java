package com.lansatec.sida.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text that shows at most a few lines; when it runs longer, a "全文" link below it opens the
 * whole text and turns into "收起", which folds it again.
 */
public class CollapsibleTextView extends LinearLayout {

	private static final int COLLAPSED_LINES = 4;

	private final TextView descView;
	private final TextView toggleView;
	private boolean collapsed = true;

	public CollapsibleTextView(Context context) {
		this(context, null);
	}

	public CollapsibleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		descView = new TextView(context);
		addView(descView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		toggleView = new TextView(context);
		toggleView.setVisibility(View.GONE);
		addView(toggleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		toggleView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				collapsed = !collapsed;
				applyState();
			}
		});
	}

	/**
	 * Sets the text, folded. Whether the link is needed is known once the text is laid out.
	 */
	public void setDesc(CharSequence desc, TextView.BufferType type) {
		collapsed = true;
		descView.setMaxLines(Integer.MAX_VALUE);
		descView.setEllipsize(null);
		descView.setText(desc, type);
		toggleView.setVisibility(View.GONE);
		descView.post(new Runnable() {
			@Override
			public void run() {
				if (descView.getLineCount() > COLLAPSED_LINES) {
					toggleView.setVisibility(View.VISIBLE);
					applyState();
				}
			}
		});
	}

	private void applyState() {
		if (collapsed) {
			descView.setMaxLines(COLLAPSED_LINES);
			descView.setEllipsize(TextUtils.TruncateAt.END);
			toggleView.setText("全文");
		} else {
			descView.setMaxLines(Integer.MAX_VALUE);
			descView.setEllipsize(null);
			toggleView.setText("收起");
		}
	}
}
