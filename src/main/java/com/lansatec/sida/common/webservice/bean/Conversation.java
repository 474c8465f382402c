/*
 * ActiveAndroid model mapped to the "JConversation" table, with one row per conversation.
 * conversationId is unique with REPLACE, so saving a conversation whose id already exists deletes
 * the old row and inserts the new one; that leaves at most one row per id. Because the whole row
 * is replaced, every column, such as unReadCount, must be set on the object before saving, or it
 * is stored with its default.
 */
package com.lansatec.sida.common.webservice.bean;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "JConversation")
public class Conversation extends Model {
    /**
     * 本地 会话id
     */
    @Column(name = "conversationId", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    public String conversationId;

    @Column(name = "conversationType")
    public int conversationType;

    @Column(name = "status")
    public int status;
    /**
     * orderId is kept as text, matching the String id of Order.
     */
    @Column(name = "orderId")
    public String orderId;
    /**
     * 对方用户id
     */
    @Column(name = "srcUserId")
    public int srcUserId;
    /**
     * 对方用户名称
     */
    @Column(name = "srcUserName")
    public String srcUserName;
    /**
     * 会话内容
     */
    @Column(name = "content")
    public String content;
    /**
     * 创建时间
     */
    @Column(name = "createTime")
    public long createTime;
    /**
     * 更新时间
     */
    @Column(name = "updateTime")
    public long updateTime;
    /**
     * 类型
     */
    @Column(name = "type")
    public int type;
    /**
     * 图像宽
     */
    @Column(name = "width")
    public int width;
    /**
     * 图像高
     */
    @Column(name = "height")
    public int height;

    /**
     * 未读数
     */
    @Column(name = "unReadCount")
    public int unReadCount;
    /**
     * 对方图像
     */
    @Column(name = "avatar")
    public String avatar;
    /**
     * 语音时间
     */
    @Column(name = "length")
    public int length;
    /**
     * 截止时间，倒计时的时候用的到
     */
    @Column(name = "countdown")
    public long countdown;
    /**
     * 图片宽
     */
    @Column(name = "picW")
    public int picW;
    /**
     * 图片高
     */
    @Column(name = "picH")
    public int picH;
}
