/*
 * Wraps the single Designer object the call returns, alongside the inherited result.
 */
package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.Designer;

/**
 * 成为设计师 、编辑资料
 * 
 */
public class DesignerResponse extends BaseResponse {
	public Designer designer;
}
