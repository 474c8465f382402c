/*
 * Two brand comment endpoints: the POST serializes its request object as the JSON body, while the
 * GET sends its map entries as query parameters; both paths are joined to the base URL set in
 * WebManager.
 */
package com.lansatec.sida.common.webservice.webinterface;

import com.lansatec.sida.common.webservice.bean.request.BrandAddCommentRequest;
import com.lansatec.sida.common.webservice.bean.response.BrandAddCommentResponse;
import com.lansatec.sida.common.webservice.bean.response.BrandCommentsResponse;

import java.util.Map;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.QueryMap;

public interface BrandInterface
{
    /**
     * 品牌->添加评论
     */
    @POST("/brand/addComment")
    public BrandAddCommentResponse brandAddComment(@Body BrandAddCommentRequest request);
    /**
     * 品牌->评论列表
     */
    @GET("/brand/comments")
    public BrandCommentsResponse brandComment(@QueryMap Map params);
}
