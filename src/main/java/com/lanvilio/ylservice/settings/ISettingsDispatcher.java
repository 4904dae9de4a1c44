package com.lanvilio.ylservice.settings;

/** Takes the settings listeners and hands each settings event on to all of them. */
public interface ISettingsDispatcher extends ISettingsListener {

    void addSettingsListener(ISettingsListener listener);

    void removeSettingsListener(ISettingsListener listener);
}
