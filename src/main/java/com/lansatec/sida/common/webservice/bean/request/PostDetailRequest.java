/*
 * Carries a user id and a post id as public int fields.
 */
package com.lansatec.sida.common.webservice.bean.request;

/**
 * 用于详情和点赞
 * */
public class PostDetailRequest extends BaseRequest {
    public int userId;
    // 如果postId==-1，则表示搜索最新的动态
    public int postId;
}
