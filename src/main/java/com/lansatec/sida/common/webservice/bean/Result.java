/*
 * Serializable outcome holding a success flag and a message.
 */
package com.lansatec.sida.common.webservice.bean;

import java.io.Serializable;

public class Result implements Serializable {
    public boolean success;
    public String msg;
}
