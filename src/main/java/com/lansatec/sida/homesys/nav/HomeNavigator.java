/*
 * Navigation service that maps post actions to activities. Sub pages open
 * CirclePhotoDetailActivity, orders open CircleArticleActivity, both with the current user id and
 * the post id. performAction opens CircleCommentActivity for a result delivered to the given
 * callback. createDetailIntent ignores the post id and always targets MainActivity.
 */
package com.lansatec.sida.homesys.nav;

import android.content.Context;
import android.content.Intent;

import com.lansatec.sida.circlesys.activity.CircleArticleActivity;
import com.lansatec.sida.circlesys.activity.CircleCommentActivity;
import com.lansatec.sida.circlesys.activity.CirclePhotoDetailActivity;
import com.lansatec.sida.common.service.ActionService;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.mainsys.MainActivity;

public class HomeNavigator extends ActionService {

    @Override
    public void init() {

    }

    @Override
    public Intent createDetailIntent(Context context, int postId) {

        // postId is not used; every call returns a plain MainActivity intent.
        return new Intent(context, MainActivity.class);
    }

    @Override
    public void openSubPage(Context c, int postId) {
        // The user id comes from UserService2 at call time, so it reflects whoever is signed in
        // when the page opens.
        UserService2 us = ( UserService2 )JApplication.getCore().getService(UserService2.class);
        Intent intent = new Intent(c, CirclePhotoDetailActivity.class);
        intent.putExtra("userid",us.getUserId());
        intent.putExtra("postid", postId);
        JApplication.getCore().startActivity(c, intent);
    }

    @Override
    public void openOrder(Context c,int postId) {
        UserService2 us = ( UserService2 )JApplication.getCore().getService(UserService2.class);
        Intent intent = new Intent(c, CircleArticleActivity.class);
        intent.putExtra("userid",us.getUserId());
        intent.putExtra("postid", postId);
        JApplication.getCore().startActivity(c, intent);

    }

    @Override
    public void performAction(int action, Context context, ResultCallback callback, String tgtUserName, int postId) {
        // The action code travels as the "status" extra, next to the target user name and post id.
        Intent intent = new Intent(context, CircleCommentActivity.class);
        intent.putExtra("tgtUserName", tgtUserName);
        intent.putExtra("status", action);
        intent.putExtra("postid", postId);
        // Started for a result, so the caller's callback receives the outcome of the comment
        // screen.
        JApplication.getCore().startActivityForResult(context, intent, callback);
    }

}
