/*
 * Click listener that toggles the intro summary between its full text and a one-line form. It
 * passes position times 250 as the second argument to TextViewUtils, e.g. 3 gives 750.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.view.View;

import com.lansatec.sida.common.webservice.bean.response.DesignerDetailResponse;
import com.lansatec.sida.framework.util.TextViewUtils;

class IntroToggleClickListener implements View.OnClickListener {
	IntroToggleClickListener(DpsDetailActivity activity, int i,
			DesignerDetailResponse.Designer designer) {
		this.activity = activity;
		this.position = i;
		this.designer = designer;
	}

	@Override
	public void onClick(View v) {
		// A trailing "..." means the intro is collapsed: expand it, else collapse to one line
		if (activity.introSummaryView.getText().toString().endsWith("...")) {
			// The height is set from the measured text before the text itself, so the view is
			// sized for the whole intro.
			activity.introSummaryView
					.setHeight(TextViewUtils.measureTextHeight(
							activity.introSummaryView,
							position * 250, designer.intro));
			activity.introSummaryView.setText(designer.intro);
		} else {
			TextViewUtils.setTextWithMaxLines(activity.introSummaryView,
					position * 250, 1, designer.intro);
		}
	}

	final DpsDetailActivity activity;
	final int position;
	final DesignerDetailResponse.Designer designer;
}
