/*
 * Paged evaluations that hold one Designer record plus a page of Evaluate entries, with the pager
 * inherited from BaseListResponse.
 */
package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.Designer;
import com.lansatec.sida.common.webservice.bean.Evaluate;

import java.util.ArrayList;

/**
 * 
 *设计师评价列表返回值 
 * 
 */
public class EvaluateListResponse extends BaseListResponse {
	public Designer designer;
	public ArrayList<Evaluate> evaluates;
}
