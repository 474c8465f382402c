/*
 * Plain data for a designer account: login and contact fields, a flag, profile texts, and the
 * sizes of the avatar and background images.
 */
package com.lansatec.sida.common.webservice.bean;

public class Designer {
    public int id;
    public String userName;
    public String srcName;
    public String mobile;
    public String password;
    public String address;
    public String alipay;
    public int flag;
    public String background;
    public String intro;
    public String advantage;
    public String avatar;
    public int picW;
    public int picH;
    public int bgpicW;
    public int bgpicH;
}
