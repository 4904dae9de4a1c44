package com.lanvilio.aqua.meeting_upgrade;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.meeting_common.MediaConfig;

@Keep
public class MeetingUpgrade {

    /**
     * 替换 phone 的 callId
     *
     * @param sourceCallId 将被替换的 callId
     * @param targetCallId 用于替换的 callId
     * @return 返回Response，错误通过返回值获取
     */
    @Keep
    public static native Response<Void> replacePhoneTalkId(int sourceCallId, int targetCallId);

    /**
     * 开始升级会议
     *
     * @param callId      被升级会议的 callId
     * @param subject     升级到会议的名称
     * @param mediaConfig 媒体配置
     * @return 返回Response，错误通过返回值获取
     */
    @Keep
    public static native Response<Integer> upgradeMeeting(int callId, String subject, MediaConfig mediaConfig);

    /**
     * 开始升级会议
     *
     * @param callId 被升级会议的 callId
     * @return 返回Response，错误通过返回值获取
     */
    @Keep
    public static native Response<Integer> upgradeMeeting2(int callId, UpgradeMeetingParam upgradeMeetingParam, MediaConfig mediaConfig);

    /**
     * 设置升级后的会议ID
     *
     * @param callId          被升级会议的 callId
     * @param upgradeMeetingId 升级后的会议 Id
     * @return 返回Response，错误通过返回值获取
     */
    @Keep
    public static native Response<Void> setUpgradedMeeting(int callId, int upgradeMeetingId);

    /**
     * 设置原始会议升级失败
     *
     * @param callId 被升级会议的 Id
     * @param bizCode BizCode
     * @param reason  reason
     * @return 返回Response，错误通过返回值获取
     */
    @Keep
    public static native Response<Void> setUpgradedMeetingFailure(int callId, int bizCode, String reason);

    @Keep
    public static native void addObserver(MeetingUpgradeObserver observer);

    @Keep
    public static native void removeObserver(MeetingUpgradeObserver observer);
}
