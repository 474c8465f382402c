package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for the material-design library's ProgressBarCircularIndeterminate: a spinning
 * circular progress bar placed from layouts. The framework's indeterminate ProgressBar does the
 * drawing.
 */
public class ProgressBarCircularIndeterminate extends ProgressBar {
	public ProgressBarCircularIndeterminate(Context context, AttributeSet attrs) {
		super(context, attrs);
		setIndeterminate(true);
	}
}
