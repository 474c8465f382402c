/*
 * Paged list of brand comments, each with the commenter's id, avatar, image name, pixel width and
 * height, text and creation time.
 */
package com.lansatec.sida.common.webservice.bean.response;

import java.util.List;

/** 出品方评论Response */
public class BrandCommentsResponse extends BaseListResponse {
	// 数组值列表
	public List<Comment> comments;

	/** 评论实体类 */
	public static final class Comment {
		public int picW;

		public int picH;
		/** 用户id */
		public int userId;

		public String srcName;

		/** 头像 */
		public String avatar;

		/** 评论内容 */
		public String comment;

		/** 创建时间 */
		public long createTime;
	}
}
