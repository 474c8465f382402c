/*
 * Plain data for one grade a user gave a post, with its comment.
 */
package com.lansatec.sida.common.webservice.bean;

public class Grade {

    public int id;
    public double grade;
    public String comment;
    public long updateTime;
    public int userId;
    public String srcName;
    public int postId;
}
