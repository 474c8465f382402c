/*
 * Abstract service for opening the current user's profile, another user's profile, the edit page
 * and the settings page, and for reading the current user id.
 */
package com.lansatec.sida.common.service;

import android.content.Context;

import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.framework.core.BaseService;

public abstract class UserService extends BaseService {


    public abstract void openProfile(Context context);

    public abstract void openUserProfile(Context context, User user);

    public abstract void openEdit(Context context);

    public abstract void openSettings(Context context);

    /**
     * The current user's id, as UserService2 gives it.
     */
    public abstract int getUserId();
}
