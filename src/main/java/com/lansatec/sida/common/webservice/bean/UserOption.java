/*
 * Holds one option value opt with its type for a user.
 */
package com.lansatec.sida.common.webservice.bean;

public class UserOption {

    public int userId;        //用户ID
    public int opt;
    public int type;

}
