/*
 * Declares the post endpoints as a blocking Retrofit service: creating a post and reporting one
 * send converted request bodies with POST, while delete, detail and list pass raw query maps.
 */
package com.lansatec.sida.common.webservice.webinterface;

import com.lansatec.sida.common.webservice.bean.request.ArticleReportAddRequest;
import com.lansatec.sida.common.webservice.bean.request.PostAddRequest;
import com.lansatec.sida.common.webservice.bean.response.ArticleReportAddResponse;
import com.lansatec.sida.common.webservice.bean.response.PostAddResponse;
import com.lansatec.sida.common.webservice.bean.response.PostDeleteResponse;
import com.lansatec.sida.common.webservice.bean.response.PostDetailResponse;
import com.lansatec.sida.common.webservice.bean.response.PostListResponse;

import java.util.Map;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.QueryMap;

/**
 * The report call sits here but targets the report path rather than a post path; every path is
 * resolved against the endpoint given to the RestAdapter that creates this interface.
 */
public interface PostInterface {
	/**
	 * 创建帖子接口
	 */
	@POST("/post/add")
	PostAddResponse postAdd(@Body PostAddRequest request);

	/**
	 * 删除帖子接口
	 */
	@DELETE("/post/delete")
	PostDeleteResponse postDelete(@QueryMap Map map);

	/**
	 * 帖子详情接口
	 */
	@GET("/post/detail")
	PostDetailResponse postDetail(@QueryMap Map map);


	/**
	 * 帖子列表接口
	 */
	@GET("/post/list")
	PostListResponse postList(@QueryMap Map map);

	/**
	 * 帖子举报接口
	 */
	@POST("/report/add")
	ArticleReportAddResponse articleReportAdd(@Body ArticleReportAddRequest request);
}
