package com.lanvilio.ylservice.call;

import com.lanvilio.aqua.meetingself.types.TranslationLanguage;
import com.lanvilio.aqua.meetingvote.types.VoteStatus;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandlerListener;
import com.lanvilio.ylservice.call.impl.meeting.entity.InterpreterInfoEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MediaServerChannelStatusEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingDeletedMember;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFinishEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInfoDatum;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLobbySetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMediaSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingQASetting;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingRecordStatus;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingRtmpStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSimpleMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.PolymericRecordEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.RecordInfoEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.RecordTipNotifyState;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.ThirdPartyLiveStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.TranslationLanguageEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.YoutubeLiveStatus;
import com.lanvilio.ylservice.model.BizCodeModel;

import java.util.List;

/**
 * Adapter from IMeetingHandlerListener callbacks to mMsgDispatcher. Every callback forwards
 * exactly once, synchronously on the calling thread. This class keeps no state of its own and
 * filters nothing. Most events are tagged with mCid from the base class so listeners can tell
 * which call they belong to. Channel-scoped events are forwarded without mCid; these cover
 * interpretation, translation languages, media server channels, record notify, barrage, subtitle
 * availability and webinar start. Keep that split when adding a callback, because the dispatcher's
 * signatures differ between the two groups.
 */
public class InnerMeetingObserver extends BaseInnerObserver implements IMeetingHandlerListener {

    /**
     * 会议是否允许用户改名
     *
     * @param allow     当前允不允许改名
     * @param oldAllow  之前允不允许改名
     */
    public void onAllowRenameSelfChanged(boolean allow, boolean oldAllow) {
        mMsgDispatcher.onAllowRenameSelfChanged(mCid, allow, oldAllow);
    }

    /**
     * 出现新的弹幕信息
     *
     * @param barrageStatus 弹幕操作状态
     */
    public void onBarrageUpdated(int barrageStatus) {
        // Not tagged with mCid; only the barrage operation status is forwarded.
        mMsgDispatcher.onBarrageUpdated(barrageStatus);
    }

    /**
     * 新增旁听成员
     *
     * @param allUsers 会议当前所有旁听成员(只包含增加的人员，可以根据id去查询具体成员信息)
     */
    public void onBroadcastUserAdded(List<MeetingMemberInfo> allUsers) {
        mMsgDispatcher.onBroadcastUserAdded(mCid, allUsers);
    }

    /**
     * 删除旁听成员
     *
     * @param allUsers 会议当前所有旁听成员
     */
    public void onBroadcastUserDeleted(List<MeetingDeletedMember> allUsers) {
        mMsgDispatcher.onBroadcastUserDeleted(mCid, allUsers);
    }

    /**
     * 刷新旁听列表
     */
    public void onBroadcastUserFullyChanged() {
        mMsgDispatcher.onBroadcastUserFullyChanged(mCid);
    }

    /**
     * 旁听列表排序
     */
    public void onBroadcastUserOrderChanged() {
        mMsgDispatcher.onBroadcastUserOrderChanged(mCid);
    }

    /**
     * 更新旁听成员信息
     *
     * @param allUsers 会议当前所有旁听成员
     * @param update   刚更新的成员
     */
    public void onBroadcastUserUpdated(List<MeetingMemberInfo> allUsers, List<MeetingMemberInfo> update) {
        mMsgDispatcher.onBroadcastUserUpdated(mCid, allUsers, update);
    }

    /**
     * 系统取消了某个翻译语言，语言取消后不可再恢复，所有终端一致
     *
     * @param channelId 通道
     * @param languages 翻译语言的详细数据
     */
    public void onChannelCancelled(int channelId, List<TranslationLanguageEntity> languages) {
        // Forwarded by channelId without mCid; listeners receiving this cannot tell which call it
        // came from.
        mMsgDispatcher.onChannelCancelled(channelId, languages);
    }

    /**
     * 聊天设置变化
     *
     * @param oldSetting   聊天旧设置
     * @param curSetting   聊天新设置
     */
    public void onChatSettingChanged(MeetingChatSetting oldSetting, MeetingChatSetting curSetting) {
        mMsgDispatcher.onChatSettingChanged(mCid, oldSetting, curSetting);
    }

