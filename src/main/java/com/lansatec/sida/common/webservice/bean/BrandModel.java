/*
 * Plain data for a brand: picture, logo, intro text and intro picture, with a separate width and
 * height for each picture.
 */
package com.lansatec.sida.common.webservice.bean;

public class BrandModel {
    public int id;
    public String pic;
    public String title;
    public String logo;
    public String intro;
    public int picW;
    public int picH;
    public int introW;
    public int introH;
    public String introPic;
    public long agreeCount;
    public long createTime;
}
