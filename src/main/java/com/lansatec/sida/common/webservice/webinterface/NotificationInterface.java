/*
 * Declares the notification endpoints for deleting, listing, counting new items and marking items
 * read; each method blocks until its reply is converted, and a RestAdapter must create the
 * implementation before any call.
 */
package com.lansatec.sida.common.webservice.webinterface;

import com.lansatec.sida.common.webservice.bean.request.NotificationReadRequest;
import com.lansatec.sida.common.webservice.bean.response.NotificationDeleteResponse;
import com.lansatec.sida.common.webservice.bean.response.NotificationListResponse;
import com.lansatec.sida.common.webservice.bean.response.NotificationReadResponse;
import com.lansatec.sida.common.webservice.bean.response.NotificationTipResponse;

import java.util.Map;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.PUT;
import retrofit.http.QueryMap;

/**
 * Delete carries its map entries in the query string rather than a body; only marking read sends a
 * body, with PUT.
 */
public interface NotificationInterface {
	/**
	 *  删除通知信息接口
	 */
	@DELETE("/notification/delete")
	NotificationDeleteResponse notificationDelete(@QueryMap Map map);

	/**
	 *  通知信息列表接口
	 */
	@GET("/notification/list")
	NotificationListResponse notificationList(@QueryMap Map map);

	/**
	 *  消息提示接口
	 */
	@GET("/notification/count/newTip")
	NotificationTipResponse notificationNewTip(@QueryMap Map map);

	/**
	 *  标记通知信息为已读接口
	 */
	@PUT("/notification/read")
	NotificationReadResponse notificationRead(@Body NotificationReadRequest request);
}
