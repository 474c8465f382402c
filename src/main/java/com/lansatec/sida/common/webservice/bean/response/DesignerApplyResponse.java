/*
 * Reply to a designer application, with flag giving the review status.
 */
package com.lansatec.sida.common.webservice.bean.response;

/**
 * 我的--申请为设计师
 */
public class DesignerApplyResponse extends BaseResponse  {
	public int flag;//flag=0：审核中，flag=1：审核通过
}
