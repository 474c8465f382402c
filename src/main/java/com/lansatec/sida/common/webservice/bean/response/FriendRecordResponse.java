/*
 * Unpaged list of RelationShip records, which extends BaseResponse and so comes with no pager.
 */
package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.RelationShip;

import java.util.ArrayList;

/**
 * 好友关系记录(record)返回值
 * 
 */
public class FriendRecordResponse extends BaseResponse {

	public ArrayList<RelationShip> relationships;
}
