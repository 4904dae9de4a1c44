/*
 * Declares the callbacks that report meeting events without naming the meeting they belong to. The
 * events cover meeting end and connection progress, and the local member's audio, video,
 * hand-raise, lobby, focus and role changes. They also cover sharing, live streaming,
 * interpretation and subtitles, recording, settings, member lists and votes. The interface holds
 * no state and fixes no call order, and an implementer must provide every method. Many callbacks
 * pass an old and a new value of the same type so the implementer can compare them. Broadcast,
 * interactive and lobby members each get added, updated, fully changed, deleted and order
 * callbacks, and only the interactive and lobby groups also get count changes.
 */
package com.lanvilio.ylservice.call.impl.meeting;

import com.lanvilio.aqua.meetingself.types.TranslationLanguage;
import com.lanvilio.aqua.meetingvote.types.VoteStatus;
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

public interface IMeetingHandlerListener {

    /**
     * The three finish callbacks share a code and reason pair and differ only in the extra value:
     * a finish entity, an int start time or a String meeting id.
     */
    void onMeetingFinished(int code, String reason, MeetingFinishEntity meetingFinishEntity);

    void onMeetingFinishedByBeforeHost(int code, String reason, int startTime);

    void onMeetingFinishedByConflict(int code, String reason, String meetingId);

    /**
     * Connection progress is reported as two argument-free steps, connecting and connected.
     */
    void onMeetingConnecting();

    void onMeetingConnected();

    void onSelfMute(int code, String reason);

    void onSelfUnMute(int code, String reason);

    void onUpdateShowAvatar();

    void onSelfFocusChange(boolean isFocus);

    /**
     * These carry a user id and the target state as a boolean plus a code, whereas onSelfMute and
     * onSelfUnMute split the two directions into separate methods.
     */
    void onSelfSetAudio(String userId, boolean state, int code);

    void onSelfSetVideo(String userId, boolean state, int code);

    /**
     * Video on and off name their result pair errCode and errInfo, where the neighbouring self
     * callbacks name the same kind of pair code and reason.
     */
    void onSelfVideoOn(int errCode, String errInfo);

    void onSelfVideoOff(int errCode, String errInfo);

    void onSelfHandUp(int code, String reason);

    void onSelfCancelHandUp(int code, String reason);

    void onSelfHandupPass();

    void onSelfHandupRefuse();

    /**
     * Sending and receiving a share each have a start and a stop callback, and none of the share
     * callbacks passes any argument.
     */
    void onShareSendStart();

    void onShareSendStop();

    void onShareRecvStart();

    void onShareRecvStop();

    void onShareGrabbed();

    /**
     * Both live stream callbacks pass the previous and the current status plus a boolean named
     * failReason, the same shape used by onRtmpStatusChange and onSelfRoleChange.
     */
    void onYoutubeLiveStreamStateChanged(YoutubeLiveStatus oldStatus, YoutubeLiveStatus status, boolean failReason);

    void onThirdPartyLiveStreamStateChanged(ThirdPartyLiveStatus oldStatus, ThirdPartyLiveStatus status, boolean failReason);

    void onSelfLobbyChange(boolean isInLobby);

    void onMeetingInfoChanged(MeetingInfoDatum oldInfo, MeetingInfoDatum newInfo);

    /**
     * The language arrives here as a plain int, while onSetActiveLanguageFailed receives a
     * TranslationLanguage object together with an int reason.
     */
    void onSelfInterpretationUpdate(int language, InterpreterInfoEntity interpreterInfo, boolean isChanged);

    void onInterpreterCancelled(int channelId, boolean byHost);

    /**
     * Channel cancellation and translation language changes share one shape: an int category and a
     * list of TranslationLanguageEntity.
     */
    void onChannelCancelled(int category, List<TranslationLanguageEntity> list);

    void onNotifyInterpretersInfoChange(int channelId);

    void onNotifyTranslationLanguagesChanged(int category, List<TranslationLanguageEntity> list);

    /**
     * New and refreshed subtitles both pass a language id with a list of SubtitleEntity, while
     * history loading passes only the language id.
     */
    void onNewSubtitles(int languageId, List<SubtitleEntity> subtitles);

    void onRealtimeSubtitleRefresh(int languageId, List<SubtitleEntity> subtitles);

    void onSubtitleAvailable(boolean isAvailable);

    void onSubtitleHistoryLoad(int languageId);

    void onSetActiveLanguageFailed(int reason, TranslationLanguage translationLanguage);

    void onNotifyInterpretationStart(int channelId);

    void onNotifyInterpretationFinish(int channelId);

    /**
     * The whole previous and current hand-up lists are passed, not a single changed member.
     */
    void onHandUpChanged(List<MeetingSimpleMemberInfo> oldList, List<MeetingSimpleMemberInfo> newList);

