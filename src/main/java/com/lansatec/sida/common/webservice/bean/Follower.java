/*
 * Serializable data for a follower: id, avatar with its size, name and intro.
 */
package com.lansatec.sida.common.webservice.bean;

import java.io.Serializable;

public class Follower implements Serializable {

    public int id;

    public String avatar;         //头像
    public String srcName;      //用户名称
    public int picW;
    public int picH;
    public String intro;
}
