/*
 * Friend and contact endpoints as blocking Retrofit 1 calls. Reads and the friend deletion pass a
 * raw Map as query parameters, because GET and DELETE carry no body here; adds, applications,
 * contact updates and read-state updates send a request bean as JSON through WebManager's Gson
 * converter. When a client is created by WebManager, each call also carries the headers its
 * interceptor adds, so the server sees the current token and user id on every request.
 */
package com.lansatec.sida.common.webservice.webinterface;

import com.lansatec.sida.common.webservice.bean.request.FriendAddContactRequest;
import com.lansatec.sida.common.webservice.bean.request.FriendAddFriendRequest;
import com.lansatec.sida.common.webservice.bean.request.FriendApplyRequest;
import com.lansatec.sida.common.webservice.bean.request.FriendReadUpdateRequest;
import com.lansatec.sida.common.webservice.bean.response.FriendAddContactResponse;
import com.lansatec.sida.common.webservice.bean.response.FriendAddFriendResponse;
import com.lansatec.sida.common.webservice.bean.response.FriendApplyResponse;
import com.lansatec.sida.common.webservice.bean.response.FriendDeleteFriendResponse;
import com.lansatec.sida.common.webservice.bean.response.FriendJudgeResponse;
import com.lansatec.sida.common.webservice.bean.response.FriendListResponse;
import com.lansatec.sida.common.webservice.bean.response.FriendReadUpdateResponse;
import com.lansatec.sida.common.webservice.bean.response.FriendRecordResponse;
import com.lansatec.sida.common.webservice.bean.response.FriendTipResponse;

import java.util.Map;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.QueryMap;

/**
 * Methods fall into three groups: list and record reads, friend changes, and contact tip and
 * read-state calls.
 */
public interface FriendInterface
{


    /**
     * 获取好友列表
     */
    @GET("/friend/list")
    public FriendListResponse friendList(@QueryMap Map params);

    /**
     * 添加好友请求
     */
    @POST("/friend/addFriend")
    public FriendAddFriendResponse friendAddFriend(@Body FriendAddFriendRequest request);
    /**
     * 删除好友
     */
    @DELETE("/friend/deleteFriend")
    public FriendDeleteFriendResponse friendDeleteFriend(@QueryMap Map params);


    /**
     * 更新通讯录
     */
    @PUT("/friend/addContact")
    public FriendAddContactResponse friendAddContact(@Body FriendAddContactRequest request);


    /**
     * 获取好友记录
     */
    @GET("/friend/record")
    public FriendRecordResponse friendRecord(@QueryMap Map params);

    /**
     * A GET whose map becomes query parameters and whose reply is parsed as FriendJudgeResponse;
     * the result depends on the server and on the keys the caller passes.
     */
    @GET("/friend/judge")
    public FriendJudgeResponse friendJudge(@QueryMap Map params);

    /**
     * 获取通讯录新提示数量
     */
    @GET("/friend/contact/count/newTip")
    public FriendTipResponse friendNewTip(@QueryMap Map params);

    /**
     * 更新通讯录已读状态
     */
    @PUT("/friend/contact/read/update")
    public FriendReadUpdateResponse friendReadUpdate(@Body FriendReadUpdateRequest request);

    /**
     * 申请成为好友
     */
    @POST("/friend/apply")
    public FriendApplyResponse friendApply(@Body FriendApplyRequest request);

}
