/*
 * Declares the meeting event callbacks keyed by an int meetingId, extending IShareListener. Most
 * methods mirror IMeetingHandlerListener with meetingId added as the first argument. Where the
 * handler version passes an extra leading int, such as a language, category, reason, count, state
 * or a vote field, this interface puts meetingId there and drops that value. It adds
 * onMeetingInvite and onCancelMeetingInvite, which take model objects instead of a meetingId. The
 * subtitle availability, subtitle history and record notify callbacks keep the handler signatures
 * and carry no meetingId. The interface holds no state and fixes no order of calls.
 */
package com.lanvilio.ylservice.call.impl.meeting;

import com.lanvilio.aqua.meetingself.types.TranslationLanguage;
import com.lanvilio.aqua.meetingvote.types.VoteStatus;
import com.lanvilio.ylservice.call.impl.base.IShareListener;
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
import com.lanvilio.ylservice.model.CancelMeetingInviteModel;
import com.lanvilio.ylservice.model.MeetingInviteModel;

import java.util.List;

public interface IMeetingListener extends IShareListener {

    /**
     * The finish callbacks put meetingId before the code and reason pair, and the conflict variant
     * names its String siteId where the handler version names it meetingId.
     */
    void onMeetingFinished(int meetingId, int code, String reason, MeetingFinishEntity meetingFinishEntity);

    void onMeetingFinishedByBeforeHost(int meetingId, int code, String reason, int startTime);

    void onMeetingFinishedByConflict(int meetingId, int code, String reason, String siteId);

    /**
     * The connecting and connected steps carry only the meeting id.
     */
    void onMeetingConnecting(int meetingId);

    void onMeetingConnected(int meetingId);

    void onSelfMute(int meetingId, int code, String reason);

    void onSelfUnMute(int meetingId, int code, String reason);

    void onUpdateShowAvatar(int meetingId);

    void onSelfFocusChange(int meetingId, boolean isFocus);

    /**
     * The user id, boolean state and code follow meetingId in the same order as the handler
     * version.
     */
    void onSelfSetAudio(int meetingId, String userId, boolean state, int code);

    void onSelfSetVideo(int meetingId, String userId, boolean state, int code);

    void onSelfVideoOn(int meetingId, int errCode, String errInfo);

    void onSelfVideoOff(int meetingId, int errCode, String errInfo);

    void onSelfHandUp(int meetingId, int code, String reason);

    void onSelfCancelHandUp(int meetingId, int code, String reason);

    void onSelfHandupPass(int meetingId);

    void onSelfHandupRefuse(int meetingId);

    /**
     * Both live stream callbacks keep the old status, new status and failReason order after
     * meetingId.
     */
    void onYoutubeLiveStreamStateChanged(int meetingId, YoutubeLiveStatus oldStatus, YoutubeLiveStatus status,
                                         boolean failReason);

    void onThirdPartyLiveStreamStateChanged(int meetingId, ThirdPartyLiveStatus oldStatus, ThirdPartyLiveStatus status,
                                            boolean failReason);

    void onSelfLobbyChange(int meetingId, boolean isInLobby);

    void onMeetingInfoChanged(int meetingId, MeetingInfoDatum oldInfo, MeetingInfoDatum newInfo);

    /**
     * There is no language argument here, only meetingId, the interpreter info and the change
     * flag.
     */
    void onSelfInterpretationUpdate(int meetingId, InterpreterInfoEntity interpreterInfo, boolean isChanged);

    void onInterpreterCancelled(int meetingId, boolean byHost);

    /**
     * The handler's int category is replaced by meetingId, while the list of
     * TranslationLanguageEntity is kept; the same holds for onNotifyTranslationLanguagesChanged.
     */
    void onChannelCancelled(int meetingId, List<TranslationLanguageEntity> list);

    void onNotifyInterpretersInfoChange(int meetingId);

    void onNotifyTranslationLanguagesChanged(int meetingId, List<TranslationLanguageEntity> list);

    /**
     * The int here is meetingId, whereas the handler versions of both subtitle callbacks pass a
     * languageId before the SubtitleEntity list.
     */
    void onNewSubtitles(int meetingId, List<SubtitleEntity> subtitles);

    void onRealtimeSubtitleRefresh(int meetingId, List<SubtitleEntity> subtitles);

    /**
     * These two keep the handler signatures exactly and take no meetingId, so the meeting cannot
     * be told from their arguments.
     */
    void onSubtitleAvailable(boolean isAvailable);

    void onSubtitleHistoryLoad(int languageId);

    /**
     * meetingId takes the place of the handler's int reason before the TranslationLanguage.
     */
    void onSetActiveLanguageFailed(int meetingId, TranslationLanguage translationLanguage);

    void onNotifyInterpretationStart(int meetingId);

    void onNotifyInterpretationFinish(int meetingId);

    void onHandUpChanged(int meetingId, List<MeetingSimpleMemberInfo> oldList, List<MeetingSimpleMemberInfo> newList);

    void onSelfLocalRecordPermChange(int meetingId, boolean enable);

    void onRecordSettingChanged(int meetingId);

    void onRtmpStatusChange(int meetingId, MeetingRtmpStatus oldStatus, MeetingRtmpStatus status,boolean failReason);

