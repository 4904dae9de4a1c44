/*
 * Static entry point to the device layer in which every method is native and bound through JNI.
 * Calling any of them needs the implementing native library loaded first, or the JVM throws
 * UnsatisfiedLinkError. Queries and most setters return a Response wrapping the result, such as a
 * DeviceInfo, a list of them or a boxed number. The volume setter and the three permission updates
 * instead report through a Callback. addObserver and removeObserver take the DeviceObserver whose
 * methods receive device changes.
 */
package com.lanvilio.aqua.device;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import java.util.ArrayList;

@Keep
@SuppressWarnings("unused")
public class Device {
    @Keep public static native void addObserver(DeviceObserver observer);
    @Keep public static native Response<Void> enableBuiltInAec(boolean b);
    @Keep public static native Response<Void> enableBuiltInAgc(boolean b);
    @Keep public static native Response<Void> enableBuiltInAns(boolean b);
    @Keep public static native Response<DeviceInfo> getActiveSpeakerCamera();
    @Keep public static native Response<DeviceInfo> getCamera(String id);
    /**
     * Cameras come back as ArrayList<DeviceInfo>, the same type that setCameras, setMicrophones
     * and setSpeakers take. A list read here can be edited with DeviceInfo setters and passed
     * back.
     */
    @Keep public static native Response<ArrayList<DeviceInfo>> getCameras();
    @Keep public static native Response<DeviceInfo> getCurrentActualUsedCamera();
    @Keep public static native Response<DeviceInfo> getCurrentActualUsedMicrophone();
    @Keep public static native Response<DeviceInfo> getCurrentActualUsedSpeaker();
    @Keep public static native Response<Integer> getCurrentMicSampleRate();
    /**
     * The getCurrentUsed methods return only a String id, while the getCurrentActualUsed methods
     * return a full DeviceInfo. The id form matches what setCurrentUsedCamera,
     * setCurrentUsedMicrophone and setCurrentUsedSpeaker accept.
     */
    @Keep public static native Response<String> getCurrentUsedCamera();
    @Keep public static native Response<String> getCurrentUsedMicrophone();
    @Keep public static native Response<String> getCurrentUsedSpeaker();
    @Keep public static native Response<DeviceInfo> getMainCamera();
    @Keep public static native Response<DeviceInfo> getMatchedMicrophone(String id);
    @Keep public static native Response<DeviceInfo> getMatchedSpeaker(String id);
    @Keep public static native Response<ArrayList<DeviceInfo>> getMicrophones();
    /**
     * The status is boxed in AudioDeviceStatus.Data because a generic Response cannot hold a bare
     * int. Read it with getData().
     */
    @Keep public static native Response<AudioDeviceStatus.Data> getOutputDeviceConnectStatus();
    @Keep public static native Response<ArrayList<DeviceInfo>> getSpeakers();
    @Keep public static native Response<Short> getSystemStreamMaxVolume(short streamType);
    @Keep public static native Response<Short> getSystemStreamMinVolume(short streamType);
    @Keep public static native Response<Short> getSystemStreamVolume(short streamType);
    @Keep public static native Response<DeviceInfo> getSystemUsedMic();
    @Keep public static native Response<DeviceInfo> getSystemUsedSpk();
    @Keep public static native Response<Boolean> isActualSpeakerDefault();
    @Keep public static native Response<Boolean> isAecAvailable();
    @Keep public static native Response<Boolean> isBuiltInAecAvailable();
    @Keep public static native Response<Boolean> isBuiltInAgcAvailable();
    @Keep public static native Response<Boolean> isBuiltInAnsAvailable();
    @Keep public static native void removeObserver(DeviceObserver observer);
    @Keep public static native Response<Void> setActiveSpeakerCamera(String id);
    @Keep public static native Response<Void> setCameraName(String id, String name);
    @Keep public static native Response<Void> setCameras(ArrayList<DeviceInfo> cameras);
    @Keep public static native Response<Void> setCurrentUsedCamera(String id);
    @Keep public static native Response<Void> setCurrentUsedMicrophone(String id);
    /**
     * Takes a MobileAudioDevice constant instead of an id string, unlike setCurrentUsedMicrophone.
     * That value is checked only by lint through the source-level annotation.
     */
    @Keep public static native Response<Void> setCurrentUsedMicrophoneDevice(@MobileAudioDevice int dev);
    @Keep public static native Response<Void> setCurrentUsedSpeaker(String id);
    @Keep public static native Response<Void> setMainCamera(String id);
    @Keep public static native Response<Void> setMicrophones(ArrayList<DeviceInfo> microphones);
    @Keep public static native Response<Void> setSpeakers(ArrayList<DeviceInfo> speakers);
    /**
     * percent is a short, and the outcome arrives through cb instead of a return value, as with
     * the three permission updates below.
     */
    @Keep public static native void setSystemStreamVolume(short streamType, short percent, Callback<Void> cb);
    @Keep public static native void updateBluetoothPermissionStatus(boolean granted, Callback<Void> cb);
    @Keep public static native void updateMicrophonePermissionStatus(boolean granted, Callback<Void> cb);
    @Keep public static native void updateSystemCallPermissionStatus(boolean granted, Callback<Void> cb);
}