    /**
     * 所有人员的“消息铃声”和“聊天气泡”开启状态发生变化
     */
    public void onChimeSettingChanged() {
        mMsgDispatcher.onChimeSettingChanged(mCid);
    }

    /**
     * 云录制状态变化
     *
     * @param status     录制状态码，暂未使用
     * @param recordInfo 录制状态变化信息，如果录制失败，包含失败原因
     */
    public void onCloudRecordStateChanged(int status, RecordInfoEntity recordInfo) {
        // status is not forwarded, so listeners see only recordInfo and must read any failure
        // reason from it.
        mMsgDispatcher.onCloudRecordStateChanged(mCid, recordInfo);
    }

    /**
     * 举手列表变化
     *
     * @param allUsers 当前所有举手成员
     * @param updates  变化的成员
     */
    public void onHandUpChanged(List<MeetingSimpleMemberInfo> allUsers, List<MeetingSimpleMemberInfo> updates) {
        mMsgDispatcher.onHandUpChanged(mCid, allUsers, updates);
    }

    /**
     * 新增与者成员
     *
     * @param allUsers 会议当前所有与者
     */
    public void onInteractiveUserAdded(List<MeetingMemberInfo> allUsers) {
        mMsgDispatcher.onInteractiveUserAdded(mCid, allUsers);
    }

    /**
     * 与者人数变更
     *
     * @param oldCount 变更前
     * @param newCount 变更后
     */
    public void onInteractiveUserCountChange(int oldCount, int newCount) {
        mMsgDispatcher.onInteractiveUserCountChange(mCid, oldCount, newCount);
    }

    /**
     * 删除与者
     *
     * @param allUsers 会议当前所有与者
     */
    public void onInteractiveUserDeleted(List<MeetingDeletedMember> allUsers) {
        mMsgDispatcher.onInteractiveUserDeleted(mCid, allUsers);
    }

    /**
     * 刷新与者列表
     */
    public void onInteractiveUserFullyChanged() {
        mMsgDispatcher.onInteractiveUserFullyChanged(mCid);
    }

    /**
     * 与者列表排序
     */
    public void onInteractiveUserOrderChanged() {
        mMsgDispatcher.onInteractiveUserOrderChanged(mCid);
    }

    /**
     * 更新与者信息
     *
     * @param allUsers 会议当前所有与者
     * @param update   刚更新的成员
     */
    public void onInteractiveUserUpdated(List<MeetingMemberInfo> allUsers, List<MeetingMemberInfo> update) {
        mMsgDispatcher.onInteractiveUserUpdated(mCid, allUsers, update);
    }

    /**
     * 系统取消了某个通道，所有终端一致
     *
     * @param status    状态
     * @param remIsSelf 是否为自己
     */
    public void onInterpreterCancelled(int status, boolean remIsSelf) {
        // Neither mCid nor a channel id is passed; listeners get only status and remIsSelf.
        mMsgDispatcher.onInterpreterCancelled(status, remIsSelf);
    }

    /**
     * 所有人员的“等候室”开启状态发生变化
     */
    public void onLobbySettingChanged(MeetingLobbySetting oldSetting, MeetingLobbySetting curSetting) {
        mMsgDispatcher.onLobbySettingChanged(mCid, oldSetting, curSetting);
    }

    /**
     * 新增等候室成员
     *
     * @param allUsers 会议当前所有等候室成员
     */
    public void onLobbyUserAdded(List<MeetingMemberInfo> allUsers) {
        mMsgDispatcher.onLobbyUserAdded(mCid, allUsers);
    }

    /**
     * 等候室人数变更
     *
     * @param oldCount 变更前
     * @param newCount 变更后
     */
    public void onLobbyUserCountChange(int oldCount, int newCount) {
        mMsgDispatcher.onLobbyUserCountChange(mCid, oldCount, newCount);
    }

    /**
     * 删除等候室成员
     *
     * @param allUsers 会议当前所有等候室成员
     */
    public void onLobbyUserDeleted(List<MeetingDeletedMember> allUsers) {
        mMsgDispatcher.onLobbyUserDeleted(mCid, allUsers);
    }

