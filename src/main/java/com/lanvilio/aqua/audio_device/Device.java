package com.lanvilio.aqua.audio_device;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import java.util.ArrayList;

@Keep
public class Device {

    /**
     * 获取当前使用的麦克风 id
     *
     * @return 麦克风id
     */
    @Keep
    public static native Response<String> getCurrentUsedMicrophone();

    /**
     * 获取当前使用的扬声器 id
     *
     * @return 扬声器id
     */
    @Keep
    public static native Response<String> getCurrentUsedSpeaker();

    /**
     * 更新已获取蓝牙权限
     *
     * @param isGranted true:已获取，false:未获取
     * @param callback  回调
     */
    @Keep
    public static native void updateBluetoothPermissionStatus(boolean isGranted, Callback<Void> callback);

    /**
     * 更新已获取麦克风权限
     *
     * @param isGranted true:已获取，false:未获取
     * @param callback  回调
     */
    @Keep
    public static native void updateMicrophonePermissionStatus(boolean isGranted, Callback<Void> callback);

    /**
     * 更新已获取系统电话权限
     *
     * @param isGranted true:已获取，false:未获取
     * @param callback  回调
     */
    @Keep
    public static native void updateSystemCallPermissionStatus(boolean isGranted, Callback<Void> callback);

    /**
     * 获取当前麦克风采样率
     */
    @Keep
    public static native Response<Integer> getCurrentMicSampleRate();

    /**
     * 设置当前要使用的麦克风
     *
     * @param deviceId 麦克风 id
     * @return 回调 Response
     */
    @Keep
    public static native Response<Void> setCurrentUsedMicrophone(String deviceId);

    /**
     * 设置当前要使用的扬声器
     *
     * @param deviceId 扬声器 id
     * @return 回调 Response
     */
    @Keep
    public static native Response<Void> setCurrentUsedSpeaker(String deviceId);

    /**
     * 获取麦克风列表
     *
     * @return 麦克风列表 ArrayList
     */
    @Keep
    public static native Response<ArrayList<DeviceInfo>> getMicrophones();

    /**
     * 获取扬声器列表
     *
     * @return 扬声器列表 ArrayList
     */
    @Keep
    public static native Response<ArrayList<DeviceInfo>> getSpeakers();

    /**
     * 设置麦克风列表
     *
     * @param micList 麦克风列表 ArrayList
     * @return 回调 Response
     */
    @Keep
    public static native Response<Void> setMicrophones(ArrayList<DeviceInfo> micList);

    /**
     * 设置扬声器列表
     *
     * @param speakerList 扬声器列表 ArrayList
     * @return 回调 Response
     */
    @Keep
    public static native Response<Void> setSpeakers(ArrayList<DeviceInfo> speakerList);

    /**
     * 设置当前要使用的麦克风设备
     *
     * @return 回调 Response
     */
    @Keep
    public static native Response<Void> setCurrentUsedMicrophoneDevice(int device);


    /*
        Mobile
     */

    /**
     * 获取音频输出设备连接状态
     *
     * @return {@link com.lanvilio.aqua.audio_device.AudioDeviceStatus.Data}
     */
    @Keep
    public static native Response<AudioDeviceStatus.Data> getOutputDeviceConnectStatus();

    /**
     * 获取系统某个类型音量的最大值
     *
     * @param type 流类型
     * @return 系统最大音量
     */
    @Keep
    public static native Response<Short> getSystemStreamMaxVolume(short type);

    /**
     * 获取系统某个类型音量的最小值
     *
     * @param type 流类型
     * @return 系统最小音量
     */
    @Keep
    public static native Response<Short> getSystemStreamMinVolume(short type);

    /**
     * 获取系统某个类型音量
     *
     * @param type 流类型
     * @return 系统某个类型的音量
     */
    @Keep
    public static native Response<Short> getSystemStreamVolume(short type);

    /**
     * 设置系统某个类型音量
     *
     * @param type     流类型
     * @param volume   音量
     * @param callback 回调
     */
    @Keep
    public static native void setSystemStreamVolume(short type, short volume, Callback<Void> callback);

    /**
     * 获取当前系统使用的扬声器设备
     *
     * @return 当前系统使用的扬声器设备 {@link com.lanvilio.aqua.audio_device.DeviceInfo}
     */
    @Keep
    public static native Response<DeviceInfo> getSystemUsedSpk();

    /**
     * 获取当前系统使用的麦克风设备
     *
     * @return 当前系统使用的麦克风设备 {@link com.lanvilio.aqua.audio_device.DeviceInfo}
     */
    @Keep
    public static native Response<DeviceInfo> getSystemUsedMic();

    /**
     * 查找name是否在设备列表中
     */
    @Keep
    public static native Response<DeviceInfo> getMatchedSpeaker(String speaker);

    /**
     * 查找name是否在设备列表中
     */
    @Keep
    public static native Response<DeviceInfo> getMatchedMicrophone(String microphone);

    /**
     * Registers an observer for the callbacks declared in DeviceObserver. The same instance is the
     * handle that removeObserver takes.
     */
    @Keep
    public static native void addObserver(DeviceObserver observer);

    /**
     * Pass the instance that was given to addObserver.
     */
    @Keep
    public static native void removeObserver(DeviceObserver observer);

    /**
     * 是否启用内置AEC
     */
    @Keep
    public static native Response<Void> enableBuiltInAec(boolean enable);

    /**
     * 内置AEC是否可用
     */
    @Keep
    public static native Response<Boolean> isBuiltInAecAvailable();

    /**
     * 是否启用内置NS
     */
    @Keep
    public static native Response<Void> enableBuiltInAns(boolean enable);

    /**
     * 内置NS是否可用
     */
    @Keep
    public static native Response<Boolean> isBuiltInAnsAvailable();

    /**
     * 是否启用内置AGC
     */
    @Keep
    public static native Response<Void> enableBuiltInAgc(boolean enable);

    /**
     * 内置AGC是否可用
     */
    @Keep
    public static native Response<Boolean> isBuiltInAgcAvailable();

    /**
     * 当前实际使用的扬声器是否为默认设备
     */
    @Keep
    public static native Response<Boolean> isActualSpeakerDefault();

    /**
     * Get current actual used microphone
     * @return Current actual used microphone
     */
    @Keep
    public static native Response<DeviceInfo> getCurrentActualUsedMicrophone();

    /**
     * Get current actual used speaker
     * @return Current actual used speaker
     */
    @Keep
    public static native Response<DeviceInfo> getCurrentActualUsedSpeaker();

    /**
     * AEC是否可用
     */
    @Keep
    public static native Response<Boolean> isAecAvailable();
}
