/*
 * Uploads the user's phone contacts. First it uploads each contact's avatar file one at a time.
 * Then it sends the whole contact list for the current user in a single request and passes the
 * response to showAddContactResult, or null if sending failed. Avatar upload errors are logged but
 * do not stop the contact upload.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.Contact;
import com.lansatec.sida.common.webservice.bean.request.FriendAddContactRequest;
import com.lansatec.sida.common.webservice.bean.response.FriendAddContactResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.ContactsLoader;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.util.StringUtils;

import java.util.ArrayList;

// 上传用户的通讯录
class ContactsUploadTask implements Runnable {

	final MyFriendsActivity activity;
	final Object lock;

	ContactsUploadTask(MyFriendsActivity a, Object lock) {
		activity = a;
		this.lock = lock;
	}

	@Override
	public void run() {
		ArrayList<ContactsLoader.Contact2> contacts = ContactsLoader.loadContacts(activity);
		MediaService mediaService = (MediaService) activity
				.getAppInstance().getService(MediaService.class);
		try {
			for (ContactsLoader.Contact2 contact : contacts) {
				if (StringUtils.isNotEmpty(contact.avatarPath)) {
					mediaService.uploadVideo(activity,
							contact.avatarPath, new UploadNotifier(this, contact), false);
					// After starting each upload the thread waits on the shared lock. The next
					// contact is handled only after something calls notify on that same lock
					// object, so the caller must pass the lock that the upload's completion
					// signals.
					synchronized (lock) {
						try {
							lock.wait();
						} catch (InterruptedException e) {
							Logger.logException(e);
						}
					}
				}
			}
		} catch (Exception e) {
			Logger.logException(e);
		}
		// upload.
		ArrayList<Contact> list = new ArrayList<Contact>();
		// Every loaded contact is converted and sent, including contacts whose avatar upload
		// failed or was skipped.
		for (ContactsLoader.Contact2 c2 : contacts) {
			list.add(activity.toContact(c2));
		}
		FriendAddContactResponse resp = null;
		try {
			FriendAddContactRequest request = new FriendAddContactRequest();
			request.userId = activity.mUserService.getUserId();
			request.contact = list;
			resp = WebManager.getInstance(activity).friendInterface
					.friendAddContact(request);
		} catch (Exception e) {
			Logger.logException(e);
		}
		activity.showAddContactResult(resp);
	}
}
