/*
 * Adds a public User field that Gson fills from the JSON key user.
 */
package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.User;

public class UserLoginResponse extends BaseResponse{
    public User user;
}
