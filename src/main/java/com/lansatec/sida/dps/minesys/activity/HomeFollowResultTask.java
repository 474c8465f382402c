/*
 * Home-page version of the follow result: on success it flips the designer's flag, adjusts the
 * follower count, swaps the follow label and its left icon, and shows the new fan count.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.webservice.bean.response.DesignerFollowResponse;
import com.lansatec.sida.dps.AppResourceIds;

class HomeFollowResultTask implements Runnable {
	HomeFollowResultTask(DpsHomePageActivity activity, DesignerFollowResponse response) {
		this.activity = activity;
		this.response = response;
	}

	@Override
	public void run() {
		if (response != null && response.result != null) {
			if (!response.result.success) {
				activity.showToast(response.result.msg);
			} else {
				// Flag 0 means a follow just succeeded: e.g. 5 followers become 6, and the label
				// turns to unfollow with its icon cleared.
				if (activity.designer.flag == 0) {
					activity.designer.followerCount++;
					activity.followView.setText(AppResourceIds.StringRes.dps_minesys_dpshomepage_unfollow);
					activity.followView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					activity.designer.flag = 1;
				} else {
					activity.designer.followerCount--;
					activity.followView.setText(AppResourceIds.StringRes.dps_minesys_dpshomepage_follow);
					activity.followView.setCompoundDrawablesWithIntrinsicBounds(
							AppResourceIds.DrawableRes.dps_minesys_dpshomepage_follow, 0, 0, 0);
					activity.designer.flag = 0;
				}
				activity.fansNumView.setText("粉丝:"
						+ activity.designer.followerCount);
			}
		}

		// Always reached, so failures and null replies still hide the progress.
		activity.hideProgress();
	}

	private final DpsHomePageActivity activity;
	final DesignerFollowResponse response;
}
