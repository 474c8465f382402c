/*
 * Carries a designer id, an evaluate id and reply text.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class EvaluateAddEvaluateReplyRequest extends BaseRequest {
	public int designerId;
	public int evaluateId;
	public String reply;
}
