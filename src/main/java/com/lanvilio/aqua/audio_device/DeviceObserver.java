package com.lanvilio.aqua.audio_device;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * Every callback is an empty default, so a subclass overrides only what it needs. The int
 * arguments of the output-device callbacks are MobileAudioDevice and AudioDeviceStatus codes.
 * Those annotations have source retention, so other values are not rejected at runtime.
 */
@Keep
public class DeviceObserver {
    /**
     * 当前选择麦克风发生改变
     */
    @Keep
    public void onCurrentUsedMicrophoneChanged(String renderId) {}

    /**
     * 当前选择扬声器发生改变
     */
    @Keep
    public void onCurrentUsedSpeakerChanged(String renderId) {}

    /**
     * 麦克风选择发生改变
     */
    @Keep
    public void onSelectMicrophoneChanged(String renderId) {}

    /**
     * 扬声器选择发生改变
     */
    @Keep
    public void onSelectSpeakerChanged(String renderId) {}

    /**
     * 麦克风设备列表改变
     */
    @Keep
    public void onMicrophonesChanged(ArrayList<DeviceInfo> micList) {}

    /**
     * 扬声器设备列表发生改变
     */
    @Keep
    public void onSpeakersChanged(ArrayList<DeviceInfo> speakerList) {}

    /**
     * 设置麦克风
     *
     * @param name 麦克风名称
     * @param result 设置结果（错误码）
     */
    @Keep
    public void onMicrophoneSet(String name, int result) {}

    /**
     * 设置扬声器
     * @param name 扬声器名称
     * @param result 设置结果（错误码）
     */
    @Keep
    public void onSpeakerSet(String name, int result) {}

    /**
     * 音频输出设备改变
     * @param device {@link com.lanvilio.aqua.audio_device.MobileAudioDevice}
     */
    @Keep
    public void onOutputDeviceChanged(@com.lanvilio.aqua.audio_device.MobileAudioDevice int device) {}

    /**
     * 音频输出设备状态改变
     * @param state {@link com.lanvilio.aqua.audio_device.AudioDeviceStatus}
     */
    @Keep
    public void onOutputDeviceStatusChanged(@com.lanvilio.aqua.audio_device.AudioDeviceStatus int state) {}

    /**
     * 音频输出设备列表改变
     * @param list 音频输出设备列表 {@link com.lanvilio.aqua.audio_device.MobileAudioDevice.Data}
     */
    @Keep
    public void onOutputDeviceListChanged(ArrayList<MobileAudioDevice.Data> list) {}

    /**
     * 蓝牙输出设备连接失败
     */
    @Keep
    public void onBluetoothDeviceConnectFailed() {}
}
