/*
 * Declares the grade endpoints as a Retrofit service; a RestAdapter must create an implementation
 * first, and each method then blocks its calling thread until the reply is converted into the
 * declared response type.
 */
package com.lansatec.sida.common.webservice.webinterface;

import com.lansatec.sida.common.webservice.bean.request.GradeAddRequest;
import com.lansatec.sida.common.webservice.bean.request.GradeInviteRequest;
import com.lansatec.sida.common.webservice.bean.response.GradeAddResponse;
import com.lansatec.sida.common.webservice.bean.response.GradeDeleteResponse;
import com.lansatec.sida.common.webservice.bean.response.GradeInviteResponse;
import com.lansatec.sida.common.webservice.bean.response.GradeListForPostResponse;

import java.util.Map;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.QueryMap;

/**
 * Add and invite send their request objects as a body converted by the adapter's converter; delete
 * and the post list take a raw map whose entries become query parameters, so keys and values go
 * unchecked at compile time.
 */
public interface GradeInterface {
	/**
	 *  创建评价接口
	 */
	@POST("/grade/add")
	GradeAddResponse gradeAdd(@Body GradeAddRequest request);

	/**
	 *  删除评价接口
	 */
	@DELETE("/grade/delete")
	GradeDeleteResponse gradeDelete(@QueryMap Map map);

	/**
	 *  邀请评价接口
	 */
	@POST("/grade/invite")
	GradeInviteResponse gradeInvite(@Body GradeInviteRequest request);

	/**
	 *  帖子评价列表接口
	 */
	@GET("/grade/listForPost")
	GradeListForPostResponse gradeListForPost(@QueryMap Map map);
}
