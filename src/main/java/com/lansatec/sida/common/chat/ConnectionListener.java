/*
 * Forwards Easemob connection events to the owning ChatSdkHelper's hooks. Disconnect codes are
 * sorted into account removal, a login conflict on another device, or a generic error.
 */
package com.lansatec.sida.common.chat;

import com.easemob.EMConnectionListener;

class ConnectionListener implements EMConnectionListener {
    final ChatSdkHelper helper;

    ConnectionListener(ChatSdkHelper helper)
    {
        this.helper = helper;
    }

    @Override
    public void onDisconnected(int error) {
        if (error == -1023) {
            // 帐号已经被移除
            helper.onAccountRemoved();
        } else if (error == -1014) {
            // 帐号在其他设备登录
            helper.onConnectionConflict();
        } else {
            // Any other code is passed through unchanged.
            helper.onDisconnectError(error);
        }
    }

    @Override
    public void onConnected() {
        helper.onConnectedSuccess();
    }
}
