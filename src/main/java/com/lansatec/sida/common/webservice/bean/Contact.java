package com.lansatec.sida.common.webservice.bean;

/**
 * Contact entry. mobile holds the phone number, and picW/picH give an image size.
 */
public class Contact {

    public String srcName;
    public int picW;
    public int picH;
    public String mobile; //手机号码
    public String avatar;
}
