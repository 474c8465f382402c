/*
 * Serializable order data that OrderService's createOrder and payOrder take; its id is held as a
 * String.
 */
package com.lansatec.sida.common.webservice.bean;

import java.io.Serializable;

public class Order implements Serializable {
    public String id;
    public String avatar;
    public String content;
    public int designerId;
    public String srcName;
    public String intro;
    public double price;
    public int status;
    public long updateTime;
    public int userId;
    public int type;
    public int picW, picH;
}
