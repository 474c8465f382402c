package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.Service;

import java.io.Serializable;
import java.util.ArrayList;

/** 设计师详情Response */
public class DesignerDetailResponse extends BaseResponse {
	/** 设计师 */
	public Designer designer;
	/** 服务类别列表 */
	public ArrayList<Service> services;

	/** 自定义数据类型---设计师 */
	public static final class Designer implements Serializable {
		/** 地域 */
		public String address;
		/** 粉丝数 */
		public int followerCount;
		/** 头像 */
		public String avatar;
		/** 头像名称 */
		public String srcName;
		/** 头像宽度 */
		public int picW;
		/** 头像高度 */
		public int picH;
		/** 诚信评价：1-5分，保留1位小数 */
		public double serviceRating;
		/** 专业评价：1-5分，保留1位小数 */
		public double professionRating;
		/** 审美评价：1-5分，保留1位小数 */
		public double speedRating;
		/** 设计师是否关注了本用户（0-未关注；1-已关注，-1-本人 */
		public int flag;
		/** 签名 */
		public String intro;
		/** 擅长 */
		public String advantage;
		/** 背景 */
		public String background;
		/** 背景高度 */
		public int bgpicH;
		/** 背景宽度 */
		public int bgpicW;
	}
}
