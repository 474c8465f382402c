/*
 * Retrofit 1 declaration of article endpoints: three GETs whose raw Map arguments become query
 * parameters, and one POST whose request object is sent as a JSON body through the Gson converter
 * that WebManager configures. Each method is synchronous and blocks until the reply is parsed into
 * the named response class or a WebErrorException is thrown.
 */
package com.lansatec.sida.common.webservice.webinterface;

import com.lansatec.sida.common.webservice.bean.request.ArticleCommentRequest;
import com.lansatec.sida.common.webservice.bean.response.ArticleCommentResponse;
import com.lansatec.sida.common.webservice.bean.response.ArticleFollowListResponse;
import com.lansatec.sida.common.webservice.bean.response.ArticleListResponse;
import com.lansatec.sida.common.webservice.bean.response.ArticleShareDetailResponse;

import java.util.Map;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.QueryMap;

public interface ArticleInterface
{
    /**
     * 获取所有文章列表
     */
    @GET("/article/list")
    public ArticleListResponse articleList(@QueryMap Map params);
    /**
     * 获取关注的文章列表
     */
    @GET("/article/follow/list")
    public ArticleFollowListResponse articleFollowList(@QueryMap Map params);
    /**
     * 获取文章分享详情
     */
    @GET("/article/shareDetail")
    public ArticleShareDetailResponse articleShareDetail(@QueryMap Map params);

    /**
     * 对文章添加评论
     */
    @POST("/article/comment")
    public ArticleCommentResponse articleComment(@Body ArticleCommentRequest request);
}
