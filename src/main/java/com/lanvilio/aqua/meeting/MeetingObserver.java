package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meeting.types.CancelInviteMessage;
import com.lanvilio.aqua.meeting.types.CredentialInfo;
import com.lanvilio.aqua.meeting.types.InviteUserMessage;
/**
 * Callback base class in which every method is an empty no-op. A subclass overrides only the
 * events it needs, and every other event is ignored.
 */
@Keep
public class MeetingObserver {
    /**
     * 收到取消邀请回调
     * @param message 取消邀请消息
     * @see CancelInviteMessage
     */
    @Keep
    public void onCancelInvite(CancelInviteMessage message) {}

    /**
     * 收到邀请回调
     * @param message 邀请消息
     * @see InviteUserMessage
     */
    @Keep
    public void onInviteUser(InviteUserMessage message) {}

    /**
     * 收到带参数的邀请回调
     * @param message 邀请消息
     * @see InviteUserMessage
     */
    @Keep
    public void onInviteUserWithParams(InviteUserMessage message) {}

    /**
     * 被邀请加入会议回调<br>
     * @param status 状态<br>
     */
    @Keep
    public void onInvited(int status) {}

    /**
     * 带credential信息的入会回调<br>
     * @param status 入会状态<br>
     * @param info 参数<br>
     * @see CredentialInfo
     */
    @Keep
    public void onJoining(int status, CredentialInfo info) {}

    /**
     * 会议创建回调<br>
     * @param status 创建状态<br>
     */
    @Keep
    public void onCreated(int status) {}

    /**
     * 会议中指令入会回调<br>
     * @param meetingNumber 会议号<br>
     * @param pwd 会议密码<br>
     */
    @Keep
    public void onCommandJoinConference(String meetingNumber, String pwd) {}

    /**
     * 会议中指令建会回调<br>
     */
    @Keep
    public void onCommandMeetingNow() {}

    /**
     * 冲突会议回调<br>
     * @param reason 冲突原因<br>
     * @param flag 会议类型<br>
     * @param confIds 会议id<br>
     */
    @Keep
    public void onConflicting(int reason, int flag, String confIds) {}

    /**
     * 入会准备中回调<br>
     * @param status 入会状态<br>
     */
    @Keep
    public void onPreparing(int status) {}

    /**
     * 入会等候中回调<br>
     * @param status 入会状态<br>
     */
    @Keep
    public void onWaiting(int status) {}

    /**
     * 入会连接中回调<br>
     * @param status 入会状态<br>
     */
    @Keep
    public void onConnecting(int status) {}

    /**
     * 入会连接成功回调<br>
     * @param status 入会状态<br>
     */
    @Keep
    public void onConnected(int status) {}

    /**
     * 会议结束回调<br>
     * @param reason 原因<br>
     * @param code 会议结束原因<br>
     * @param confIds 会议id<br>
     */
    @Keep
    public void onFinished(int reason, int code, String confIds) {}

    /**
     * 密码错误回调<br>
     * @param reason 错误原因<br>
     */
    @Keep
    public void onPasswordError(int reason) {}

    /**
     * 准备入会回调<br>
     * @param confType 会议类型<br>
     * @param profile 会议特征<br>
     */
    @Keep
    public void onReadyJoinMeeting2(int confType, int profile) {}

    /**
     * 准备入会回调<br>
     * @param confType 会议类型<br>
     */
    @Keep
    public void onReadyJoinMeeting(int confType) {}

    /**
     * 会议切换到电话回调<br>
     * @param confType 会议类型<br>
     * @param uid 用户id<br>
     */
    @Keep
    public void onSwitchMeetingToPhone(int confType, String uid) {}

    /**
     * 会议切换到PC回调<br>
     * @param confType 会议类型<br>
     */
    @Keep
    public void onSwitchMeetingToPc(int confType) {}

    /**
     * 媒体内容就绪回调<br>
     * @param code 结果<br>
     * @param mediaContent 媒体内容<br>
     * @see MeetingMediaContent
     */
    @Keep
    public void onMediaContentReady(int code, MeetingMediaContent mediaContent) {}

    /**
     * 注册回调<br>
     * @param result 结果<br>
     * @param data 注册数据<br>
     */
    @Keep
    public void onRegisterInfoNotify(int result, RegisterInfo data) {}

    /**
     * 注册回调<br>
     * @param hResult 结果<br>
     * @param registerInfo 注册数据<br>
     * @param isRegister 是否注册<br>
     */
    @Keep
    public void onRegisterInfoNotify2(int hResult, RegisterInfo registerInfo, int isRegister) {}

    /**
     * 主持人Key错误<br>
     * @param hResult 状态码<br>
     * @param expireTime 过期时间<br>
     * @param hdtType 类型<br>
     */
    @Keep
    public void onHostKeyError(int hResult, int expireTime, String hdtType) {}

    /**
     * 媒体服务器通道状态变化<br>
     * @param channelType 媒体通道类型<br>
     * @param enabled 通道开启状态<br>
     */
    @Keep
    public void onMediaServerChannelStatusChanged(int channelType, int enabled) {}

    /**
     * 出席者媒体服务器类型变化<br>
     * @param count 出席者数量<br>
     * @param serverType 媒体服务器类型<br>
     */
    @Keep
    public void onAttendMediaServerTypeChanged(int count, int serverType) {}

    /**
     * 重新入会回调<br>
     * @param meetingStatus 会议状态<br>
     * @param rejoinParam 重连数据<br>
     */
    @Keep
    public void onRejoinMeeting(int meetingStatus, RejoinParam rejoinParam) {}

    /**
     * 因冲突结束会议回调<br>
     */
    @Keep
    public void onFinishedByConflict(int confId, int targetConfId, String reason, String conflictInfo) {}

    /**
     * 会议结束回调<br>
     * @param isEnableOverEndFeature 是否启用结束功能<br>
     */
    @Keep
    public void onFinishedByBeforeHost(int confId, int reason, String detail, int isEnableOverEndFeature) {}

    /**
     * 加入分组讨论回调<br>
     * @param result 结果<br>
     * @param roomId id<br>
     */
    @Keep
    public void onJoinBreakoutRoom(int result, int roomId) {}

    /**
     * 返回主会场回调<br>
     * @param result 结果<br>
     */
    @Keep
    public void onReturnMainRoom(int result, int roomId) {}

    /**
     * 切换分组回调<br>
     * @param result 结果<br>
     */
    @Keep
    public void onSwitchBreakoutRoom(int result, int roomId) {}

    /**
     * 电话离开会议回调<br>
     * @param code 结果<br>
     */
    @Keep
    public void onPhoneLeaveMeeting(int code) {}

    /**
     * 账号信息加载完成<br>
     * @param fail 是否获取失败<br>
     */
    @Keep
    public void onStaticInfoLoaded(int fail) {}

    /**
     * 加入分组失败回调<br>
     * @param type jointype<br>
     * @param boId boid<br>
     * @param timeout 是否超时<br>
     */
    @Keep
    public void onJoinBoFail(int type, int boId, int timeout) {}

}
