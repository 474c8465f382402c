/*
 * Designer category endpoints; each method is a blocking Retrofit 1 call whose reply Gson maps
 * onto the declared response type.
 */
package com.lansatec.sida.common.webservice.webinterface;

import com.lansatec.sida.common.webservice.bean.request.DesignerCategoryUpdateRequest;
import com.lansatec.sida.common.webservice.bean.response.CategoryListAllRespnose;
import com.lansatec.sida.common.webservice.bean.response.CategoryListResponse;
import com.lansatec.sida.common.webservice.bean.response.DesignerCategoryDeleteResponse;
import com.lansatec.sida.common.webservice.bean.response.DesignerCategoryUpdateResponse;

import java.util.Map;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.PUT;
import retrofit.http.QueryMap;

public interface CategoryInterface {
    /**
     * The query string is built only from the caller's map entries; no parameters are fixed here.
     */
    @GET("/designer/category/list")
    public CategoryListResponse category(@QueryMap Map params);

    @GET("/designer/category/listAll")
    public CategoryListAllRespnose categoryListAll(@QueryMap Map params);

    /**
     * DELETE carries no body in Retrofit 1, so whatever the map holds travels as query parameters.
     */
    @DELETE("/designer/category/delete")
    public DesignerCategoryDeleteResponse designerCategoryDelete(@QueryMap Map params);

    /**
     * The update is a PUT with the request object serialized as JSON, unlike the delete above it,
     * which uses the query string.
     */
    @PUT("/designer/category/update")
    public DesignerCategoryUpdateResponse designerCategoryUpdate(@Body DesignerCategoryUpdateRequest request);
}
