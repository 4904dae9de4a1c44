/*
 * Defines int codes for the kinds of contact directory node. They live as constants in an
 * annotation kept only in source, so the annotation can mark int values while compiled code
 * carries plain ints. Data wraps one such code in a small immutable object for places that need an
 * object instead of an int.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 通讯录节点
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ContactNodeType {

    /**
     * The codes run from 0 to 12 and then jump to 17 through 20. Values 13 to 16 have no constant
     * here, so code checking these values should not treat them as one unbroken range.
     */
    int None = 0;
    /**
     * 组织
     */
    int VirtualGroup = 1;
    /**
     * 员工组
     */
    int StaffGroup = 2;
    /**
     * 员工
     */
    int Staff = 3;
    /**
     * 设备组
     */
    int DeviceGroup = 4;
    /**
     * 设备
     */
    int Device = 5;
    /**
     * VMR组
     */
    int VmrGroup = 6;
    /**
     * VMR
     */
    int Vmr = 7;
    /**
     * 会议室组
     */
    int MeetingRoomGroup = 8;
    /**
     * 会议室
     */
    int MeetingRoom = 9;
    /**
     * 第三方设备组
     */
    int ThirdPartyDeviceGroup = 10;
    /**
     * 第三方设备
     */
    int ThirdPartyDevice = 11;
    /**
     * 管理账号
     */
    int Manager = 12;
    /**
     * 系统机器人组
     */
    int ServiceAccountRobotGroup = 17;
    /**
     * 系统机器人
     */
    int ServiceAccountRobot = 18;
    /**
     * 应用机器人组
     */
    int ApplicationRobotGroup = 19;
    /**
     * 应用机器人
     */
    int ApplicationRobot = 20;

    /**
     * Data is an implicitly static member of the annotation. mData is final and set once in the
     * constructor, so a Data never changes. Because the annotation is kept only in source, nothing
     * at runtime stops a Data from holding an int that matches no constant.
     */
    @Keep
    final class Data {

        @Keep
        public @ContactNodeType
        final int mData;

        @Keep
        public Data(@ContactNodeType int data) {
            this.mData = data;
        }

        @Keep
        public @ContactNodeType
        int getData() {
            return this.mData;
        }
    }
}
