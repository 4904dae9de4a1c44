package com.lanvilio.ylservice.settings;

/** A settings listener that ignores every event; override the ones to hear. */
public class SettingsLsnAdapter implements ISettingsListener {

    @Override
    public void onChatShowModeChange(int chatMode) {
    }
}
