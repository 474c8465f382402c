/*
 * Groups users under one first-letter heading; users stays null until assigned.
 */
package com.lansatec.sida.common.webservice.bean;

import java.util.ArrayList;

public class MyFriends {


    public String firstName; //首字母
    public ArrayList<User> users; //该组下的联系人
}
