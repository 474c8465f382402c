/*
 * Runnable that finishes an invite request. It hides progress, then on a successful result shows a
 * success toast and closes the activity; otherwise it shows the generic data-error string.
 */
package com.lansatec.sida.photosys.activity;

import com.lansatec.sida.R;
import com.lansatec.sida.common.webservice.bean.response.GradeInviteResponse;

class InviteResultTask implements Runnable {
    final InviteScoreActivity activity;
    final GradeInviteResponse response;

    InviteResultTask(InviteScoreActivity activity, GradeInviteResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
	public void run() {
    	activity.hideProgress();
    	// A null response only hides progress and shows no toast.
    	if(response!=null){
    		if(response.result!=null&&response.result.success){
    			activity.showToast("邀请成功");
    			activity.finish();
    		}else{
    			activity.showToast(activity.getString(R.string.app_getdata_error));
    		}
    	}
    }
}
