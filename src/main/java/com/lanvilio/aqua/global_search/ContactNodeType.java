/*
 * Numbers kinds of contact tree node, from None 0 to ApplicationRobot 18, each one more than the
 * last. Several group kinds sit directly before their member kind, such as StaffGroup 2 then Staff
 * 3. ContactSearchCondition holds a list of Data wrappers for these.
 */
package com.lanvilio.aqua.global_search;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ContactNodeType {

    int None = 0;

    int VirtualGroup = None + 1;

    int StaffGroup = VirtualGroup + 1;

    int Staff = StaffGroup + 1;

    int DeviceGroup = Staff + 1;

    int Device = DeviceGroup + 1;

    int VmrGroup = Device + 1;

    int Vmr = VmrGroup + 1;

    /**
     * MeetingRoomGroup is 8 and is followed by three room kinds, 9 to 11, rather than one.
     */
    int MeetingRoomGroup = Vmr + 1;

    int MeetingRoomNone = MeetingRoomGroup + 1;

    int MeetingRoomGeneral = MeetingRoomNone + 1;

    int MeetingRoomVideo = MeetingRoomGeneral + 1;

    int ThirdPartyDeviceGroup = MeetingRoomVideo + 1;

    int ThirdPartyDevice = ThirdPartyDeviceGroup + 1;

    int Manager = ThirdPartyDevice + 1;

    int ServiceAccountRobotGroup = Manager + 1;

    int ServiceAccountRobot = ServiceAccountRobotGroup + 1;

    int ApplicationRobotGroup = ServiceAccountRobot + 1;

    int ApplicationRobot = ApplicationRobotGroup + 1;

    /**
     * Wraps one node-type number as an immutable object so it can go in an ArrayList.
     */
    @Keep
    final class Data {
        @Keep
        public final int mData;
        @Keep
        public Data(int data) { this.mData = data; }

        @Keep
        public int getData() { return  mData; }
    }
}
