/*
 * Paged reply that bundles designers, one brand, a total comment count and one page of comments,
 * so commentCount can exceed comments.size().
 */
package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.BrandModel;
import com.lansatec.sida.common.webservice.bean.DesignerModel;

import java.util.List;

/** 美文详情---》Res */
public class DesignerListResponse extends BaseListResponse {
	/** 设计师 */
	public List<DesignerModel> designers;
	/** 出品方 */
	public BrandModel brand;
	/** 评论总数 */
	public long commentCount;
	/** 评论列表 */
	public List<Comment> comments;

	/**
	 * Has the same fields as BrandCommentsResponse.Comment but is a distinct type, so neither can
	 * be passed where the other is expected.
	 */
	public static final class Comment {

		public int picW;

		public int picH;

		public String srcName;
		/*** 用户id */
		public int userId;
		/** 头像名称 */
		public String avatar;
		/** 评论内容 */
		public String comment;
		/** 创建时间 */
		public long createTime;
	}

}
