package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.Category;

import java.util.ArrayList;

/** 服务类型列表返回值 */
public class CategoryListAllRespnose extends BaseResponse {
	// 全部类别
	public ArrayList<Category> categories;

}
