/*
 * Blocking Retrofit 1 calls for designer posts: delete, detail and list pass their map as query
 * parameters, while add, agree and update serialize a request bean as JSON.
 */
package com.lansatec.sida.common.webservice.webinterface;

import com.lansatec.sida.common.webservice.bean.request.DesignerPostAddRequest;
import com.lansatec.sida.common.webservice.bean.request.DesignerPostAgreeRequest;
import com.lansatec.sida.common.webservice.bean.request.DesignerPostUpdateRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerPostAddResponse;
import com.lansatec.sida.common.webservice.bean.response.DesignerPostAgreeResponse;
import com.lansatec.sida.common.webservice.bean.response.DesignerPostDeleteResponse;
import com.lansatec.sida.common.webservice.bean.response.DesignerPostDetailResponse;
import com.lansatec.sida.common.webservice.bean.response.DesignerPostListResponse;
import com.lansatec.sida.common.webservice.bean.response.DesignerPostUpdateResponse;

import java.util.Map;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.QueryMap;

public interface DesignerPostInterface {


    /**
     * Retrofit 1's DELETE has no body, so everything the server needs for the removal must be in
     * the map.
     */
    @DELETE("/designer/post/delete")
    public DesignerPostDeleteResponse DesignerPostDelete(@QueryMap Map params);

    @GET("/designer/post/detail")
    public DesignerPostDetailResponse DesignerPostDetail(@QueryMap Map params);

    /**
     * List and detail differ only in path and response class; the query keys come entirely from
     * the caller.
     */
    @GET("/designer/post/list")
    public DesignerPostListResponse DesignerPostList(@QueryMap Map params);

    @POST("/designer/post/add")
    public DesignerPostAddResponse designerPostAdd(@Body DesignerPostAddRequest request);

    /**
     * Agree uses POST with its own request bean, separate from the PUT used for update below.
     */
    @POST("/designer/post/agree")
    public DesignerPostAgreeResponse designerPostAgree(@Body DesignerPostAgreeRequest request);

    @PUT("/designer/post/update")
    public DesignerPostUpdateResponse designerPostUpdate(@Body DesignerPostUpdateRequest request);
}
