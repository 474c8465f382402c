package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.DesignerItem;

import java.util.ArrayList;

/** 美文“关注”列表请求 Response */
public class ArticleFollowListResponse extends BaseListResponse {
	/** 设计师收件箱是否置顶了关注的设计师 */
	public boolean isTop;
	/** 设计师收件箱--关注的设计师 */
	public ArrayList<DesignerItem> designers;
}
