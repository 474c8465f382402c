/*
 * Shows a guide overlay on the main screen. The constructor inflates the guide layout once, and
 * showGuide attaches it over the activity's content view and sets a GuideDismissListener that
 * removes it on tap.
 */
package com.lansatec.sida.circlesys.util;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lansatec.sida.R;

/**
 * 动态圈主页说明助手
 */
public class GuideHelper {
	View view;
	private ImageView guideImage;

	public GuideHelper(Context context) {
		view = LayoutInflater.from(context).inflate(
				R.layout.layout_circlephotolist_guidehelper,null);
		guideImage = (ImageView) view.findViewById(R.id.mainsys_main_guide_1);
	}

	public void showGuide(Activity activity, boolean isMainSys) {
		if (isMainSys && MainGuidePrefs.isShowMainGuide(activity)) {
			// The preference is cleared as soon as the guide is shown, not when it is dismissed.
			MainGuidePrefs.setShowMainGuide(activity, false);
			final ViewGroup group = (ViewGroup) activity
					.findViewById(android.R.id.content);
			// Detaching first keeps addView from being handed a view that already has this parent,
			// which Android rejects with an exception.
			if (isGuideAttached(group)) {
				group.removeView(view);
			}
			group.addView(view);
			guideImage.setVisibility(View.VISIBLE);
			guideImage.setOnClickListener(new GuideDismissListener(this, group));
		}
	}

	private boolean isGuideAttached(ViewGroup group) {
		for (int i = 0; i < group.getChildCount(); i++) {
			if (group.getChildAt(i) == view) {
				return true;
			}
		}
		return false;
	}
}
