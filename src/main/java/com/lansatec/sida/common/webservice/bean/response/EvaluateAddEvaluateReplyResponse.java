/*
 * Carries one integer id in the reply to adding a reply to an evaluation.
 */
package com.lansatec.sida.common.webservice.bean.response;

/**
 * 
 * 回复评价
 * 
 */
public class EvaluateAddEvaluateReplyResponse extends BaseResponse {
	public int id;
}
