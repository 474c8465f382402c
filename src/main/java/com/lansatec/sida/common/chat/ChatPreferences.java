package com.lansatec.sida.common.chat;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chat alert switches kept in the "chat_settings" preferences. A switch that was never saved
 * reads as null, and ChatOptions then takes it as on.
 */
public class ChatPreferences {
    private static final String PREFS_NAME = "chat_settings";
    private static final String KEY_VIBRATE_AND_PLAY_TONE = "vibrateAndPlayToneOn";
    private static final String KEY_PLAY_TONE = "playToneOn";
    private static final String KEY_VIBRATE = "vibrateOn";
    private static final String KEY_SPEAKER = "speakerOn";

    private static ChatPreferences instance;

    private final SharedPreferences preferences;

    private ChatPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call creates the instance; getInstance returns null before it.
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new ChatPreferences(context.getApplicationContext());
        }
    }

    public static ChatPreferences getInstance() {
        return instance;
    }

    public Boolean getVibrateAndPlayToneOn() {
        return getSwitch(KEY_VIBRATE_AND_PLAY_TONE);
    }

    public Boolean getPlayToneOn() {
        return getSwitch(KEY_PLAY_TONE);
    }

    public Boolean getVibrateOn() {
        return getSwitch(KEY_VIBRATE);
    }

    public Boolean getSpeakerOn() {
        return getSwitch(KEY_SPEAKER);
    }

    private Boolean getSwitch(String key) {
        if (!preferences.contains(key)) {
            return null;
        }
        return preferences.getBoolean(key, true);
    }
}