    void onSelfLocalRecordPermChange(boolean enable);

    void onRecordSettingChanged();

    void onRtmpStatusChange(MeetingRtmpStatus oldStatus, MeetingRtmpStatus status,boolean failReason);

    /**
     * Polymeric recording reports whether the change was bySelf and a BizCodeModel, whereas cloud
     * recording below reports an int state with a RecordInfoEntity.
     */
    void onPolymericRecordStateChanged(PolymericRecordEntity polymericRecordEntity, boolean bySelf, BizCodeModel bizCode);

    void onCloudRecordStateChanged(int state, RecordInfoEntity recordInfo);

    /**
     * Recording and RTMP errors each pair the status type with an int reason.
     */
    void onRecordError(MeetingRecordStatus status, int reason);

    void onRtmpError(MeetingRtmpStatus status, int reason);

    /**
     * Each settings callback passes the old and the new value of one settings type.
     */
    void onMediaSettingChange(MeetingMediaSetting oldValue, MeetingMediaSetting newValue);

    void onQaSettingChanged(MeetingQASetting oldValue, MeetingQASetting newValue);

    void onChatSettingChanged(MeetingChatSetting oldValue, MeetingChatSetting newValue);

    void onLobbySettingChanged(MeetingLobbySetting oldValue, MeetingLobbySetting newValue);

    void onSelfInfoChange(MeetingMemberInfo oldInfo, MeetingMemberInfo newInfo);

    /**
     * Added passes MeetingMemberInfo entries, deleted passes MeetingDeletedMember entries, updated
     * passes old and new lists, and the fully changed and order callbacks carry no data.
     */
    void onBroadcastUserAdded(List<MeetingMemberInfo> list);

    void onBroadcastUserUpdated(List<MeetingMemberInfo> oldList, List<MeetingMemberInfo> newList);

    void onBroadcastUserFullyChanged();

    void onBroadcastUserDeleted(List<MeetingDeletedMember> list);

    void onBroadcastUserOrderChanged();

    void onInteractiveUserAdded(List<MeetingMemberInfo> list);

    void onInteractiveUserUpdated(List<MeetingMemberInfo> oldList, List<MeetingMemberInfo> newList);

    void onInteractiveUserFullyChanged();

    void onInteractiveUserDeleted(List<MeetingDeletedMember> list);

    void onInteractiveUserOrderChanged();

    /**
     * Count changes pass the previous and the new count as ints.
     */
    void onInteractiveUserCountChange(int oldVal, int newVal);

    void onLobbyUserAdded(List<MeetingMemberInfo> list);

    void onLobbyUserUpdated(List<MeetingMemberInfo> oldList, List<MeetingMemberInfo> newList);

    void onLobbyUserFullyChanged();

    void onLobbyUserDeleted(List<MeetingDeletedMember> list);

    void onLobbyUserOrderChanged();

    void onLobbyUserCountChange(int oldVal, int newVal);

    /**
     * Spotlight and sharer changes pass old and new lists of Integer values.
     */
    void onVideoSpotlightChanged(List<Integer> oldList, List<Integer> newList);

    void onSharerChanged(List<Integer> oldList, List<Integer> newList);

    void onLockChanged(boolean oldValue, boolean newValue);

    /**
     * Unlike onLockChanged, the new value comes before the old one, so callers and implementers
     * must keep this order.
     */
    void onAllowRenameSelfChanged(boolean newValue, boolean oldValue);

    void onBarrageUpdated(int count);

    void onSelfRoleChange(MeetingMemberRole oldRole, MeetingMemberRole newRole, boolean failReason);

    void onWebinarStarted(int reason);

    void onChimeSettingChanged();

    /**
     * A channel status change arrives as an int channel id plus its status entity.
     */
    void onMediaServerChannelStatusChanged(int channelId, MediaServerChannelStatusEntity mediaServerChannelStatusEntity);

    void onRecordNotifyChanged(int type, RecordTipNotifyState state);

    /**
     * Each vote callback passes its vote data as a String, except onVoteListUpdate, and the
     * leading int differs per method: status, mode, anonymity, flag, voteId, type or vote.
     */
    void onVoteSharingNotify(int status, String vote, boolean sharing);

    void onVoteModify(int mode, String vote);

    /**
     * 有新投票生成.
     */
    void onVoteAdd(int anonymity, String json);

    void onVoteListUpdate(int flag);

    void onVoteDelete(int voteId, String voteInfo);

    /**
     * Status updates add a VoteStatus value alongside the type and the JSON string.
     */
    void onVoteStatusUpdate(int type, String json, VoteStatus status);

    void onVoteStatisticsUpdate(int vote, String statistic);

}