    /**
     * The bySelf flag and BizCodeModel are passed unchanged after meetingId.
     */
    void onPolymericRecordStateChanged(int meetingId, PolymericRecordEntity polymericRecordEntity, boolean bySelf, BizCodeModel bizCode);

    /**
     * Only meetingId and the record info are passed, and the handler's int state has no parameter
     * here.
     */
    void onCloudRecordStateChanged(int meetingId, RecordInfoEntity recordInfo);

    void onRecordError(int meetingId, MeetingRecordStatus status, int reason);

    void onRtmpError(int meetingId, MeetingRtmpStatus status, int reason);

    /**
     * This method is named onMediaSettingChanged, while the handler method is
     * onMediaSettingChange, so matching the two by name needs care.
     */
    void onMediaSettingChanged(int meetingId, MeetingMediaSetting oldValue, MeetingMediaSetting newValue);

    void onQaSettingChanged(int meetingId, MeetingQASetting oldValue, MeetingQASetting newValue);

    void onChatSettingChanged(int meetingId, MeetingChatSetting oldValue, MeetingChatSetting newValue);

    void onLobbySettingChanged(int meetingId, MeetingLobbySetting oldValue, MeetingLobbySetting newValue);

    void onSelfInfoChange(int meetingId, MeetingMemberInfo oldInfo, MeetingMemberInfo newInfo);

    /**
     * Each member group keeps the handler's added, updated, deleted, fully changed and order
     * shapes, with meetingId first in every one.
     */
    void onBroadcastUserAdded(int meetingId, List<MeetingMemberInfo> list);

    void onBroadcastUserUpdated(int meetingId, List<MeetingMemberInfo> oldList, List<MeetingMemberInfo> newList);

    void onBroadcastUserFullyChanged(int meetingId);

    void onBroadcastUserDeleted(int meetingId, List<MeetingDeletedMember> list);

    void onBroadcastUserOrderChanged(int meetingId);

    void onInteractiveUserAdded(int meetingId, List<MeetingMemberInfo> list);

    void onInteractiveUserUpdated(int meetingId, List<MeetingMemberInfo> oldList, List<MeetingMemberInfo> newList);

    void onInteractiveUserFullyChanged(int meetingId);

    void onInteractiveUserDeleted(int meetingId, List<MeetingDeletedMember> list);

    void onInteractiveUserOrderChanged(int meetingId);

    /**
     * Interactive and lobby count changes pass meetingId, then the old and the new count.
     */
    void onInteractiveUserCountChange(int meetingId, int oldVal, int newVal);

    void onLobbyUserAdded(int meetingId, List<MeetingMemberInfo> list);

    void onLobbyUserUpdated(int meetingId, List<MeetingMemberInfo> oldList, List<MeetingMemberInfo> newList);

    void onLobbyUserFullyChanged(int meetingId);

    void onLobbyUserDeleted(int meetingId, List<MeetingDeletedMember> list);

    void onLobbyUserOrderChanged(int meetingId);

    void onLobbyUserCountChange(int meetingId, int oldVal, int newVal);

    void onVideoSpotlightChanged(int meetingId, List<Integer> oldList, List<Integer> newList);

    void onSharerChanged(int meetingId, List<Integer> oldList, List<Integer> newList);

    /**
     * The invite callbacks have no counterpart in the handler interface and take only a model
     * object, with no meetingId.
     */
    void onCancelMeetingInvite(CancelMeetingInviteModel meetingInviteModel);

    void onMeetingInvite(MeetingInviteModel meetingInviteModel);

    void onLockChanged(int meetingId, boolean oldValue, boolean newValue);

    /**
     * As in the handler version, the new value comes before the old one, the reverse of
     * onLockChanged.
     */
    void onAllowRenameSelfChanged(int meetingId, boolean newValue, boolean oldValue);

    /**
     * Only meetingId is passed, and the handler's int count has no parameter here.
     */
    void onBarrageUpdated(int meetingId);

    /**
     * The role change keeps the old role, new role and failReason after meetingId.
     */
    void onSelfRoleChange(int meetingId, MeetingMemberRole oldRole, MeetingMemberRole newRole, boolean failReason);

    /**
     * The handler's int reason is not passed, only meetingId.
     */
    void onWebinarStarted(int meetingId);

    void onChimeSettingChanged(int meetingId);

    void onMediaServerChannelStatusChanged(int meetingId, MediaServerChannelStatusEntity mediaServerChannelStatusEntity);

    /**
     * This keeps the handler signature with no meetingId, so its int type is not a meeting id.
     */
    void onRecordNotifyChanged(int type, RecordTipNotifyState state);

    /**
     * In every vote callback the leading int is meetingId; the handler's status, mode, anonymity,
     * flag, voteId, type and vote ints are not passed.
     */
    void onVoteSharingNotify(int meetingId, String vote, boolean sharing);

    void onVoteModify(int meetingId, String vote);

    void onVoteAdd(int meetingId, String vote);

    /**
     * The list update passes only meetingId.
     */
    void onVoteListUpdate(int meetingId);

    void onVoteDelete(int meetingId, String vote);

    /**
     * The status update keeps the String vote data and the VoteStatus after meetingId.
     */
    void onVoteStatusUpdate(int meetingId, String vote, VoteStatus status);

    /**
     * Statistics arrive as one String after meetingId, with no separate vote number.
     */
    void onVoteStatisticsUpdate(int meetingId, String statistics);

}
