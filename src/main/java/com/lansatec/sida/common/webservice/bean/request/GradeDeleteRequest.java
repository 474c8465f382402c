/*
 * Carries a user id, an id and an integer status.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class GradeDeleteRequest extends BaseRequest {
	public int userId;
	public int id;
	public int status;
}
