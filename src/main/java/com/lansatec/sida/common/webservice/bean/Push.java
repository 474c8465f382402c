/*
 * Serializable push payload: target and source user ids, source name, content, type and target id.
 */
package com.lansatec.sida.common.webservice.bean;

import java.io.Serializable;

public class Push implements Serializable {

    public int tgtUserId;
    public String srcUserName;
    public int srcUserId;
    public String content;
    public int type;
    public int tgtId;

}
