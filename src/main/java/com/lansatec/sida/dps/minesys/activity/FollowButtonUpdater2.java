/*
 * Runs on the UI thread of the activity reached through host.callback.clickListener.activity. It
 * calls startChat, sets the follow button from the designer's flag, then hides the loading
 * indicator.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.dps.AppResourceIds.DrawableRes;
import com.lansatec.sida.dps.AppResourceIds.StringRes;

class FollowButtonUpdater2 implements Runnable
{
	final DesignerFetchTask host;
	
	FollowButtonUpdater2(DesignerFetchTask task)
	{
		this.host = task;
	}
	
	@Override
	public void run()
	{
		host.callback.clickListener.activity.startChat();
		// A flag of 0 shows the follow text with its icon on the left. Any other value shows the
		// unfollow text and clears all four compound drawables.
		if(host.callback.clickListener.activity.designer.flag == 0)
		{
			host.callback.clickListener.activity.followView.setText(StringRes.dps_minesys_dpshomepage_follow);
			host.callback.clickListener.activity.followView.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.dps_minesys_dpshomepage_follow, 0, 0, 0);
		}
		else
		{
			host.callback.clickListener.activity.followView.setText(StringRes.dps_minesys_dpshomepage_unfollow);
			host.callback.clickListener.activity.followView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}
		
		host.callback.clickListener.activity.hideLoading();
	}
}
