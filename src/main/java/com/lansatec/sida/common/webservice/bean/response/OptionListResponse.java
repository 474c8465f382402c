/*
 * Unpaged list of options, each pairing an int type with an int option value.
 */
package com.lansatec.sida.common.webservice.bean.response;

import java.util.ArrayList;

/**
 * 获取多选参数列表 --Response
 * 
 */
public class OptionListResponse extends BaseResponse {
	public ArrayList<Option> options;

	public static final class Option {
		public int type, option;
	}
}
