package uk.co.senab.actionbarpulltorefresh.library;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for ActionBar-PullToRefresh's DefaultHeaderTransformer: dresses the refresh header
 * like the action bar (its background, height and title text style, each read from the theme
 * by an overridable method) and shows or hides it for PullToRefreshLayout.
 */
public class DefaultHeaderTransformer {
	private View headerView;

	/**
	 * Called once the header is inflated.
	 */
	public void onViewCreated(Activity activity, View headerView) {
		this.headerView = headerView;
		Drawable background = getActionBarBackground(activity);
		if (background != null) {
			headerView.setBackgroundDrawable(background);
		}
		int height = getActionBarSize(activity);
		if (height > 0) {
			headerView.setMinimumHeight(height);
		}
		int titleStyle = getActionBarTitleStyle(activity);
		if (titleStyle != 0) {
			applyTextStyle(headerView, activity, titleStyle);
		}
	}

	public View getHeaderView() {
		return headerView;
	}

	/**
	 * Returns whether the header was hidden before.
	 */
	public boolean showHeaderView() {
		boolean changeVis = headerView != null && headerView.getVisibility() != View.VISIBLE;
		if (changeVis) {
			headerView.setVisibility(View.VISIBLE);
		}
		return changeVis;
	}

	/**
	 * Returns whether the header was shown before; hiding it also resets it.
	 */
	public boolean hideHeaderView() {
		boolean changeVis = headerView != null && headerView.getVisibility() != View.GONE;
		if (changeVis) {
			headerView.setVisibility(View.GONE);
			onReset();
		}
		return changeVis;
	}

	/**
	 * Shrinks a shown header to its bare bar by hiding its content. PullToRefreshLayout itself
	 * never asks for this; subclasses may.
	 */
	public void onRefreshMinimized() {
		setContentVisibility(View.INVISIBLE);
	}

	/**
	 * Undoes onRefreshMinimized, ready for the next refresh.
	 */
	public void onReset() {
		setContentVisibility(View.VISIBLE);
	}

	/**
	 * Below this level the framework's action bar attributes are not there to read.
	 */
	protected int getMinimumApiLevel() {
		return Build.VERSION_CODES.ICE_CREAM_SANDWICH;
	}

	protected Drawable getActionBarBackground(Context context) {
		TypedArray attrs = obtainStyledAttrsFromThemeAttr(context, android.R.attr.actionBarStyle, new int[] { android.R.attr.background });
		try {
			return attrs.getDrawable(0);
		} finally {
			attrs.recycle();
		}
	}

	protected int getActionBarSize(Context context) {
		TypedArray attrs = context.obtainStyledAttributes(new int[] { android.R.attr.actionBarSize });
		try {
			return attrs.getDimensionPixelSize(0, 0);
		} finally {
			attrs.recycle();
		}
	}

	protected int getActionBarTitleStyle(Context context) {
		TypedArray attrs = obtainStyledAttrsFromThemeAttr(context, android.R.attr.actionBarStyle, new int[] { android.R.attr.titleTextStyle });
		try {
			return attrs.getResourceId(0, 0);
		} finally {
			attrs.recycle();
		}
	}

	/**
	 * Reads styleAttrs from the style that the theme attribute themeAttr points to.
	 */
	protected static TypedArray obtainStyledAttrsFromThemeAttr(Context context, int themeAttr, int[] styleAttrs) {
		TypedValue outValue = new TypedValue();
		context.getTheme().resolveAttribute(themeAttr, outValue, true);
		return context.obtainStyledAttributes(outValue.resourceId, styleAttrs);
	}

	private void setContentVisibility(int visibility) {
		if (headerView instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) headerView;
			for (int i = 0; i < group.getChildCount(); i++) {
				group.getChildAt(i).setVisibility(visibility);
			}
		}
	}

	@SuppressWarnings("deprecation")
	private static void applyTextStyle(View view, Context context, int style) {
		if (view instanceof TextView) {
			((TextView) view).setTextAppearance(context, style);
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				applyTextStyle(group.getChildAt(i), context, style);
			}
		}
	}
}
