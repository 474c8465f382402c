/*
 * Click listener that toggles the detail intro between one and two lines, laying out the full text
 * again through TextViewUtils.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.view.View;

import com.lansatec.sida.common.webservice.bean.response.DesignerDetailResponse;
import com.lansatec.sida.framework.util.TextViewUtils;

class IntroPopupClickListener implements View.OnClickListener {
	IntroPopupClickListener(DpsDetailActivity activity, int i,
			DesignerDetailResponse.Designer designer) {
		this.activity = activity;
		this.position = i;
		this.designer = designer;
	}

	@Override
	public void onClick(View v) {
		// Two or more current lines collapse to one, and fewer expand to two; the second argument
		// is position times 180, e.g. 2 gives 360.
		if (activity.introView.getLineCount() >= 2) {
			TextViewUtils.setTextWithMaxLines(activity.introView, position
					* 180, 1, designer.intro);
		} else {
			TextViewUtils.setTextWithMaxLines(activity.introView, position
					* 180, 2, designer.intro);
		}
	}

	final DpsDetailActivity activity;
	final int position;
	final DesignerDetailResponse.Designer designer;
}
