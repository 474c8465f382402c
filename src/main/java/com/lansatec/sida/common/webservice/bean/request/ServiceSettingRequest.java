/*
 * Carries a designer id and three separate arrays: type, price and content.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class ServiceSettingRequest extends BaseRequest {
	public int designerId;
	/**
	 * 1:在线私信 2:语音咨询 3:视频咨询 4:在线定制
	 * */
	public int[] type;
	public double[] price;
	public String[] content;
}
