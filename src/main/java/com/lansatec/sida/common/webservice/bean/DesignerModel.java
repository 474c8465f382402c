/*
 * Plain data for a designer profile: rating, online flag, pictures with their sizes and an array
 * of brand strings.
 */
package com.lansatec.sida.common.webservice.bean;

public class DesignerModel {

    public int designerId;
    public String srcName;
    public int picW;
    public int picH;
    public String avatar;
    public double rating;
    public String intro;
    public boolean online;
    public String designerPic;
    public int dpicW;
    public int dpicH;
    public String background;
    public int bgPicW;
    public int bgPicH;
    public String brands[];
}
