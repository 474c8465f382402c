/*
 * Carries a source id and an id named hisId.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class FriendJudgeRequest extends BaseRequest {
    public int srcId;
    public int hisId;
}
