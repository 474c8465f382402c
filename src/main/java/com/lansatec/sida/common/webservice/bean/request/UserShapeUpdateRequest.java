/*
 * Carries an id, a type code, age, character text, six double measurements (tall, weight, bust,
 * waistline, hipline, shoulderWidth), an int isPublic flag rather than a boolean, a designer id
 * and a recent photo string.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class UserShapeUpdateRequest extends BaseRequest {
	public int id;
	// 1-分享后对外访问;2-被关注设计师可见
	public int type;
    public int age;
    public String character;
    public double tall;
    public double weight;
    public double bust;
    public double waistline;
    public double hipline;
    public double shoulderWidth;
    public int isPublic;
    public int designerId;
    public String recentPhoto;

}
