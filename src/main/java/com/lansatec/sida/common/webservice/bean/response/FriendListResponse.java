package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.User;

import java.util.ArrayList;

/** 最近联系人和通讯录好友和我关注Response */
public class FriendListResponse extends BaseListResponse {
	/** 好友列表 */
	public ArrayList<User> users;
}
