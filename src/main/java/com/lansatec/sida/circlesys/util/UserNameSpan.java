/*
 * Clickable span for a user name in text. It draws in a fixed colour with no underline and, when
 * tapped, opens that user's profile through UserService.
 */
package com.lansatec.sida.circlesys.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lansatec.sida.common.service.UserService;
import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.util.StringUtils;

/**
 * 用户名字span
 */
public class UserNameSpan extends ClickableSpan {

    private String userName;
    private int userId;
    private Context context;

    public UserNameSpan(Context context, String username, int userid) {
        this.userName = username;
        this.userId = userid;
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // 去掉下划线
        ds.setUnderlineText(false);
        ds.setColor(Color.parseColor("#4c5c85"));
    }

    @Override
    public void onClick(View widget) {
        // A tap does nothing unless the name is non-empty, the id is positive and a context was
        // given; for example, a userid of 0 is ignored.
        if (StringUtils.isNotEmpty(userName) && userId > 0) {
            if (null != context) {
                UserService userService = (UserService) JApplication.getInstance().getService(
                        UserService.class);
                // Only userId and srcName are filled in on the User handed to openUserProfile.
                User user = new User();
                user.userId = userId;
                user.srcName = userName;
                userService.openUserProfile(context, user);
            }
        }
    }
}
