/*
 * Evaluation endpoints called synchronously: the two write calls send JSON bodies built by the
 * shared Gson converter, and the list call sends its map as query parameters.
 */
package com.lansatec.sida.common.webservice.webinterface;

import com.lansatec.sida.common.webservice.bean.request.EvaluateAddEvaluateReplyRequest;
import com.lansatec.sida.common.webservice.bean.request.EvaluateAddEvaluateRequest;
import com.lansatec.sida.common.webservice.bean.response.EvaluateAddEvaluateReplyResponse;
import com.lansatec.sida.common.webservice.bean.response.EvaluateAddEvaluateResponse;
import com.lansatec.sida.common.webservice.bean.response.EvaluateListResponse;

import java.util.Map;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.QueryMap;

public interface EvaluateInterface {
    @POST("/evaluate/addEvaluate")
    public EvaluateAddEvaluateResponse evaluateAddEvaluate(@Body EvaluateAddEvaluateRequest request);


    /**
     * The reply goes out with PUT while the evaluation itself uses POST; both carry their request
     * bean as a JSON body.
     */
    @PUT("/evaluate/addEvaluateReply")
    public EvaluateAddEvaluateReplyResponse evaluateAddEvaluateReply(@Body EvaluateAddEvaluateReplyRequest request);

    @GET("/evaluate/list")
    public EvaluateListResponse evaluateList(@QueryMap Map params);
}