    /**
     * 刷新等候列表
     */
    public void onLobbyUserFullyChanged() {
        mMsgDispatcher.onLobbyUserFullyChanged(mCid);
    }

    /**
     * 等候列表排序
     */
    public void onLobbyUserOrderChanged() {
        mMsgDispatcher.onLobbyUserOrderChanged(mCid);
    }

    /**
     * 更新等候室成员
     *
     * @param allUsers 会议当前所有等候室成员
     * @param update   刚更新的成员
     */
    public void onLobbyUserUpdated(List<MeetingMemberInfo> allUsers, List<MeetingMemberInfo> update) {
        mMsgDispatcher.onLobbyUserUpdated(mCid, allUsers, update);
    }

    /**
     * 会议上锁状态变更
     *
     * @param lock    当前
     * @param oldLock 之前
     */
    public void onLockChanged(boolean lock, boolean oldLock) {
        mMsgDispatcher.onLockChanged(mCid, lock, oldLock);
    }

    /**
     * 通道状态变化
     *
     * @param channelId 当前channelid
     * @param status    通道状态
     */
    public void onMediaServerChannelStatusChanged(int channelId, MediaServerChannelStatusEntity status) {
        // channelId is forwarded in place of mCid, unlike the call-level events.
        mMsgDispatcher.onMediaServerChannelStatusChanged(channelId, status);
    }

    /**
     * 媒体设置变更
     *
     * @param oldMediaSetting   旧媒体设置
     * @param curMediaSetting   新媒体设置
     */
    public void onMediaSettingChange(MeetingMediaSetting oldMediaSetting,
                                     MeetingMediaSetting curMediaSetting) {
        // The dispatcher method is named onMediaSettingChanged while this callback is
        // onMediaSettingChange. Renaming one does not rename the other.
        mMsgDispatcher.onMediaSettingChanged(mCid, oldMediaSetting, curMediaSetting);
    }

    /**
     * 已成功连接
     */
    public void onMeetingConnected() {
        mMsgDispatcher.onMeetingConnected(mCid);
    }

    /**
     * 正在连接
     */
    public void onMeetingConnecting() {
        mMsgDispatcher.onMeetingConnecting(mCid);
    }

    /**
     * 会议已结束
     *
     * @param status 会议结束状态
     * @param note   结束说明
     * @param meetingEndInfo 会议结束值
     */
    public void onMeetingFinished(int status, String note, MeetingFinishEntity meetingEndInfo) {
        // status, note and meetingEndInfo are forwarded together, so listeners can read both the
        // code and the detailed end data.
        mMsgDispatcher.onMeetingFinished(mCid, status, note, meetingEndInfo);
    }

    /**
     * 被前向主持人退出会议
     *
     * @param reason 业务码
     * @param note   结束说明
     * @param code   状态码
     */
    public void onMeetingFinishedByBeforeHost(int reason, String note, int code) {
        // Both reason and code are forwarded, so listeners can tell the business code from the
        // status code.
        mMsgDispatcher.onMeetingFinishedByBeforeHost(mCid, reason, note, code);
    }

    /**
     * 被跟当前账号冲突的其他登录方式挤下会议
     *
     * @param reason 业务码
     * @param word   原因
     * @param device 终端型号
     */
    public void onMeetingFinishedByConflict(int reason, String word, String device) {
        // device is forwarded so listeners can name the conflicting terminal.
        mMsgDispatcher.onMeetingFinishedByConflict(mCid, reason, word, device);
    }

    /**
     * 会议信息变更
     *
     * @param oldMeetingInfo 会议旧信息
     * @param curMeetingInfo 会议新信息
     */
    public void onMeetingInfoChanged(MeetingInfoDatum oldMeetingInfo, MeetingInfoDatum curMeetingInfo) {
        mMsgDispatcher.onMeetingInfoChanged(mCid, oldMeetingInfo, curMeetingInfo);
    }

