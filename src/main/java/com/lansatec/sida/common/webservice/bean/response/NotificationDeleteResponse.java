package com.lansatec.sida.common.webservice.bean.response;

/**
 * 删除消息
 */
public class NotificationDeleteResponse extends BaseResponse {
	// 使用 BaseResponse
	// NotificationId 如果是0则表示全部删除，
	// 如果传1表示删除所有 type=1 的消息
}
