/*
 * Builds the sectioned friend list shown by the activity's adapter. It buckets users by the
 * uppercase form of their letter, then emits the buckets in the fixed order A to Z followed by
 * '#'. Each non-empty bucket adds a header item, carrying the key as its name, followed by one
 * item per user. Positions are numbered consecutively across headers and users. A response with no
 * user list leaves the adapter unchanged.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.common.webservice.bean.response.FriendListResponse;
import com.lansatec.sida.framework.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 按首字母分组好友列表
class FriendListGroupTask implements Runnable {

	final MyFriendsActivity activity;
	final FriendListResponse response;
	final boolean refresh;

	FriendListGroupTask(MyFriendsActivity act, FriendListResponse rep,
			boolean refresh) {
		activity = act;
		response = rep;
		this.refresh = refresh;
	}

	@Override
	public void run() {
		if (response.users != null) {
			Map<String, ArrayList<User>> dataMap = new HashMap<String, ArrayList<User>>();
			for (int i = 0; i < response.users.size(); i++) {
				User user = response.users.get(i);
				String key = user.letter.toUpperCase();
				// A key that the check does not find in the alphabet string is filed under '#'.
				if (!StringUtils.contains("ABCDEFGHIJKLMNOPQRSTUVWXYZ#", key)) {
					key = "#";
				}
				ArrayList<User> list = dataMap.get(key);
				if (list == null) {
					list = new ArrayList<User>();
					dataMap.put(key, list);
				}
				list.add(user);
			}
			List<MyFriendsActivity.ContactItem> items = new ArrayList<MyFriendsActivity.ContactItem>();

			int position = 0;
			// The output order comes from this fixed 27-character walk, not from the HashMap. For
			// users with letters "b", "a" and "?", the items are: header A at 0, user a at 1,
			// header B at 2, user b at 3, header # at 4, user ? at 5.
			for (int i = 0; i < 27; i++) {
				String key = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".substring(i, i + 1);
				ArrayList<User> list = dataMap.get(key);
				if (list == null || list.size() == 0) {
					continue;
				}

				MyFriendsActivity.ContactItem item = activity.new ContactItem();
				item.name = key;
				item.position = position;
				items.add(item);
				position++;

				for (int j = 0; j < list.size(); j++) {
					item = activity.new ContactItem();
					item.user = list.get(j);
					item.position = position;
					position++;
					items.add(item);
				}
			}

			activity.mAdapter.setData(items, refresh);
		}
	}
}
