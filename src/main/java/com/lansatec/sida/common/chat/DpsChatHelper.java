/*
 * Concrete chat helper that uses ChatOptions for its settings and plugs in MessageNotifier and
 * DefaultChatActionFactory. Both of those receive this helper so they can reach its context. The
 * init and listener overrides only delegate to the base class.
 */
package com.lansatec.sida.common.chat;

import com.easemob.EMEventListener;

public class DpsChatHelper extends ChatSdkHelper {

    protected EMEventListener eventListener = null;

    @Override
    protected void initHuanXinOptions() {
        super.initHuanXinOptions();
    }

    @Override
    protected ChatSettingsBase createSettings() {
        return new ChatOptions(context);
    }

    @Override
    protected void registerConnectionListener() {
        super.registerConnectionListener();
    }

    @Override
    protected AudioPlayer.ChatActionFactory createActionFactory() {
        return new DefaultChatActionFactory(this);
    }

    @Override
    protected AudioPlayer createNotifier() {
        return new MessageNotifier(this);
    }
}
