/*
 * Applies a follow or unfollow reply on the detail screen. On success it flips the designer's flag
 * between 0 and 1, adjusts the follower count and button image, and redraws the fan count.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.webservice.bean.response.DesignerFollowResponse;
import com.lansatec.sida.dps.AppResourceIds;

class FollowResultTask implements Runnable {
	FollowResultTask(DpsDetailActivity activity,
			DesignerFollowResponse response) {
		this.activity = activity;
		this.response = response;
	}

	@Override
	public void run() {
		if (response != null && response.result != null) {
			if (!response.result.success) {
				activity.showToast(response.result.msg);
			} else {
				// Flag 0 means a follow was sent, matching FollowTask: e.g. 10 followers with flag
				// 0 become 11 with flag 1.
				if (activity.designer.flag == 0) {
					activity.designer.followerCount++;
					activity.followButton
							.setImageResource(AppResourceIds.DrawableRes.dps_detail_followed);
					activity.designer.flag = 1;
				} else {
					activity.designer.followerCount--;
					activity.followButton
							.setImageResource(AppResourceIds.DrawableRes.dps_detail_tofollow);
					activity.designer.flag = 0;
				}
				activity.fansView.setText("粉丝:"
						+ activity.designer.followerCount);
			}
		}

		// Reached after every branch, so a null or failed reply also clears the progress.
		activity.hideProgress();
	}

	private final DpsDetailActivity activity;
	final DesignerFollowResponse response;
}
