package com.lansatec.sida.common.webservice.bean.response;

/**
 * 带有新需求的消息是否已读接口。
 * 
 */
public class NotificationReadResponse extends BaseResponse {
	/** 消息为空，或者已经读过“flag=true” 否则flag=false */
	public boolean flag;
}
