/*
 * Plain data for a category: id, text content and a picture with its size.
 */
package com.lansatec.sida.common.webservice.bean;

public class Category {

    public int categoryId;
    public String content;
    public String pic;
    public int picW;
    public int picH;

}
