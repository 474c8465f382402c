/*
 * Click listener for the guide image; it removes the GuideHelper's inflated view from the content
 * ViewGroup it was added to.
 */
package com.lansatec.sida.circlesys.util;

import android.view.View;
import android.view.ViewGroup;

class GuideDismissListener implements android.view.View.OnClickListener {
	final GuideHelper guide;
	final ViewGroup group;
	
	GuideDismissListener(GuideHelper guide,ViewGroup group){
		this.guide=guide;
		this.group=group;
	}

	@Override
	public void onClick(View v) {
		 group.removeView(guide.view);
	}
}
