/*
 * Builds the intent that is opened when a chat notification is tapped. The destination depends on
 * whether the message was addressed to the logged-in user. For notification text and id it returns
 * null and 0.
 */
package com.lansatec.sida.common.chat;

import android.content.Intent;

import com.lansatec.sida.common.service.ActionService;
import com.lansatec.sida.common.service.AppNavigator;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.ChatMessage;
import com.lansatec.sida.framework.core.JApplication;

class DefaultChatActionFactory implements AudioPlayer.ChatActionFactory {

    final DpsChatHelper owner;

    DefaultChatActionFactory(DpsChatHelper owner) {
        this.owner = owner;
    }
    @Override
    public String getNotificationText(ChatMessage msg,int unReadCount, int notificationId) {
        return null;
    }

    @Override
    public int getNotificationId(ChatMessage mesage) {
        return 0;
    }

    @Override
    public Intent createIntent(ChatMessage msg) {
        Intent ret;

        // The three services are looked up again from the application's registry on each call.
        ActionService actionService = (ActionService) JApplication.getInstance().getService(ActionService.class);
        UserService2 userService = (UserService2) JApplication.getInstance().getService(UserService2.class);
        DesignerNavigation designerNavigation = (DesignerNavigation) JApplication.getInstance().getService(DesignerNavigation.class);

        // A message aimed at the current user opens the detail screen with the chat list as its
        // target. Any other message opens the designer navigation with Home as its target, using
        // the helper's context in both cases.
        if(userService.getUserId() == msg.tgtUserId)
        {
            ret = actionService.createDetailIntent(owner.context, 2);
            ret.putExtra("target", AppNavigator.NavTarget.ChatList);
        }else {
            ret = designerNavigation.createIntent(owner.context);
            ret.putExtra("target", AppNavigator.NavTarget.Home);
        }

        return ret;
    }
}
