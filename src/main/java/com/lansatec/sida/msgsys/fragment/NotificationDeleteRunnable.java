/*
 * Applies the result of a notification delete request on the fragment. It always hides the loading
 * indicator, then removes the notification from the adapter only when the result reports success.
 */
package com.lansatec.sida.msgsys.fragment;

import com.lansatec.sida.R;
import com.lansatec.sida.common.webservice.bean.Notification;
import com.lansatec.sida.common.webservice.bean.response.NotificationDeleteResponse;
import com.lansatec.sida.framework.util.ToastUtil;

class NotificationDeleteRunnable implements Runnable {

	final FriendMsgFragment fragment;

	final NotificationDeleteResponse response;

	final Notification notification;

	NotificationDeleteRunnable(FriendMsgFragment fragment,
			NotificationDeleteResponse response, Notification notification) {
		this.fragment = fragment;
		this.response = response;
		this.notification = notification;
	}

	@Override
	public void run() {
		fragment.hideLoading();
		// A null response hides the indicator but shows no toast and leaves the list as it was.
		if (response != null) {
			// A missing result counts as a failure, just like success being false.
			if (response.result == null || !response.result.success) {
				ToastUtil.show(fragment
						.getString(R.string.app_getdata_error));
			}
			else{
				fragment.adapter.remove(notification);
			}
		}
	}

}
