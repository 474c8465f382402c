package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.Notification;

import java.util.ArrayList;

/*** 消息列表返回值 */
public class NotificationListResponse extends BaseListResponse {
	/** 消息列表 */
	public ArrayList<Notification> notifications;
}
