/*
 * Carries only a user id beyond the fields inherited from BaseRequest.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class UserDetailRequest extends BaseRequest {
    public int userId;
}
