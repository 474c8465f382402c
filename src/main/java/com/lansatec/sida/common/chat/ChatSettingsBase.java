package com.lansatec.sida.common.chat;

/**
 * The chat settings ChatSdkHelper reads: the alert switches and the options it hands to the chat
 * SDK. Friend invitations and message receipts are not used by the app, so they are off unless a
 * subclass says otherwise.
 */
public abstract class ChatSettingsBase {

    public abstract boolean isVibrateAndPlayToneOn();

    public abstract boolean isPlayToneOn();

    public abstract boolean isVibrateOn();

    public abstract boolean isSpeakerOn();

    public abstract boolean isUseRoster();

    public abstract String getAppPackageName();

    public boolean isAcceptInvitationAlways() {
        return false;
    }

    public boolean isRequireAck() {
        return false;
    }

    public boolean isRequireDeliveryAck() {
        return false;
    }
}
