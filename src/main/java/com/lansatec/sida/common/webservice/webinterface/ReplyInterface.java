/*
 * Declares the reply endpoints as a blocking Retrofit service: adding sends a converted body by
 * POST, while deleting and listing pass raw query maps.
 */
package com.lansatec.sida.common.webservice.webinterface;

import com.lansatec.sida.common.webservice.bean.request.ReplyAddRequest;
import com.lansatec.sida.common.webservice.bean.response.ReplyAddResponse;
import com.lansatec.sida.common.webservice.bean.response.ReplyDeleteResponse;
import com.lansatec.sida.common.webservice.bean.response.ReplyGradeReplyListResponse;

import java.util.Map;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.QueryMap;

/**
 * The list path uses underscores, unlike the camel-case paths of the other services, and must
 * match the server exactly.
 */
public interface ReplyInterface {
	/**
	 *  评论添加接口
	 */
	@POST("/reply/add")
	ReplyAddResponse replyAdd(@Body ReplyAddRequest request);

	/**
	 *  评论删除接口
	 */
	@DELETE("/reply/delete")
	ReplyDeleteResponse replyDelete(@QueryMap Map map);

	/**
	 *  评论列表接口
	 */
	@GET("/reply/grade_reply_list")
	ReplyGradeReplyListResponse replyGradeReplyList(@QueryMap Map map);
}
