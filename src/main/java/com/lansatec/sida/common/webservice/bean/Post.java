/*
 * Plain data for a post. It carries its designer and author fields, location, grade statistics, a
 * list of grades and a list of comments and replies. It also has a ClientInfo holding grade paging
 * fields, a refresh time and a type.
 */
package com.lansatec.sida.common.webservice.bean;

import java.util.ArrayList;

public class Post {

    public int articleId;

    public int designerId; //设计者id
    public int id; //帖子id
    public String srcName;
    public String designerAvatar; //设计者头像
    public int type;
    public String pic; //图片地址
    public int avatarPicW;
    public int avatarPicH;
    public int picW;//贴子图宽
    public int picH;//贴子图高
    public int designerPicW;
    public int designerPicH;
    public long updateTime; // 修改时间
    public double longitude; //经度
    public double latitude; //纬度
    public String title;//发布贴子标题
    public String designerSrcName;
    public String avatar;
    public int gradeCount; //被评论总数
    public int userId;	//发表贴子用户id
    public int postReplyCount;
    public int lastGradeLayoutState;//用来标识页面布局是否显示更多按钮
    public double grade;
    public double avgGrade;
    public boolean isGrade;
    public String location; //定位地址
    public String comment;

    /**
     * Both lists stay null until assigned; only clientInfo is created along with the object.
     */
    public ArrayList<Grade> grades;
    public ArrayList<PostCommentsAndReplies> postCommentsAndReplies;
    /**
     * Created inline, so each new Post gets its own ClientInfo, starting at gradePageNumber 1 and
     * gradePageSize 0.
     */
    public ClientInfo clientInfo = new ClientInfo();

    public static final class ClientInfo {
        public int gradePageNumber = 1;
        public int gradePageSize = 0;
        public long lastRefreshTime;
        public int type = 0;
    }
}