    /**
     * 收到字幕更新通知
     *
     * @param channelId 通道，未使用
     * @param subtitles      有新字幕通知，获取最新字幕
     */
    public void onNewSubtitles(int channelId, List<SubtitleEntity> subtitles) {
        // channelId is dropped and mCid is sent in its place, so subtitle listeners key updates by
        // call, not by channel.
        mMsgDispatcher.onNewSubtitles(mCid, subtitles);
    }

    /**
     * 翻译完成
     *
     * @param interpreterId 当前翻译员id
     */
    public void onNotifyInterpretationFinish(int interpreterId) {
        // Only interpreterId is passed, with no call or channel id.
        mMsgDispatcher.onNotifyInterpretationFinish(interpreterId);
    }

    /**
     * 设置翻译员
     *
     * @param interpreterId 当前翻译员id
     */
    public void onNotifyInterpretationStart(int interpreterId) {
        // Like interpretation finish, listeners receive only interpreterId.
        mMsgDispatcher.onNotifyInterpretationStart(interpreterId);
    }

    /**
     * 当前的配置参数变化了，此时需要重新查询，更新本地参数
     *
     * @param channelId 通道
     */
    public void onNotifyInterpretersInfoChange(int channelId) {
        // No interpreter data is attached, so listeners must re-query the configuration for
        // channelId to update local parameters.
        mMsgDispatcher.onNotifyInterpretersInfoChange(channelId);
    }

    /**
     * 通道支持的翻译语言发生变化
     *
     * @param languages 当前支持的翻译语言
     * @param status   状态
     */
    public void onNotifyTranslationLanguagesChanged(int status, List<TranslationLanguageEntity> languages) {
        // Sent without mCid; status and languages pass through unchanged.
        mMsgDispatcher.onNotifyTranslationLanguagesChanged(status, languages);
    }

    /**
     * 多流录制状态变化
     *
     * @param polymericRecord com.lanvilio.ylservice.call.impl.meeting.entity.PolymericRecordEntity 动态录制列表
     * @param status             多流录制状态
     * @param errorCode          错误码
     */
    public void onPolymericRecordStateChanged(PolymericRecordEntity polymericRecord, boolean status, BizCodeModel errorCode) {
        // Tagged with mCid; status and errorCode reach listeners unchanged, including when status
        // is false.
        mMsgDispatcher.onPolymericRecordStateChanged(mCid, polymericRecord, status, errorCode);
    }

    /**
     * QA设置变化
     *
     * @param oldQaSetting 旧设置
     * @param curQaSetting 新设置
     */
    public void onQaSettingChanged(MeetingQASetting oldQaSetting, MeetingQASetting curQaSetting) {
        mMsgDispatcher.onQaSettingChanged(mCid, oldQaSetting, curQaSetting);
    }

    /**
     * 实时字幕刷新
     *
     * @param channelId 通道，未使用
     * @param subtitles      最新字幕列表
     */
    public void onRealtimeSubtitleRefresh(int channelId, List<SubtitleEntity> subtitles) {
        // Same rule as new subtitles: channelId is discarded and the refresh is tagged with mCid
        // only.
        mMsgDispatcher.onRealtimeSubtitleRefresh(mCid, subtitles);
    }

    /**
     * 录制出错
     *
     * @param recordInfo 录制信息
     * @param reason     错误码
     */
    public void onRecordError(MeetingRecordStatus recordInfo, int reason) {
        mMsgDispatcher.onRecordError(mCid, recordInfo, reason);
    }

    /**
     * 录制通知状态发生变化
     *
     * @param channelId 当前channelid
     * @param state     当前录制通知状态
     */
    public void onRecordNotifyChanged(int channelId, RecordTipNotifyState state) {
        // Keyed by channelId, not mCid, like the other channel-scoped events.
        mMsgDispatcher.onRecordNotifyChanged(channelId, state);
    }

    /**
     * 录制设置项变化
     */
    public void onRecordSettingChanged() {
        mMsgDispatcher.onRecordSettingChanged(mCid);
    }

    /**
     * rtmp状态出错
     *
     * @param rtmpStatus rtmp状态
     * @param reason     原因
     */
    public void onRtmpError(MeetingRtmpStatus rtmpStatus, int reason) {
        mMsgDispatcher.onRtmpError(mCid, rtmpStatus, reason);
    }

