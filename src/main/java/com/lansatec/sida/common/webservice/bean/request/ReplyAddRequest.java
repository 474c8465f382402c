/*
 * Carries post, grade and reply ids, source and target user ids, a type code, content text and
 * both user names.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class ReplyAddRequest extends BaseRequest {
    public int postId;
    public int gradeId;
    public int srcUserId;
    public int tgtUserId;
    public int replyId;
    public int type;
    public String content;

    public String srcName;

    public String tgtName;
}
