/*
 * Retrofit 1 client for designer endpoints that uses four HTTP verbs: reads and the unfollow pass
 * query maps, while creates and updates send a request object as a JSON body. Each method blocks
 * until Gson has parsed the reply or the exception from WebErrorHandler is thrown.
 */
package com.lansatec.sida.common.webservice.webinterface;

import com.lansatec.sida.common.webservice.bean.request.DesignerApplyRequest;
import com.lansatec.sida.common.webservice.bean.request.DesignerBackgroundUpdateRequest;
import com.lansatec.sida.common.webservice.bean.request.DesignerFollowRequest;
import com.lansatec.sida.common.webservice.bean.request.DesignerReadUpdateRequest;
import com.lansatec.sida.common.webservice.bean.request.DesignerUpdateRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerApplyResponse;
import com.lansatec.sida.common.webservice.bean.response.DesignerBackgroundUpdateResponse;
import com.lansatec.sida.common.webservice.bean.response.DesignerCountNewTipResponse;
import com.lansatec.sida.common.webservice.bean.response.DesignerDetailResponse;
import com.lansatec.sida.common.webservice.bean.response.DesignerFollowResponse;
import com.lansatec.sida.common.webservice.bean.response.DesignerFollowerListResponse;
import com.lansatec.sida.common.webservice.bean.response.DesignerJudgeResponse;
import com.lansatec.sida.common.webservice.bean.response.DesignerListResponse;
import com.lansatec.sida.common.webservice.bean.response.DesignerReadUpdateResponse;
import com.lansatec.sida.common.webservice.bean.response.DesignerUpdateResponse;

import java.util.Map;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.QueryMap;

public interface DesignerInterface {
    /**
     * Apply is a POST with a JSON body; in this interface only the POST and PUT methods carry a
     * body.
     */
    @POST("/designer/apply")
    public DesignerApplyResponse designerApply(@Body DesignerApplyRequest request);

    @PUT("/designer/background/update")
    public DesignerBackgroundUpdateResponse designerBackgroundUpdate(
            @Body DesignerBackgroundUpdateRequest request
    );

    @GET("/designer/count/newTip")
    public DesignerCountNewTipResponse designerCountNewTip(@QueryMap Map params);

    /**
     * Unfollow is a DELETE, so its arguments go in the query string, yet it parses into
     * DesignerFollowResponse, the same class that designerFollow returns.
     */
    @DELETE("/designer/deleteFollow")
    public DesignerFollowResponse designerDeleteFollow(@QueryMap Map params);

    @GET("/designer/detail")
    public DesignerDetailResponse designerDetail(@QueryMap Map params);

    /**
     * Follow sends a DesignerFollowRequest body by POST, so callers of follow and unfollow read
     * the same response shape.
     */
    @POST("/designer/follow")
    public DesignerFollowResponse designerFollow(@Body DesignerFollowRequest request);

    @GET("/designer/follower/list")
    public DesignerFollowerListResponse designerFollowerList(@QueryMap Map params);

    @GET("/designer/judge")
    public DesignerJudgeResponse designerJudge(@QueryMap Map params);

    @GET("/designer/list")
    public DesignerListResponse designerList(@QueryMap Map params);

    /**
     * Read-state and profile updates both use PUT with a JSON body built by the shared Gson
     * instance, whose day-only date format applies to any Date field in these requests.
     */
    @PUT("/designer/read/update")
    public DesignerReadUpdateResponse designerReadUpdate(@Body DesignerReadUpdateRequest request);

    @PUT("/designer/update")
    public DesignerUpdateResponse designerUpdate(@Body DesignerUpdateRequest request);
}
