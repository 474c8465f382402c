package com.lansatec.sida.common.webservice.webinterface;

import com.lansatec.sida.common.webservice.bean.request.PersonalityAddRequest;
import com.lansatec.sida.common.webservice.bean.request.UserLoginRequest;
import com.lansatec.sida.common.webservice.bean.request.UserRegisterRequest;
import com.lansatec.sida.common.webservice.bean.request.UserResetRequest;
import com.lansatec.sida.common.webservice.bean.request.UserShapePublicRequest;
import com.lansatec.sida.common.webservice.bean.request.UserShapeUpdateRequest;
import com.lansatec.sida.common.webservice.bean.request.UserUpdateRequest;
import com.lansatec.sida.common.webservice.bean.response.BaseImplResponse;
import com.lansatec.sida.common.webservice.bean.response.DesignerResponse;
import com.lansatec.sida.common.webservice.bean.response.PersonalityDetailResponse;
import com.lansatec.sida.common.webservice.bean.response.UserDetailResponse;
import com.lansatec.sida.common.webservice.bean.response.UserIsExistResponse;
import com.lansatec.sida.common.webservice.bean.response.UserLoginResponse;
import com.lansatec.sida.common.webservice.bean.response.UserRegisterResponse;
import com.lansatec.sida.common.webservice.bean.response.UserResetResponse;
import com.lansatec.sida.common.webservice.bean.response.UserShapeDetailResponse;
import com.lansatec.sida.common.webservice.bean.response.UserShapePublicResponse;
import com.lansatec.sida.common.webservice.bean.response.UserUpdateResponse;

import java.util.Map;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.QueryMap;

/**
 * 用户相关的网络接口定义
 *
 */
public interface UserInterface {
	/**
	 *  用户的公开程度选择
	 */
	@POST("/user/shape/public")
	void UserShapePublic(@Body UserShapePublicRequest request, Callback<UserShapePublicResponse> callback);

	/**
	 *  创建人格形象接口
	 */
	@POST("/personality/add")
	DesignerResponse personalAdd(@Body PersonalityAddRequest request);

	/**
	 *  人格形象详情接口
	 */
	@GET("/personality/detail")
	PersonalityDetailResponse personalityDetail(@QueryMap Map map);

	/**
	 *  获取登录者信息（基本信息）
	 */
	@GET("/user/detail")
	UserDetailResponse userDetail(@QueryMap Map map);

	/**
	 *  用户名存在性检查接口
	 */
	@GET("/user/isExist")
	UserIsExistResponse userIsExist(@QueryMap Map map);

	/**
	 *  登录接口
	 */
	@POST("/user/login")
	void userLogin(@Body UserLoginRequest request, Callback<UserLoginResponse> callback);

	/**
	 * 注册接口
	 */
	@POST("/user/register")
	void userRegister(@Body UserRegisterRequest request, Callback<UserRegisterResponse> callback);

	/**
	 *  重置密码接口
	 */
	@PUT("/user/resetPwd")
	UserResetResponse userResetPwd(@Body UserResetRequest request);

	/**
	 *  获取用户画像
	 */
	@GET("/user/shape/detail")
	UserShapeDetailResponse userShapeDetail(@QueryMap Map map);

	/**
	 *  更新用户画像接口
	 */
	@POST("/user/shape/update")
	void userShapeUpdate(@Body UserShapeUpdateRequest request, Callback<BaseImplResponse> callback);

	/**
	 *  更新用户信息接口
	 */
	@PUT("/user/update")
	UserUpdateResponse userUpdate(@Body UserUpdateRequest request);

}
