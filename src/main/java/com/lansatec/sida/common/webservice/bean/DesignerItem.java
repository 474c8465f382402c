/*
 * Plain data for one designer entry in a list. It combines the designer's id, name and avatar with
 * one article's id, cover, title and size, plus read, top and agree flags and counters held as
 * long.
 */
package com.lansatec.sida.common.webservice.bean;

public class DesignerItem {

    public int designerId;     //设计者Id
    public String srcName;      //设计者
    public String coverPic;        //文章封面
    public String avatar;         //设计者头像
    public int articleId;       //文章Id
    public int articlePicW;
    public int articlePicH;
    public String title;        //标题
    public int picW;
    public int picH;
    public boolean isRead;
    public boolean isTop;
    public boolean isAgree;
    public long articleBrowserCount;        //文章浏览量
    public long agreeCount;         //被赞数
    public long consultationCount;  //咨询数
    public long orderCount;         //下单数
    public long createTime;
    public long browseCount;
}
