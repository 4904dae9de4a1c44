package com.lanvilio.ylservice.call.devicemedia;

/** A device media listener that ignores every event; override the ones to hear. */
public class DeviceMediaLsnAdapter implements IDeviceMediaListener {
    @Override
    public void onCameraMuteChanged(boolean mute) {
    }

    @Override
    public void onMicMuteChanged(boolean mute) {
    }

    @Override
    public void onScreenCaptureStart(boolean isDesktop) {
    }

    @Override
    public void onScreenCaptureStop() {
    }
}
