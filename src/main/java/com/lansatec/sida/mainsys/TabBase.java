/*
 * Shared base for the main tabs: it inflates each tab's icon-and-title view from the subclass's
 * resources and changes the tab's background when selection changes.
 */
package com.lansatec.sida.mainsys;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansatec.sida.R;
import com.lansatec.sida.common.core.BaseTab;

public abstract class TabBase extends BaseTab {
	public TabBase(Activity activity, ViewGroup icons) {
		super(activity, icons);

		View view = getView();
		// Relies on the base constructor having made the view that getView returns; its height is
		// then set to wrap its content.
		view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
	}

	@Override
	protected View createTabView() {
		View view = LayoutInflater.from(activity).inflate(R.layout.mainsys_app_tab_normal, null, false);
		// A resource id of 0 or less skips setting the icon, and the same holds for the title
		// below, so the layout's own content stays.
		if (getIconRes() > 0) {
			((ImageView) view.findViewById(R.id.common_app_tab_normal_icon)).setImageResource(getIconRes());
		}
		if (getTitleRes() > 0) {
			((TextView) view.findViewById(R.id.common_app_tab_normal_title)).setText(getTitleRes());
		}
		return view;
	}

	@Override
	public void setSelectedState(boolean isSelected) {
		if (isSelected) {
			getView().setBackgroundResource(R.drawable.common_app_back_red);
		} else {
			getView().setBackgroundResource(R.drawable.common_app_back);
		}
	}
}
