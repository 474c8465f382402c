/*
 * Declares the message endpoints as a Retrofit service created by a RestAdapter: the conversation,
 * list and new-message tip reads pass a query map, while marking read and sending pass a converted
 * body. Every method is synchronous, so callers must run it off any thread that cannot block.
 */
package com.lansatec.sida.common.webservice.webinterface;

import com.lansatec.sida.common.webservice.bean.request.MessageReadRequest;
import com.lansatec.sida.common.webservice.bean.request.MessageSendRequest;
import com.lansatec.sida.common.webservice.bean.response.BaseImplResponse;
import com.lansatec.sida.common.webservice.bean.response.ConversationListResponse;
import com.lansatec.sida.common.webservice.bean.response.MessageListResponse;
import com.lansatec.sida.common.webservice.bean.response.MessageSendResponse;
import com.lansatec.sida.common.webservice.bean.response.NotificationTipResponse;

import java.util.Map;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.QueryMap;

/**
 * The read call uses PUT and returns the shared base response type rather than its own; the tip
 * call returns the same tip type as the notification service's tip call.
 */
public interface MessageInterface {
	/**
	 *  消息对话接口
	 */
	@GET("/message/record")
	ConversationListResponse getConversation(@QueryMap Map map);

	/**
	 *  消息列表接口
	 */
	@GET("/message/list")
	MessageListResponse getMessageList(@QueryMap Map map);

	/**
	 *  信息中心提示更新接口
	 */
	@GET("/message/newTip")
	NotificationTipResponse messageNewTip(@QueryMap Map map);

	/**
	 *  消息已读接口
	 */
	@PUT("/message/read")
	BaseImplResponse messageRead(@Body MessageReadRequest request);

	/**
	 *  发送消息接口
	 */
	@POST("/message/send")
	MessageSendResponse sendMessage(@Body MessageSendRequest request);
}
