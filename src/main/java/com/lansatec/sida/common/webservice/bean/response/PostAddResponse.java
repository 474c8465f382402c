/*
 * Carries postId, the only value returned for an added post besides the result.
 */
package com.lansatec.sida.common.webservice.bean.response;

/**添加方案返回值*/
public class PostAddResponse extends BaseResponse {
	public int postId;
}
