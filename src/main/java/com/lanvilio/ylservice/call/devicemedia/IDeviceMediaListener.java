package com.lanvilio.ylservice.call.devicemedia;

/** This device's media: the local camera or microphone was muted or unmuted, the screen capture started or stopped. */
public interface IDeviceMediaListener {
    void onCameraMuteChanged(boolean mute);

    void onMicMuteChanged(boolean mute);

    void onScreenCaptureStart(boolean isDesktop);

    void onScreenCaptureStop();
}
