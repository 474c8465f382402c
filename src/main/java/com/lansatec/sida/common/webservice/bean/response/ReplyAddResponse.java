/*
 * The only payload is the int replyId, alongside the inherited result.
 */
package com.lansatec.sida.common.webservice.bean.response;

/**
 * 回复评论(回复记录，根据userId和attachmentType返回List<Reply>，然后按时间更新关注列表既可)
 */
public class ReplyAddResponse extends BaseResponse {
	public int replyId;// 回复评论的编号
}
