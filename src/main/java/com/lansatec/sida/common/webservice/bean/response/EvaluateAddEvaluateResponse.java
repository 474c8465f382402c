/*
 * Carries evaluateId, the only value the add-evaluation call returns besides the result.
 */
package com.lansatec.sida.common.webservice.bean.response;

/**
 * 
 * 添加评论
 * 
 */
public class EvaluateAddEvaluateResponse extends BaseResponse {
	public int evaluateId;
}
