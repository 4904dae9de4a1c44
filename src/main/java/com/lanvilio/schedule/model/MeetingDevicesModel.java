/*
 * Describes one device in an online meeting: client id, state, activity, device type and its
 * DeviceMeetingDataModel. The no-argument constructor fills defaults, and the five-argument one
 * stores its arguments as given. Only the client id and meeting data have getters; state, activity
 * and type are written through setters and read back only in toString.
 */
package com.lanvilio.schedule.model;

import androidx.annotation.Keep;

/**
 * desciption: 在线参会设备Model
 */
public class MeetingDevicesModel {

    @Keep
    private String mClientId;//  (string)
    @Keep
    private int mState;
    @Keep
    private int mActivity;
    @Keep
    private int mDeviceType;
    @Keep
    private DeviceMeetingDataModel mMeetingData;


    /**
     * The defaults give an empty client id, zeros for the three ints, and a fresh non-null meeting
     * data object. The type value 0 is also Invalid in DeviceTypeModel.
     */
    public MeetingDevicesModel() {
        mClientId = "";
        mState = 0;
        mActivity = 0;
        mDeviceType = 0;
        mMeetingData = new DeviceMeetingDataModel();
    }


    /**
     * The meetingData argument is stored without a null check; a null here prints as "null" in
     * toString.
     */
    @Keep
    public MeetingDevicesModel(String clientId, int deviceState, int deviceActivity, int deviceType, DeviceMeetingDataModel meetingData) {
        mClientId = clientId;
        mState = deviceState;
        mActivity = deviceActivity;
        mDeviceType = deviceType;
        mMeetingData = meetingData;
    }

    public String getClientId() {
        return mClientId;
    }

    public DeviceMeetingDataModel getMeetingData() {
        return mMeetingData;
    }

    public void setActivity(int activity) {
        mActivity = activity;
    }

    public void setClientId(String clientId) {
        mClientId = clientId;
    }

    public void setDeviceType(int deviceType) {
        mDeviceType = deviceType;
    }

    public void setMeetingData(DeviceMeetingDataModel meetingData) {
        mMeetingData = meetingData;
    }

    public void setState(int state) {
        mState = state;
    }

    @Override
    public String toString() {
        // The output ends with ",}", and the nested meeting data is printed through
        // DeviceMeetingDataModel.toString.
        return "OnMeetingDevice{" +
                "clientId=" + mClientId +
                ",state=" + mState +
                ",activity=" + mActivity +
                ",deviceType=" + mDeviceType +
                ",meetingData=" + mMeetingData +
                ",}";
    }
}
