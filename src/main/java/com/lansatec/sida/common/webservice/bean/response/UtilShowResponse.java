/*
 * Adds a boolean flag, which stays false when the JSON omits it.
 */
package com.lansatec.sida.common.webservice.bean.response;

public class UtilShowResponse extends BaseResponse{
    public boolean flag;
}
