package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.Pager;

/** 基类Response类（返回值带有分页对象） */
public class BaseListResponse extends BaseResponse {
	/** 分页对象pager */
	public Pager pager;
	
	/** 最近一次下载列表时间 */
	public long lastRefreshTime;
}