    /**
     * rtmp状态变化
     *
     * @param rtmpStatus    当前rtmp状态
     * @param oldRtmpStatus 旧rtmp状态
     * @param isNotify      是否需要通知
     */
    public void onRtmpStatusChange(MeetingRtmpStatus rtmpStatus,
                                   MeetingRtmpStatus oldRtmpStatus, boolean isNotify) {
        // isNotify is passed through unchanged. This observer does not suppress the event when it
        // is false, so listeners must decide whether to show anything.
        mMsgDispatcher.onRtmpStatusChange(mCid, rtmpStatus, oldRtmpStatus, isNotify);
    }

    /**
     * 主持人取消放下您的手
     *
     * @param reason 业务码
     * @param note   服务器返回的原因
     */
    public void onSelfCancelHandUp(int reason, String note) {
        mMsgDispatcher.onSelfCancelHandUp(mCid, reason, note);
    }

    /**
     * 焦点人员状态变化
     *
     * @param focus 当前
     */
    public void onSelfFocusChange(boolean focus) {
        mMsgDispatcher.onSelfFocusChange(mCid, focus);
    }

    /**
     * 主持人让您发言
     *
     * @param reason 业务码
     * @param note   服务器返回的原因
     */
    public void onSelfHandUp(int reason, String note) {
        mMsgDispatcher.onSelfHandUp(mCid, reason, note);
    }

    /**
     * 同意下与者请求
     */
    public void onSelfHandupPass() {
        mMsgDispatcher.onSelfHandupPass(mCid);
    }

    /**
     * 拒绝下与者请求
     */
    public void onSelfHandupRefuse() {
        mMsgDispatcher.onSelfHandupRefuse(mCid);
    }

    /**
     * 成员自己信息变更
     *
     * @param oldInfo 成员旧信息
     * @param curInfo 成员新信息
     */
    public void onSelfInfoChange(MeetingMemberInfo oldInfo,
                                 MeetingMemberInfo curInfo) {
        mMsgDispatcher.onSelfInfoChange(mCid, oldInfo, curInfo);
    }

    /**
     * 通道翻译中
     *
     * @param channelId 通道
     * @param interpreterInfo 翻译员信息
     * @param enter           是否进入该通道翻译状态
     */
    public void onSelfInterpretationUpdate(int channelId, InterpreterInfoEntity interpreterInfo, boolean enter) {
        // Tagged with channelId, not mCid. enter tells listeners whether the channel's
        // interpreting state is being entered or left.
        mMsgDispatcher.onSelfInterpretationUpdate(channelId, interpreterInfo, enter);
    }

    /**
     * 自己进入等候室，或离开等候室
     *
     * @param isEnter true：进入等候室；false：离开等候室，即被接入会议
     */
    public void onSelfLobbyChange(boolean isEnter) {
        // isEnter false means leaving the lobby into the meeting; listeners receive the flag
        // unchanged.
        mMsgDispatcher.onSelfLobbyChange(mCid, isEnter);
    }

    /**
     * 自己本地录制权限发生变化
     *
     * @param enable 当前
     */
    public void onSelfLocalRecordPermChange(boolean enable) {
        mMsgDispatcher.onSelfLocalRecordPermChange(mCid, enable);
    }

    /**
     * 主持人将您静音
     *
     * @param reason 业务码
     * @param note   服务器返回的原因
     */
    public void onSelfMute(int reason, String note) {
        mMsgDispatcher.onSelfMute(mCid, reason, note);
    }

    /**
     * 自己身份变更
     *
     * @param oldRole      之前身份
     * @param currentRole  当前身份
     * @param isNotify     是否需要通知
     */
    public void onSelfRoleChange(MeetingMemberRole oldRole, MeetingMemberRole currentRole, boolean isNotify) {
        // isNotify is forwarded as given; suppressing user-facing prompts is left to listeners.
        mMsgDispatcher.onSelfRoleChange(mCid, oldRole, currentRole, isNotify);
    }

