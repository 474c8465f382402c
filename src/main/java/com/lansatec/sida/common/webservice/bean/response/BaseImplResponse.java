package com.lansatec.sida.common.webservice.bean.response;

/** 非抽象，继承BaseResponse类 ---》Res */
public class BaseImplResponse extends BaseResponse {
}
