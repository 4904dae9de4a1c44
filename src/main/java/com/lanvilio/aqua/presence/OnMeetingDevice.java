/*
 * Pairs a device's client ID, a state number, and its DeviceActivity and DeviceType codes with the
 * DeviceMeetingData of the meeting it is in. Presence.getOnMeetingDevices returns a list of these.
 * The state field has no type annotation, so any int is accepted there. Setters return this.
 */
package com.lanvilio.aqua.presence;

import androidx.annotation.Keep;

/**
 * 在会议中的设备信息
 */
@Keep
public final class OnMeetingDevice {
    /** 设备clientid */
    @Keep
    private String mClientId;

    /** 设备状态 */
    @Keep
    private int mState;

    /** 设备Activity */
    @Keep
    @DeviceActivity
    private int mActivity;

    /** 设备类型 */
    @Keep
    @DeviceType
    private int mDeviceType;

    /** 会议数据 */
    @Keep
    private DeviceMeetingData mMeetingData;


    public OnMeetingDevice() {
        this.mClientId = "";
        this.mState = 0;
        this.mActivity = 0;
        this.mDeviceType = 0;
        // Creates an empty DeviceMeetingData so that getMeetingData is non-null on a default
        // object.
        this.mMeetingData = new DeviceMeetingData();
    }

    @Keep
    public OnMeetingDevice(String clientId, int state, @DeviceActivity int activity, @DeviceType int deviceType,
                           DeviceMeetingData meetingData) {
        this.mClientId = clientId;
        this.mState = state;
        this.mActivity = activity;
        this.mDeviceType = deviceType;
        // Keeps the passed object itself, null included, so later edits through its setters show
        // in this device as well.
        this.mMeetingData = meetingData;
    }

    @DeviceActivity
    public int getActivity() {
        return mActivity;
    }

    public String getClientId() {
        return mClientId;
    }

    @DeviceType
    public int getDeviceType() {
        return mDeviceType;
    }

    public DeviceMeetingData getMeetingData() {
        return mMeetingData;
    }

    public int getState() {
        return mState;
    }

    public OnMeetingDevice setActivity(@DeviceActivity int activity) {
        this.mActivity = activity;
        return this;
    }

    public OnMeetingDevice setClientId(String clientId) {
        this.mClientId = clientId;
        return this;
    }

    public OnMeetingDevice setDeviceType(@DeviceType int deviceType) {
        this.mDeviceType = deviceType;
        return this;
    }

    /**
     * Replaces the reference with no copy or null check, so a null here reaches the meeting-data
     * getter unchanged.
     */
    public OnMeetingDevice setMeetingData(DeviceMeetingData meetingData) {
        this.mMeetingData = meetingData;
        return this;
    }

    public OnMeetingDevice setState(int state) {
        this.mState = state;
        return this;
    }

    @Override
    public String toString() {
        // Appends the nested meeting data through its own toString, so a null reference prints as
        // null.
        return "OnMeetingDevice{" +
                "clientId=" + mClientId +
                ",state=" + mState +
                ",activity=" + mActivity +
                ",deviceType=" + mDeviceType +
                ",meetingData=" + mMeetingData +
                ",}";
    }
}
