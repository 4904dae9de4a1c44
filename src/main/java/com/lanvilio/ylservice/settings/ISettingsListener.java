package com.lanvilio.ylservice.settings;

/** Hears changes of the settings that the meeting screen shows live. */
public interface ISettingsListener {

    void onChatShowModeChange(int chatMode);
}
