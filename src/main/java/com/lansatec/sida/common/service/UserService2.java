package com.lansatec.sida.common.service;

import android.content.Context;

import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.framework.core.BaseService;
import com.lansatec.sida.framework.core.JFragment;
import com.lansatec.sida.framework.util.Callback2;

/**
 * Access to the current user, token and login state. checkLogin answers through its callback
 * rather than a return value, so callers must act inside the callback.
 */
public abstract class UserService2 extends BaseService {
    /**
     * 获得当前用户
     *
     * @return
     */
    public abstract User getUser();

    /**
     * 是否已登录
     */
    public abstract boolean isLoggedIn();

    /**
     * 清除当前用户
     */
    public abstract void clearUser();

    /**
     * 保存用户
     *
     * @param user
     */
    public abstract void saveUser(User user);

    /**
     * 获得当身份标识
     */
    public abstract boolean hasFlag(int flag);

    /**
     * 获得当前用户Token
     *
     * @return
     */
    public abstract String getToken();

    /**
     * Returns an int id separately from getUser(). User carries both an id and a userId field.
     */
    public abstract int getUserId();

    /**
     * 保存用户Token
     *
     * @param token
     */
    public abstract void saveToken(String token);

    /**
     * 登录
     *
     * @param ctx
     */
    public abstract void openLogin(Context ctx);

    /**
     * 检查登录状态，如果未登录，需先登录
     *
     * @param ctx
     * @param callback
     */
    public abstract void checkLogin(Context ctx, Callback2<Boolean> callback);

    /**
     * 发表帖子
     *
     * @param designerId
     * @param postId
     * @param type
     * @return
     */
    public abstract JFragment createPostFragment(int designerId, int postId, int type, boolean isJudget);

    /**
     * The names below are other callers' names for members above; implementations hand them on.
     */
    public abstract User getCurrentUser();

    public abstract boolean isCurrentUser(int id);

    /**
     * Id the settings screen hands to the notification options as their userId.
     */
    public abstract int getUserRole();

    /**
     * Switches from the designer side back to the user side.
     */
    public abstract void open(Context ctx);
}
