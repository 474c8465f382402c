/*
 * Carries a user id and six string fields; any string left unset stays null.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class DesignerApplyRequest extends BaseRequest {
	public int userId;
    public String mobile;
    public String career;
    public String qq;
    public String weixin;
    public String idCard;
    public String reason;
}
