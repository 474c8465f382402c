package com.lansatec.sida.common.webservice.bean;

import java.io.Serializable;

/**
 * Serializable user data that UserService2 returns and saves; it carries both an id and a userId
 * field, plus profile, contact and avatar size fields.
 */
public class User implements Serializable {

    public int id;

    public String userName;
    public String srcName;
    public String avatar;
    public int flag;
    public String password;
    public String mobile;
    public String address;

    public int userId;
    public int sign;
    public String code;
    public String letter;

    public int picW;
    public int picH;
    public String intro; //简介
}
