/*
 * Serializable data for one designer post: the post picture and its size, the designer's name,
 * avatar and picture size, and the browse and agree counts.
 */
package com.lansatec.sida.common.webservice.bean;

import java.io.Serializable;

public class DesignerPost implements Serializable {

    public int id;

    public int designerId;
    public String designerSrcName; //设计者名称
    public String designerAvatar;

    public long updateTime;
    public String pic;
    public int picW;
    public int picH;
    public long browserCount;
    public long agreeCount;
    public long createTime;
    public int designerPicW;        //设计者图片
    public int designerPicH;
}
