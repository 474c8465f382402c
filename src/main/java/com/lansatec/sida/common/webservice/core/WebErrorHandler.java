/*
 * Turns each failed Retrofit call into a WebErrorException after showing a toast, and logs the
 * user out in two cases. handleError picks a path by whether the error carries an HTTP response:
 * with one, the status code decides; without one, the cause's message and type decide. The
 * RetrofitError is kept as the exception's cause, so callers can still read the status or the
 * original failure.
 */
package com.lansatec.sida.common.webservice.core;

import com.google.gson.JsonSyntaxException;
import com.lansatec.sida.common.service.AppNavigator;
import com.lansatec.sida.framework.util.ToastUtil;

import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;

public class WebErrorHandler implements ErrorHandler
{

    @Override
    public Throwable handleError(RetrofitError error)
    {
        // A null response means no reply was received, as when the connection fails, so only the
        // cause can explain the error.
        if (error.getResponse() != null)
        {
            return processAsHttpError(error);
        } else
        {
            return processAsOtherError(error);
        }
    }

    public Throwable processAsHttpError(RetrofitError error)
    {
        switch (error.getResponse()
                .getStatus())
        {
            // Status 401 shows a notice and calls logout; any other status falls to the generic
            // error toast, so a 500 ends with an error toast and an exception whose message is
            // empty.
            case 401:
                ToastUtil.showMessage("您的账号在其他设备登录，已被强制退出");
                AppNavigator.getInstance()
                        .logout();
                break;
            default:
                ToastUtil.showError("服务器开小差了，请稍后再试～");
                break;
        }

        // The message is empty, so the toast text is not carried; a caller that needs the status
        // reads it from the wrapped RetrofitError.
        return new WebErrorException("", error);
    }

    public Throwable processAsOtherError(RetrofitError error)
    {
        String message = "";

        Throwable cause = error.getCause();

        // The code check runs first and null-guards both cause and message, so a failure of any
        // type whose message contains 111139 takes the logout branch before any type test.
        if (cause != null
                && cause.getMessage() != null
                && cause.getMessage()
                .contains("111139"))
        {
            message = "您的账号被禁，已被强制退出";
            AppNavigator.getInstance()
                    .logout();
        } else if (cause instanceof UnknownHostException)
        {
            message = "网络有问题，请检查网络配置后重试！";
        } else if (cause instanceof SocketTimeoutException)
        {
            message = "连接超时，请检查你的网络";
        } else if (cause instanceof JsonSyntaxException)
        {
            message = "数据错误，请联系客服";
        } else if (cause instanceof PortUnreachableException)
        {
            message = "网络有问题，请检查网络配置后重试！";
        } else
        {
            // Also reached when the cause is null, since instanceof is false for null.
            message = "网络有问题，请检查网络配置后重试！";
        }

        ToastUtil.showError(message);
        // Unlike the HTTP path, the toast text becomes the exception message.
        return new WebErrorException(message, error);
    }


}
