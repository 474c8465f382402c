/*
 * Abstract, serializable base of every response bean shown, holding the shared Result.
 */
package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.Result;

import java.io.Serializable;

public abstract class BaseResponse implements Serializable {
	public Result result;
}
