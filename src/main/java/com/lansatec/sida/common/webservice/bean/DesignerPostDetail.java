/*
 * Serializable detail of one post: picture and size, comment, agree flag, and arrays of category
 * ids and category texts.
 */
package com.lansatec.sida.common.webservice.bean;

import java.io.Serializable;

public class DesignerPostDetail implements Serializable {

    public int postId;
    public String pic;
    public int picW;               //贴子图宽
    public int picH;               //贴子图高
    public String comment;
    public int[] categoryId;       //款式种类
    public boolean isAgree;
    public String[] categoryContent;
}
