/*
 * ActiveAndroid model mapped to the "Message" table, with one row per chat message. createTime is
 * declared unique with ROLLBACK, so saving a second message with the same timestamp makes the
 * insert fail and rolls back any open transaction; no duplicate is stored. Only fields that carry
 * @Column are persisted. The plain fields after recordType exist only on the in-memory object and
 * read back at their defaults after a load.
 */
package com.lansatec.sida.common.webservice.bean;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "Message")
public class ChatMessage extends Model {
    /**
     * Names and avatars are stored twice, once for the user side and once for the designer side,
     * each in its own column.
     */
    @Column(name = "userName")
    public String userName;
    /**
     * 用户图像
     */
    @Column(name = "userAvatar")
    public String userAvatar;
    /**
     * 设计者名称
     */
    @Column(name = "designerName")
    public String designerName;
    /**
     * 设计者图像
     */
    @Column(name = "designerAvatar")
    public String designerAvatar;
    /**
     * 内容
     */
    @Column(name = "content")
    public String content;
    /**
     * 语音时间 秒
     */
    @Column(name = "length")
    public int length;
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
    /**
     * 创建时间
     */
    @Column(name = "createTime", unique = true, onUniqueConflict = Column.ConflictAction.ROLLBACK)
    public long createTime;
    @Column(name = "localUrl")
    public String localUrl;
    /**
     * 订单id
     */
    @Column(name = "orderId")
    public String orderId;
    /**
     * 发送状态
     */
    @Column(name = "sendTag")
    public int sendTag;
    /**
     * 发送者id
     */
    @Column(name = "srcUserId")
    public int srcUserId;
    /**
     * 接收者id
     */
    @Column(name = "tgtUserId")
    public int tgtUserId;
    /**
     * 类型
     */
    @Column(name = "type")
    public int type;

    @Column(name = "recordType")
    public int recordType;

    // 以下字段不入库
    //性别
    public int sex;
    /**
     * 风格
     */
    public String style;
    /**
     * 场合
     */
    public String occasion;
    /**
     * 价格
     */
    public String price;
    /**
     * 颜色
     */
    public String color;
    /**
     * 曲线
     */
    public String bight;
}