    /**
     * 设置我音频设备状态变化
     *
     * @param status         当前
     * @param device         音频设备
     * @param audioDeviceStatus 音频设备状态
     */
    public void onSelfSetAudio(String status, boolean device, int audioDeviceStatus) {
        mMsgDispatcher.onSelfSetAudio(mCid, status, device, audioDeviceStatus);
    }

    /**
     * 操作自己摄像头状态
     *
     * @param status         当前operator
     * @param device         视频设备
     * @param audioDeviceStatus 视频设备状态
     */
    public void onSelfSetVideo(String status, boolean device, int audioDeviceStatus) {
        mMsgDispatcher.onSelfSetVideo(mCid, status, device, audioDeviceStatus);
    }

    /**
     * 主持人将您恢复声音
     *
     * @param reason 业务码
     * @param note   服务器返回的原因
     */
    public void onSelfUnMute(int reason, String note) {
        mMsgDispatcher.onSelfUnMute(mCid, reason, note);
    }

    /**
     * 主持人将您视频关闭
     *
     * @param reason 业务码
     * @param note   服务器返回的原因
     */
    public void onSelfVideoOff(int reason, String note) {
        mMsgDispatcher.onSelfVideoOff(mCid, reason, note);
    }

    /**
     * 主持人将您视频开启
     *
     * @param reason 业务码
     * @param note   服务器返回的原因
     */
    public void onSelfVideoOn(int reason, String note) {
        mMsgDispatcher.onSelfVideoOn(mCid, reason, note);
    }

    /**
     * 通道执行失败
     *
     * @param reason          终端业务状态码
     * @param translationLanguage 执行失败的翻译语言
     */
    public void onSetActiveLanguageFailed(int reason, TranslationLanguage translationLanguage) {
        // Tagged with neither mCid nor a channel; only the reason code and the failed language
        // reach listeners.
        mMsgDispatcher.onSetActiveLanguageFailed(reason, translationLanguage);
    }

    /**
     * 成功请求分享
     */
    public void onShareGrabbed() {
        mMsgDispatcher.onShareGrabbed(mCid);
    }

    /**
     * 开始接收分享数据
     */
    public void onShareRecvStart() {
        mMsgDispatcher.onShareRecvStart(mCid);
    }

    /**
     * 停止接收分享数据
     */
    public void onShareRecvStop() {
        mMsgDispatcher.onShareRecvStop(mCid);
    }

    /**
     * 本地开始分享视频
     */
    public void onShareSendStart() {
        mMsgDispatcher.onShareSendStart(mCid);
    }

    /**
     * 本地关闭分享视频
     */
    public void onShareSendStop() {
        mMsgDispatcher.onShareSendStop(mCid);
    }

    /**
     * 演讲者变化列表
     *
     * @param users   当前
     * @param curSpeakers  之前
     */
    public void onSharerChanged(List<Integer> users, List<Integer> curSpeakers) {
        mMsgDispatcher.onSharerChanged(mCid, users, curSpeakers);
    }

    /**
     * 字幕可用状态
     *
     * @param status 字幕是否可用
     */
    public void onSubtitleAvailable(boolean status) {
        // Not tagged with mCid; listeners treat availability as global to the dispatcher.
        mMsgDispatcher.onSubtitleAvailable(status);
    }

    /**
     * 历史字幕发生更新，可以再次获取字幕列表
     *
     * @param channelId 通道，未使用
     */
    public void onSubtitleHistoryLoad(int channelId) {
        // Only mCid reaches listeners; they must fetch the subtitle list again themselves, since
        // no data is attached here.
        mMsgDispatcher.onSubtitleHistoryLoad(mCid);
    }

    /**
     * 第三直播流状态变更
     *
     * @param oldStreamStatus    第三直播原状态
     * @param newStreamStatus    第三直播当前状态
     * @param isNeedThirdMsg 是否需要第三消息提示
     */
    public void onThirdPartyLiveStreamStateChanged(ThirdPartyLiveStatus oldStreamStatus, ThirdPartyLiveStatus newStreamStatus, boolean isNeedThirdMsg) {
        // isNeedThirdMsg is forwarded untouched; whether to show the prompt is decided by
        // listeners.
        mMsgDispatcher.onThirdPartyLiveStreamStateChanged(mCid, oldStreamStatus, newStreamStatus, isNeedThirdMsg);
    }

