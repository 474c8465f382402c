/*
 * Plain data for one rating entry: the rating user, their comment, a reply and a rating held as
 * double.
 */
package com.lansatec.sida.common.webservice.bean;

public class Evaluate {
    public int id;
    public long createTime;
    public long updateTime;
    public int userId;
    public String srcName;
    public String avatar;
    public int picW;
    public int picH;
    public String comment;
    public String reply;
    public double rating;
}
