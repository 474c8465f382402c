package com.lansatec.sida.common.webservice.bean.response;

/** 删除话题评分 */
public class GradeDeleteResponse extends BaseResponse {
	/** 平均得分：5分制，保留一位小数 */
	public double avgGrade;

}
