/*
 * Plain data for one article: ids, title, cover image and its size, author name and avatar,
 * counters and a read flag.
 */
package com.lansatec.sida.common.webservice.bean;

public class Article {
    public int articleId;
    public int designerId;
    public String title;
    public String coverPic;
    public int picW;
    public int picH;
    public String srcName;
    public String avatar;
    public long agreeCount;
    public long browserCount;
    public long createTime;
    public int aPicW;
    public int aPicH;
    public boolean isRead;
}
