/*
 * Carries a user id, a type code, a comment, double longitude and latitude with location text, and
 * a picture string with its width and height.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class PostAddRequest extends BaseRequest {
    public int userId;
    // 1 text;2 img
    public int type;
    public String comment;

    // 经纬度
    public double longitude;
    public double latitude;
    public String location;

    // 图片
    public String pic;
    public int picW;
    public int picH;
}
