package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.Designer;

/** 判断用户是否是设计师---》Res */
public class DesignerJudgeResponse extends BaseResponse {
	// 设计师自定义类型
	public Designer designer;
}
