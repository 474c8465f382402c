/*
 * Reloads a conversation list in the message tab on the UI thread after a new chat message;
 * MainActivity posts it with the message's record type.
 */
package com.lansatec.sida.dps.mainsys;

import com.lansatec.sida.common.chat.ConversationFragment;
import com.lansatec.sida.common.core.BaseTab;
import com.lansatec.sida.dps.msgsys.fragment.MsgFragment;
import com.lansatec.sida.framework.util.Logger;

class ShowMessageRunnable implements Runnable {
    final MainActivity activity;
    final int messageType;

    ShowMessageRunnable(MainActivity activity, int messageType) {
        this.activity = activity;
        this.messageType = messageType;
    }

    @Override
    public void run() {

        // Position 0 must hold the message tab, whose fragment is cast to MsgFragment.
        BaseTab tab = activity.fragments.get(0);
        MsgFragment fragment = (MsgFragment) tab.getFragment();
        // There is nothing to reload until the tab's fragment exists.
        if (fragment != null) {
            try {
                // Type 0 reloads the free conversation list and any other type reloads the pay
                // list, so type 1 goes to getPayFragment. A child fragment not yet created is
                // skipped.
                if (messageType == 0) {
                    ConversationFragment convFragment = (ConversationFragment) fragment.getFreeFragment();
                    if (convFragment != null) {
                        convFragment.loadConversations(messageType);
                    }
                } else {
                    ConversationFragment convFragment = (ConversationFragment) fragment.getPayFragment();
                    if (convFragment != null) {
                        convFragment.loadConversations(messageType);
                    }
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }
}
