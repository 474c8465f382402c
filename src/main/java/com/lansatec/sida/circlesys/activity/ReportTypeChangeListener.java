/*
 * Maps the checked radio button of the report form to a reportType code from 0 to 4, in the order
 * below. Any other id leaves the previous value in place.
 */
package com.lansatec.sida.circlesys.activity;

import android.widget.RadioGroup;

import com.lansatec.sida.R;

class ReportTypeChangeListener implements RadioGroup.OnCheckedChangeListener {

	final ReportAddActivity activity;
	
	ReportTypeChangeListener(ReportAddActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId==R.id.reportadd_seqing) {
			activity.reportType = 0;
		} else if (checkedId==R.id.reportadd_yaoyan) {
			activity.reportType = 1;
		} else if (checkedId==R.id.reportadd_zhengzhi) {
			activity.reportType = 2;
		} else if (checkedId==R.id.reportadd_wangldy) {
			activity.reportType = 3;
		} else if (checkedId==R.id.reportadd_other) {
			activity.reportType = 4;
		}
	}

}
