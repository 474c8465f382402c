/*
 * Carries a user id, a push id string and a platform code.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class PushAddRequest extends BaseRequest {
    public int userId;
    public String pushId;
    // 0 android;1 ios
    public int platform;
}
