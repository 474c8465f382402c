/*
 * Unpaged list of documents, each holding only an integer id and its text content.
 */
package com.lansatec.sida.common.webservice.bean.response;

import java.util.ArrayList;

/**
 * 文档列表 -- 返回数据
 * 
 * 
 */
public class DocumentListResponse extends BaseResponse {
	public ArrayList<Document> documents;

	public static final class Document {
		public int id;
		public String content;
	}
}
