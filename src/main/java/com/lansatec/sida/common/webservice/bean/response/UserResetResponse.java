/*
 * Empty subclass of BaseResponse, so only the inherited fields are parsed.
 */
package com.lansatec.sida.common.webservice.bean.response;

public class UserResetResponse extends BaseResponse{
}
