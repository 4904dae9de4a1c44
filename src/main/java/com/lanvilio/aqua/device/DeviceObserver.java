/*
 * Base class for device notifications. Every method has an empty body, so a subclass overrides
 * only the events it needs and inherits no-ops for the rest. An instance is attached with
 * Device.addObserver and detached with Device.removeObserver.
 */
package com.lanvilio.aqua.device;

import androidx.annotation.Keep;

import java.util.ArrayList;

@SuppressWarnings("unused")
@Keep
public class DeviceObserver {
    @Keep
    public void onBluetoothDeviceConnectFailed() {
    }

    @Keep
    public void onCamerasAdded(ArrayList<DeviceInfo> devices) {
    }

    @Keep
    public void onCamerasChanged(ArrayList<DeviceInfo> devices) {
    }

    @Keep
    public void onCamerasRemoved(ArrayList<DeviceInfo> devices) {
    }

    @Keep
    public void onCurrentUsedCameraChanged(String id) {
    }

    @Keep
    public void onCurrentUsedCameraLost(String id) {
    }

    @Keep
    public void onCurrentUsedMicrophoneChanged(String id) {
    }

    @Keep
    public void onCurrentUsedSpeakerChanged(String id) {
    }

    /**
     * The output device arrives here as a bare MobileAudioDevice int. onOutputDeviceListChanged
     * gets the values wrapped in MobileAudioDevice.Data because an ArrayList holds only objects.
     */
    @Keep
    public void onOutputDeviceChanged(@MobileAudioDevice int type) {
    }

    @Keep
    public void onOutputDeviceListChanged(ArrayList<MobileAudioDevice.Data> devices) {
    }

    @Keep
    public void onOutputDeviceStatusChanged(@AudioDeviceStatus int status) {
    }

    /**
     * Receives both the previous and the current main camera, so an override can compare them
     * without keeping its own copy.
     */
    @Keep
    public void onMainCameraChanged(DeviceInfo prev, DeviceInfo curr) {
    }

    @Keep
    public void onMicrophoneSet(String id, int result) {
    }

    @Keep
    public void onMicrophonesChanged(ArrayList<DeviceInfo> devices) {
    }

    @Keep
    public void onSelectMicrophoneChanged(String id) {
    }

    @Keep
    public void onSelectSpeakerChanged(String id) {
    }

    @Keep
    public void onSpeakerSet(String id, int result) {
    }

    @Keep
    public void onSpeakersChanged(ArrayList<DeviceInfo> devices) {
    }
}
