/*
 * Three independent booleans marking new items, new comments and new messages.
 */
package com.lansatec.sida.common.webservice.bean.response;

/** 设计师服务类别统计 */
public class DesignerCountNewTipResponse extends BaseResponse {
	public boolean isNew;
	public boolean commentIsNew;
	public boolean msgIsNew;
}
