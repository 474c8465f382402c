package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.Designer;
import com.lansatec.sida.common.webservice.bean.Evaluate;
import com.lansatec.sida.common.webservice.bean.Service;

import java.util.ArrayList;

/** 设计师详情服务类别Response */
public class ServiceListResponse extends BaseResponse {
	/** 服务类型 */
	public ArrayList<Service> services;
	/** 设计师信息 */
	public Designer designer;
	/** 用户评论 */
	public ArrayList<Evaluate> evaluates;

}
