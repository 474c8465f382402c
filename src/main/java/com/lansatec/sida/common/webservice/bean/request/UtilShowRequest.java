package com.lansatec.sida.common.webservice.bean.request;

/**
 * 底部提示更新需要的内容--Request
 * 
 */
public class UtilShowRequest extends BaseRequest {
}
