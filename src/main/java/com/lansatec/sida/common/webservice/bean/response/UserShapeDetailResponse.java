/*
 * Carries a UserBody under the key user alongside BaseResponse's fields.
 */
package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.UserBody;

public class UserShapeDetailResponse extends BaseResponse{
    public UserBody user;
}
