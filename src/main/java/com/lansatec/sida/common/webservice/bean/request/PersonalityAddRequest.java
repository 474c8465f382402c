/*
 * Carries a user id, five strings (with money held as text rather than a number), and an int sex.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class PersonalityAddRequest extends BaseRequest {
	public int userId;
	public String color;
	public String dressStyle;
	public String curveType;
	public String occasion;
	public String money;
	public int sex;
}
