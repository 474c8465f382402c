/*
 * Plain data linking a source user and a target user, with a message, picture size and flag.
 */
package com.lansatec.sida.common.webservice.bean;

public class RelationShip {

    public int srcId;        //用户ID
    public String srcName;
    public String srcAvatar;

    public String tgtName;
    public int tgtId;
    public String message; //留言
    public int picW;
    public int picH;
    public int flag;

}
