/*
 * Paged posts plus postCount, an int total kept separate from posts.size().
 */
package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.Post;

import java.util.ArrayList;

/** 方案列表返回值 */
public class PostListResponse extends BaseListResponse {

	public int postCount;// 方案条数统计
	public ArrayList<Post> posts;
}
