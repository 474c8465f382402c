/*
 * Adds no fields, so Gson fills only those inherited from BaseResponse.
 */
package com.lansatec.sida.common.webservice.bean.response;

public class UserIsExistResponse extends BaseResponse{
}
