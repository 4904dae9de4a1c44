package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only int codes for contact kinds, covering both groups and their members. Values 12 to 16
 * and 21 to 26 are unassigned. None (-1) is what a fresh ContactInfo holds. Data boxes one code.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ContactType {
    /**
     * None type
     */
    int None  = -1;

    /**
     * virtual group type
     */
    int VirtualGroup  = 0;

    /**
     * Staff group type
     */
    int StaffGroup  = 1;

    /**
     * Staff type
     */
    int Staff  = 2;

    /**
     * Device group type
     */
    int DeviceGroup  = 3;

    /**
     * Device type
     */
    int Device  = 4;

    /**
     * Vmr group type
     */
    int VmrGroup  = 5;

    /**
     * Vmr type
     */
    int Vmr  = 6;

    /**
     * Meeting room group type
     */
    int MeetingRoomGroup  = 7;

    /**
     * MeetingRoom type
     */
    int MeetingRoom  = 8;

    /**
     * Third party device group type
     */
    int ThirdPartyDeviceGroup  = 9;

    /**
     * Third party device type
     */
    int ThirdPartyDevice  = 10;

    /**
     * Manager type
     */
    int Manager  = 11;

    /**
     * Service account robot group type
     */
    int ServiceAccountRobotGroup  = 17;

    /**
     * Service account robot type
     */
    int ServiceAccountRobot  = 18;

    /**
     * Application robot group type
     */
    int ApplicationRobotGroup  = 19;

    /**
     * Application robot type
     */
    int ApplicationRobot  = 20;

    /**
     * WebHook robot type
     */
    int WebHookRobot  = 27;

    /**
     * Wraps a ContactType value
     */
    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