    /**
     * 头像属性 - 显示头像
     */
    public void onUpdateShowAvatar() {
        mMsgDispatcher.onUpdateShowAvatar(mCid);
    }

    /**
     * 焦点视频发生变化
     *
     * @param videoSpotlights   当前焦点视频进程列表
     * @param oldVideoSpotlights 前焦点视频进程列表
     */
    public void onVideoSpotlightChanged(List<Integer> videoSpotlights, List<Integer> oldVideoSpotlights) {
        mMsgDispatcher.onVideoSpotlightChanged(mCid, videoSpotlights, oldVideoSpotlights);
    }

    /**
     * 新增问卷通知
     *
     * @param channelId 未使用
     * @param voteId 问卷id
     */
    public void onVoteAdd(int channelId, String voteId) {
        // Vote events never forward channelId; listeners identify a vote by mCid plus voteId
        // alone.
        mMsgDispatcher.onVoteAdd(mCid, voteId);
    }

    /**
     * 删除问卷通知
     *
     * @param channelId 未使用
     * @param voteId 问卷id
     */
    public void onVoteDelete(int channelId, String voteId) {
        // Tagged with mCid and voteId; channelId is discarded as for every vote event.
        mMsgDispatcher.onVoteDelete(mCid, voteId);
    }

    /**
     * 问卷列表变更
     *
     * @param channelId 未使用
     */
    public void onVoteListUpdate(int channelId) {
        // Carries no vote data, so listeners must reload the whole vote list for this mCid.
        mMsgDispatcher.onVoteListUpdate(mCid);
    }

    /**
     * 问卷修改通知
     *
     * @param channelId 未使用
     * @param voteId 问卷id
     */
    public void onVoteModify(int channelId, String voteId) {
        mMsgDispatcher.onVoteModify(mCid, voteId);
    }

    /**
     * 问卷共享通知
     *
     * @param channelId 未使用
     * @param voteId    问卷id
     * @param status    问卷结果是否共享。true：共享给与会者；false：隐藏问卷结果
     */
    public void onVoteSharingNotify(int channelId, String voteId, boolean status) {
        mMsgDispatcher.onVoteSharingNotify(mCid, voteId, status);
    }

    /**
     * 问卷结果更新通知，通知内容为整个问卷的统计结果。
     *
     * @param channelId 未使用
     * @param voteId 问卷id
     */
    public void onVoteStatisticsUpdate(int channelId, String voteId) {
        // Only the vote id is passed; listeners must query the statistics themselves.
        mMsgDispatcher.onVoteStatisticsUpdate(mCid, voteId);
    }

    /**
     * 问卷状态变更
     *
     * @param channelId 未使用
     * @param voteId 问卷id
     * @param voteStatus 问卷状态 {@link VoteStatus }
     */
    public void onVoteStatusUpdate(int channelId, String voteId, VoteStatus voteStatus) {
        // voteStatus is forwarded as received, with no mapping or range check here.
        mMsgDispatcher.onVoteStatusUpdate(mCid, voteId, voteStatus);
    }

    /**
     * 直播信息
     *
     * @param channelId 通道
     */
    public void onWebinarStarted(int channelId) {
        // Keyed by channelId only, without mCid.
        mMsgDispatcher.onWebinarStarted(channelId);
    }

    /**
     * youtube直播流状态变更
     *
     * @param oldStreamStatus    youtube直播原状态
     * @param newStreamStatus    youtube直播当前状态
     * @param isNeedThirdMsg 是否需要第三消息提示
     */
    public void onYoutubeLiveStreamStateChanged(YoutubeLiveStatus oldStreamStatus, YoutubeLiveStatus newStreamStatus, boolean isNeedThirdMsg) {
        // Same pass-through rule as third-party live: isNeedThirdMsg is not acted on here.
        mMsgDispatcher.onYoutubeLiveStreamStateChanged(mCid, oldStreamStatus, newStreamStatus, isNeedThirdMsg);
    }
}
