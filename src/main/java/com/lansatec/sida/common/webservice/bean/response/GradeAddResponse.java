/*
 * Returns the new gradeId with the post's average grade and grade count, held in a nested Post
 * that is distinct from bean.Post.
 */
package com.lansatec.sida.common.webservice.bean.response;

/** 添加话题评分 */
public class GradeAddResponse extends BaseResponse {
	/** 评论id */
	public int gradeId;
	public Post post;

	public static final class Post {
		/** 平均得分：5分制，保留一位小数 */
		public double avgGrade;
		/** 贴子已有多少评论 */
		public int gradeCount;
		/** 贴子编号 */
		public int id;

	}

}
