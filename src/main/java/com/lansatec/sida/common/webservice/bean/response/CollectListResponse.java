package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.Article;

import java.util.ArrayList;

/** 收藏文章列表Response */
public class CollectListResponse extends BaseListResponse {
	/** 收藏的文章 */
	public ArrayList<Article> articles;
}
