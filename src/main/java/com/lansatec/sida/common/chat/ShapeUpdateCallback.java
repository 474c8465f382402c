package com.lansatec.sida.common.chat;

import com.lansatec.sida.common.webservice.bean.response.BaseImplResponse;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.util.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Tells the user whether the body data was saved. Network errors are already reported by the web
 * layer, so a failure is only logged here.
 */
class ShapeUpdateCallback implements Callback<BaseImplResponse> {
	final BodyFragment fragment;

	ShapeUpdateCallback(BodyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void success(BaseImplResponse response, Response raw) {
		if (response.result != null && response.result.success) {
			ToastUtil.show("保存成功");
		} else {
			ToastUtil.show(response.result != null && response.result.msg != null ? response.result.msg : "保存失败");
		}
	}

	@Override
	public void failure(RetrofitError error) {
		Logger.logException(error);
	}
}
