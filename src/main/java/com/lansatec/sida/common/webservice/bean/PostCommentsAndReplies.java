/*
 * Plain data for one comment or reply: source and target user ids and names, text and time.
 */
package com.lansatec.sida.common.webservice.bean;

public class PostCommentsAndReplies {
    public int id;
    public int tgtUserId;
    public String tgtName;
    public long updateIime;
    public int srcUserId;
    public String srcName;
    public String content;

}
