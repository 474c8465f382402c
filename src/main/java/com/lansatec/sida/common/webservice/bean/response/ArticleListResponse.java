package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.Article;

import java.util.ArrayList;

/** 美文列表返回值 */
public class ArticleListResponse extends BaseListResponse {
	/** 美文列表 */
	public ArrayList<Article> articles;
}
