package com.lansatec.sida.common.webservice.bean.response;

/**
 * 好友列表是否有更新的关注和联系人列表
 * 
 */
public class FriendTipResponse extends BaseResponse {
	/**
	 * 我关注的好友列表是否有更新（“更新”是指关注我要找设计师后，设计师发表的方案）
	 */
	public boolean isNew;
	/**
	 * 我的联系人列表是否有更新（“更新”是指我关注我要找设计师后该设计师回复我的好友邀请）
	 */
	public boolean isContactNew;
}
