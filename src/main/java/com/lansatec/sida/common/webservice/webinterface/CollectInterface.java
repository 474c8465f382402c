/*
 * Single blocking GET for the collect list; the caller's map entries become the query string.
 */
package com.lansatec.sida.common.webservice.webinterface;

import com.lansatec.sida.common.webservice.bean.response.CollectListResponse;

import java.util.Map;

import retrofit.http.GET;
import retrofit.http.QueryMap;

public interface CollectInterface {

    @GET("/collect/list")
    public CollectListResponse collectList(@QueryMap Map params);

}
