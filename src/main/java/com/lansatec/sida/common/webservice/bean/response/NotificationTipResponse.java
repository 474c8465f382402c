package com.lansatec.sida.common.webservice.bean.response;

/**
 * 首页底部导航是否有新消息的提示
 * 
 */
public class NotificationTipResponse extends BaseResponse {
	/** 消息为空，或者已经读过“flag=true” 否则flag=false */
	public boolean flag;
}
