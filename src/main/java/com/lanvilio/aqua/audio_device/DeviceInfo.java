package com.lanvilio.aqua.audio_device;

import androidx.annotation.Keep;

/**
 * 设备信息
 *
 */
@Keep
public final class DeviceInfo {
    /**
     * 设备名称
     */
    @Keep
    private String mFriendlyName;
    /**
     * 设备 id
     */
    @Keep
    private String mDeviceId;
    /**
     * id
     */
    @Keep
    private String mId;

    /**
     * Fields start as empty strings, not null.
     */
    public DeviceInfo() {
        mFriendlyName = "";
        mDeviceId = "";
        mId = "";
    }

    /**
     * Argument order is friendly name, device id, then id. The two ids are separate fields, and
     * swapping them goes unnoticed by the compiler.
     */
    @Keep
    public DeviceInfo(String friendlyName, String deviceId, String id) {
        this.mFriendlyName = friendlyName;
        this.mDeviceId = deviceId;
        this.mId = id;
    }

    /**
     * 获取设备 id
     *
     * @return 设备 id
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * 获取设备名称
     *
     * @return 设备名称
     */
    public String getFriendlyName() {
        return mFriendlyName;
    }

    /**
     * 获取 id
     *
     * @return id
     */
    public String getId() {
        return mId;
    }

    /**
     * 设置设备 id
     *
     * @param deviceId 设备 id
     */
    public DeviceInfo setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
        return this;
    }

    /**
     * 设置设备名称
     *
     * @param friendlyName 设备名称
     */
    public DeviceInfo setFriendlyName(String friendlyName) {
        this.mFriendlyName = friendlyName;
        return this;
    }

    /**
     * 设置 id
     *
     * @param id id
     */
    public DeviceInfo setId(String id) {
        this.mId = id;
        return this;
    }

    /**
     * Each field is followed by a comma, so the output always ends with ",}".
     */
    @Override
    public String toString() {
        return "DeviceInfo{" +
                "friendlyName=" + mFriendlyName + "," +
                "deviceId=" + mDeviceId + "," +
                "id=" + mId + "," +
                "}";
    }
}
