/*
 * Plain data for a banner: id, picture and its size, title and content.
 */
package com.lansatec.sida.common.webservice.bean;

public class BannerModel {
    public int id;
    public String pic;
    public int picW;
    public int picH;
    public String title;
    public String content;
}
