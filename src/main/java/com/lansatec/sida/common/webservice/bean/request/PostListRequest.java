/*
 * Adds a user id and a type code to the inherited paging fields.
 */
package com.lansatec.sida.common.webservice.bean.request;

/**
 * 用于推荐和粉丝获取列表
 * */
public class PostListRequest extends BaseListRequest {
    public int userId;
    // 1:收藏列表
    public int type;
}
