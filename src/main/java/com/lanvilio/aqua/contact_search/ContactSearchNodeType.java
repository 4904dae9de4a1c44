/*
 * Node-type numbers 0 to 18 with no gaps. ContactSearchCondition carries them as Data wrappers in
 * its nodeTypes list, and that condition is passed to ContactSearch's native calls. The numbers
 * themselves are therefore what reaches native code, so changing one changes what a search
 * receives.
 */
package com.lanvilio.aqua.contact_search;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ContactSearchNodeType {
    /** 不设置 */
    int None = 0;
    /** 普通群组 */
    int VirtualGroup = 1;
    /** 员工组 */
    int StaffGroup = 2;
    /** 员工 */
    int Staff = 3;
    /** 设备组 */
    int DeviceGroup = 4;
    /** 设备 */
    int Device = 5;
    /** 个人会议室组 */
    int VmrGroup = 6;
    /** 个人会议室 */
    int Vmr = 7;
    /** 会议室组 */
    int MeetingRoomGroup = 8;
    /** 普通会议室 */
    int MeetingRoomNone = 9;
    /** 视频会议室 */
    int MeetingRoomGeneral = 10;
    /** 视频点 */
    int MeetingRoomVideo = 11;
    /** 三方设备组 */
    int ThirdPartyDeviceGroup = 12;
    /** 三方设备 */
    int ThirdPartyDevice = 13;
    int Manager = 14;
    int ServiceAccountRobotGroup = 15;
    int ServiceAccountRobot = 16;
    int ApplicationRobotGroup = 17;
    int ApplicationRobot = 18;

    /**
     * Wrapper whose int is fixed at construction; it has no equals or toString of its own, so two
     * wrappers of the same number are distinct objects.
     */
    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
