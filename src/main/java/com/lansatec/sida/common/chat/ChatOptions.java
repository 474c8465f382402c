/*
 * Supplies the chat toggles used by the chat SDK helper. Each toggle is read from ChatPreferences
 * the first time it is asked for and then cached in a map, so later calls skip the preference
 * lookup. The constructor calls ChatPreferences.init before any getter can use
 * ChatPreferences.getInstance(). When no value is found, the four sound, vibration and speaker
 * getters fall back to true.
 */
package com.lansatec.sida.common.chat;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ChatOptions extends ChatSettingsBase {

    enum ToggleKey {
        VibrateAndPlayToneOn, VibrateOn, PlayToneOn, SpakerOn, DisabledGroups, DisabledIds
    }

    protected Context context = null;

    /**
     * Cache keyed by toggle, where a missing entry means the value has not been loaded yet. If the
     * preference itself returns null, null is stored, so every later call asks ChatPreferences
     * again.
     */
    protected Map<ToggleKey, Object> settings;

    public ChatOptions(Context context) {
        settings = new HashMap<ToggleKey, Object>();
        this.context = context;
        ChatPreferences.init(this.context);
    }

    @Override
    public boolean isVibrateAndPlayToneOn() {
        Object val = settings.get(ToggleKey.VibrateAndPlayToneOn);
        if (val == null) {
            val = ChatPreferences.getInstance().getVibrateAndPlayToneOn();
            settings.put(ToggleKey.VibrateAndPlayToneOn, val);
        }

        // Null here means the preferences held no value, so the toggle defaults to on.
        if (val != null) {
            return (Boolean) val;
        } else {
            return true;
        }
    }

    @Override
    public boolean isPlayToneOn() {
        Object val = settings.get(ToggleKey.PlayToneOn);
        if (val == null) {
            val = ChatPreferences.getInstance().getPlayToneOn();
            settings.put(ToggleKey.PlayToneOn, val);
        }

        if (val != null) {
            return (Boolean) val;
        } else {
            return true;
        }
    }

    @Override
    public boolean isVibrateOn() {
        Object val = settings.get(ToggleKey.VibrateOn);
        if (val == null) {
            val = ChatPreferences.getInstance().getVibrateOn();
            settings.put(ToggleKey.VibrateOn, val);
        }

        if (val != null) {
            return (Boolean) val;
        } else {
            return true;
        }
    }

    @Override
    public boolean isSpeakerOn() {
        Object val = settings.get(ToggleKey.SpakerOn);
        if (val == null) {
            val = ChatPreferences.getInstance().getSpeakerOn();
            settings.put(ToggleKey.SpakerOn, val);
        }

        if (val != null) {
            return (Boolean) val;
        } else {
            return true;
        }
    }

    /**
     * Roster use is always off; ChatSdkHelper passes this value to EMChatOptions.setUseRoster.
     */
    @Override
    public boolean isUseRoster() {
        return false;
    }

    /**
     * ChatSdkHelper.init2 compares this against the running process name to decide whether to
     * start the SDK in this process.
     */
    @Override
    public String getAppPackageName() {
        return context.getPackageName();
    }
}
