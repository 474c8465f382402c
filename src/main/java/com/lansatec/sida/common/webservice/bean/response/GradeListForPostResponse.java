/*
 * Paged grades for a post, each pairing a Grade with its User, which toGrades flattens into the
 * shared bean.Grade type.
 */
package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.framework.util.Logger;

import java.util.ArrayList;

/** 方案评论列表---》Res */
public class GradeListForPostResponse extends BaseListResponse {
	public ArrayList<GradeAll> grade;

	/** 转换为通用的评论对象列表，转换失败的条目被跳过 */
	public ArrayList<com.lansatec.sida.common.webservice.bean.Grade> toGrades() {
		// Built before any check, so an empty list comes back rather than null when there is
		// nothing to convert.
		ArrayList<com.lansatec.sida.common.webservice.bean.Grade> grades = new ArrayList<com.lansatec.sida.common.webservice.bean.Grade>();
		if (grade == null || grade.size() == 0)
			return grades;
		for (GradeAll item : grade) {
			// The try is per entry, so a null grade or user throws NullPointerException and drops
			// only that entry; three entries with the second lacking a user give two Grades.
			try {
				com.lansatec.sida.common.webservice.bean.Grade g = new com.lansatec.sida.common.webservice.bean.Grade();
				g.comment = item.grade.comment;
				g.grade = item.grade.grade;
				g.id = item.grade.id;
				g.postId = item.grade.postId;
				g.updateTime = item.grade.updateTime;
				// Only srcName and id are taken from the user.
				g.srcName = item.user.srcName;
				g.userId = item.user.id;
				grades.add(g);
			} catch (Exception e) {
				Logger.logException(e);
			}
		}
		return grades;
	}

	/** 评论--用户信息 */
	public static final class GradeAll {
		/** 评论 */
		public Grade grade;
		/** 评论--用户信息 */
		public User user;
	}

	/** 评论--自定义数据类型 */
	public static final class Grade {
		/** 评论Id */
		public int id;
		/** 方案id */
		public int postId;
		/** 评论内容 */
		public String comment;
		/** 评分：1-5分，默认0为不评分 */
		public double grade;
		/** 更新时间毫秒时间戳 */
		public long updateTime;
	}
}
