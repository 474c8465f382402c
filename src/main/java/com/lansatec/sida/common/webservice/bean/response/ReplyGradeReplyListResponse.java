package com.lansatec.sida.common.webservice.bean.response;

import java.util.ArrayList;

/** 方案评论的评论列表Response */
public class ReplyGradeReplyListResponse extends BaseListResponse {
	/** 评论列表 */
	public ArrayList<PostReply> postReplies;

	/** 自定义数据类型 */
	public static final class PostReply {
		/** 回复内容 */
		public String content;

		/** 被回复人 */
		public TgtUser tgtUser;

		/** 回复人 */
		public SrcUser srcUser;

		/** 回复人id */
		public int id;

		/** 回复时间 */
		public long updateIime;

		/** 评论Id */
		public int gradeId;

		/** 被回复评论id */
		public int replyId;

		/** 回复类型 */
		public int type;

	}

	/** 回复人 */
	public static final class SrcUser {
		/** 回复人id */
		public int id;

		/** 回复人名称 */
		public String userName;

	}

	/** 被回复人 */
	public static final class TgtUser {
		/** 被回复人Id */
		public int id;
		/** 被回复人名称 */
		public String userName;
	}
}
