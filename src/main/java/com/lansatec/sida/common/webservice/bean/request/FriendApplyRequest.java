/*
 * Carries source and target ids and names, plus a message string.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class FriendApplyRequest extends BaseRequest {
	public int srcId;
	public int tgtId;

	public String srcName;
	public String tgtName;

	public String message;
}
