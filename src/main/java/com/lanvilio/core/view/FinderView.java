package com.lanvilio.core.view;

/**
 * The light switch over a scan view's finder: shown when the camera's picture turns dark, its
 * callbacks turn the camera's light on and off, and closing it turns the light off.
 */
public interface FinderView {

    void setCallbacks(Runnable onLightOn, Runnable onLightOff);

    void close();

    void hideIfIdle();

    void show();
}
