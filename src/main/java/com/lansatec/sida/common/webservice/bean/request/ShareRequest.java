/*
 * Carries a user id, a type code, a source code and a long share time, and unlike its neighbours
 * does not extend BaseRequest.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class ShareRequest {
	public int userId;
	// 2:亮身材;1:普通文章
	public int type;
	// 1:qq;2:qzone;3:wx;4:wxchat;5:sina(分享出去就认为分享了，不管最后有没有成功分享)
	public int source;
	public long shareTime;
}
