/*
 * One blocking GET that turns the caller's map into query parameters and parses the reply as
 * DocumentListResponse.
 */
package com.lansatec.sida.common.webservice.webinterface;

import com.lansatec.sida.common.webservice.bean.response.DocumentListResponse;

import java.util.Map;

import retrofit.http.GET;
import retrofit.http.QueryMap;

public interface DocumentInterface {
    @GET("/document/list")
    public DocumentListResponse documentList(@QueryMap Map params);
}
