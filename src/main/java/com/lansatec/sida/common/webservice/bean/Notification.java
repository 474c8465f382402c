/*
 * Plain data for a notification: content, picture and size, type, source and target ids, read
 * flag, and a nested SrcUser holding the source user's id, name, avatar and avatar size.
 */
package com.lansatec.sida.common.webservice.bean;

public class Notification {


    public int id;
    public String content;
    public String pic;
    public long createTime;
    public int type;
    public int srcId;        //用户ID
    public int tgtId;        //目标ID
    public int picW, picH;    //图片宽高
    public boolean isRead;
    public SrcUser srcUser;

    public static final class SrcUser {
        public int userId;
        public String srcName;
        public String avatar;
        public int picW, picH;
    }
}
