/*
 * Declares the callbacks through which call, meeting, member, media, sharing, chat, Q&A, vote,
 * interpretation, subtitle and live-stream events are passed on. Almost all of them are keyed by
 * an int cid that names the call concerned. Many change events hand over both the previous and the
 * new value, whether a member list, a setting object or a status, so a handler can compare them
 * directly. Member changes come in three parallel families, broadcast, interactive and lobby, each
 * with fully-changed, order-changed, added, updated and deleted forms. Because onCidChanged can
 * move a call to a new cid, any state a handler keys by cid has to follow that change.
 */
package com.lanvilio.ylservice.call;

import com.lanvilio.aqua.meetingself.types.TranslationLanguage;
import com.lanvilio.aqua.meetingvote.types.VoteStatus;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatMessage;
import com.lanvilio.service.meeting.ylservice.call.impl.chat.entity.MeetingChatMessageStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.InterpreterInfoEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MediaServerChannelStatusEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingDeletedMember;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFinishEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInfoDatum;
import com.lanvilio.ylservice.model.MeetingInviteType;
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
import com.lanvilio.service.meeting.ylservice.call.impl.qa.entity.QAAnswerEventType;
import com.lanvilio.service.meeting.ylservice.call.impl.qa.entity.QAQuestionEventType;
import com.lanvilio.ylservice.model.BizCodeModel;

import java.util.List;

public interface ICallMessageDisapatcher {

    void onEstablish(int cid);

    void onConnected(int cid);

    /**
     * Ends a call with a BizCodeModel for the outcome, while meeting-level endings arrive
     * separately through the onMeetingFinished family.
     */
    void onFinish(int cid, BizCodeModel callOverMessage);

    /**
     * Both ids are passed so that a handler can move anything it stored under oldCid over to
     * newCid.
     */
    void onCidChanged(int oldCid, int newCid);

    void onMediaTypeChange(int cid, int mediaType);

    void onDecoderVolumeChange(int cid, int type);

    /**
     * This is one of four members without a cid parameter, with onSubtitleAvailable,
     * onMuteDetection and postMain, so its arguments don't tie it to a particular call.
     */
    void onIncentiveId(int incentiveId);

    /**
     * The record entity arrives together with a start flag and a BizCodeModel in one call, so the
     * state and its result code can be handled together.
     */
    void onPolymericRecordStateChanged(int cid, PolymericRecordEntity polymericRecordEntityModel, boolean startResult, BizCodeModel bizCodeModel);

    void onMediaServerChannelStatusChanged(int cid, MediaServerChannelStatusEntity mediaServerChannelStatusEntity);

    /**
     * Both counts are given, so a handler that wants the delta computes newCount minus oldCount;
     * going from 3 to 5 gives +2.
     */
    void onInteractiveUserCountChange(int cid, int oldCount, int newCount);

    void onCallInfoChange(int cid);

    /**
     * Here userId is a String, whereas the operator and user ids in onSelfMute, onSelfHandUp and
     * their siblings are ints.
     */
    void onSelfSetVideo(int cid, String userId, boolean videoOn, int mediaType);

    void onSelfSetAudio(int cid, String userId, boolean audioOpen, int microphoneStatus);

    /**
     * The previous and the new hand-up lists are both passed, and comparing them shows who raised
     * or lowered a hand since the last event.
     */
    void onHandUpChanged(int cid, List<MeetingSimpleMemberInfo> oldHandUpList, List<MeetingSimpleMemberInfo> newHandUpList);

    void onSelfHandupPass(int cid);

    void onSelfHandupRefuse(int cid);

    /**
     * The fully-changed and order-changed events carry only the cid, so a handler has to read the
     * list again itself. The added, updated and deleted forms carry the affected members.
     */
    void onBroadcastUserFullyChanged(int cid);

    void onBroadcastUserOrderChanged(int cid);

    //成员主动退出会议 或被移出会议
    void onBroadcastUserDeleted(int cid, List<MeetingDeletedMember> removedList);

    void onBroadcastUserAdded(int cid, List<MeetingMemberInfo> newList);

    /**
     * Updated events pass oldList and newList of MeetingMemberInfo, while deletions in all three
     * families use MeetingDeletedMember instead.
     */
    void onBroadcastUserUpdated(int cid, List<MeetingMemberInfo> oldList, List<MeetingMemberInfo> newList);

    void onInteractiveUserFullyChanged(int cid);

    void onInteractiveUserDeleted(int cid, List<MeetingDeletedMember> removedList);

    void onInteractiveUserOrderChanged(int cid);

    void onInteractiveUserAdded(int cid, List<MeetingMemberInfo> newList);

    void onInteractiveUserUpdated(int cid, List<MeetingMemberInfo> oldList, List<MeetingMemberInfo> newList);

    void onLobbyUserFullyChanged(int cid);

    void onLobbyUserDeleted(int cid, List<MeetingDeletedMember> removedList);

    void onLobbyUserOrderChanged(int cid);

    void onLobbyUserAdded(int cid, List<MeetingMemberInfo> newList);

    void onLobbyUserUpdated(int cid, List<MeetingMemberInfo> oldList, List<MeetingMemberInfo> newList);

    /**
     * Only the interactive and lobby families have a count-change event; the broadcast family has
     * none.
     */
    void onLobbyUserCountChange(int cid, int oldCount, int newCount);

    void onNewSubtitles(int cid, List<SubtitleEntity> subtitles);

    void onSelfLobbyChange(int cid, boolean inLobby);

    /**
     * fromSdk appears here and also on onAllowRenameSelfChanged, the two live-stream state events
     * and onRtmpStatusChange, each time next to the values that changed.
     */
    void onSelfRoleChange(int cid, MeetingMemberRole oldRole, MeetingMemberRole newRole, boolean fromSdk);

    /**
     * The four self mute and video events and onSelfCancelHandUp name the acting member through
     * oprUserId and oprUserName, while onSelfHandUp uses userId and userName.
     */
    void onSelfMute(int cid, int oprUserId, String oprUserName);

    void onSelfUnMute(int cid, int oprUserId, String oprUserName);

    void onSelfVideoOn(int cid, int oprUserId, String oprUserName);

    void onSelfVideoOff(int cid, int oprUserId, String oprUserName);

    void onSelfCancelHandUp(int cid, int oprUserId, String oprUserName);

    void onSelfHandUp(int cid, int userId, String userName);

    void onMeetingInfoChanged(int cid, MeetingInfoDatum oldMeetingInfo, MeetingInfoDatum newMeetingInfo);

    /**
     * The three finish events share cid, meetingId and meetingNum and differ only in their last
     * argument: a MeetingFinishEntity, an int processType, or a String subject.
     */
    void onMeetingFinished(int cid, int meetingId, String meetingNum, MeetingFinishEntity message);

    void onMeetingFinishedByBeforeHost(int cid, int meetingId, String meetingNum, int processType);

    void onMeetingFinishedByConflict(int cid, int meetingId, String meetingNum, String subject);

    void onMeetingConnected(int cid);

    void onMeetingConnecting(int cid);

    /**
     * Unlike most change events here, the new value comes before the old one, so a handler that
     * reads them by position must not swap them.
     */
    void onLockChanged(int cid, boolean newLocked, boolean oldLocked);

    void onChimeSettingChanged(int cid);

    void onRecordError(int cid, MeetingRecordStatus status, int errcode);

    void onCloudRecordStateChanged(int cid, RecordInfoEntity recordInfoEntity);

    void onRecordSettingChanged(int cid);

    void onWebinarStarted(int cid);

    void onChatSettingChanged(int cid, MeetingChatSetting oldSetting, MeetingChatSetting newSetting);

    void onMediaSettingChanged(int cid, MeetingMediaSetting oldSetting, MeetingMediaSetting newSetting);

    void onLobbySettingChanged(int cid, MeetingLobbySetting oldSetting, MeetingLobbySetting newSetting);

    void onRedirectToMeeting(int cid, MeetingInviteType inviteType, String encrypt);

    void onAnswering(int cid);

    /**
     * respCode is a long, unlike the int error codes that onRecordError and onRtmpError pass.
     */
    void onChatMessageChanged(int cid, String id, MeetingChatMessageStatus meetingChatMessageStatus, long respCode);

    void onGetNewChatMessages(int cid, List<MeetingChatMessage> meetingChatMessage);

    void onNotifyInterpretersInfoChange(int cid);

    void onUpdateShowAvatar(int cid);

    void onSelfInterpretationUpdate(int cid, InterpreterInfoEntity interpreterInfoEntity, boolean isInterpretation);

    void onChannelCancelled(int cid, List<TranslationLanguageEntity> channels);

    void onNotifyInterpretationStart(int cid);

    void onInterpreterCancelled(int cid, boolean fromTranslationUI);

    void onNotifyInterpretationFinish(int cid);

    void onSetRecvChannelFailed(int cid);

    void onSelfLocalRecordPermChange(int cid, boolean isLocalRecord);

    void onAllowRenameSelfChanged(int cid, boolean allowRenameSelf, boolean fromSdk);

    void onSubtitleAvailable(boolean available);

    void onSubtitleHistoryLoad(int cid);

    void onNotifyTranslationLanguagesChanged(int cid, List<TranslationLanguageEntity> translationLanguageEntities);

    void onSetActiveLanguageFailed(int cid, TranslationLanguage activeLanguage);

    void onRealtimeSubtitleRefresh(int cid, List<SubtitleEntity> realtimeSubtitles);

    void onVideoSpotlightChanged(int cid, List<Integer> oldSplotlightList, List<Integer> newSplotlightList);

    void onMuteDetection();

    void onSharerChanged(int cid, List<Integer> oldList, List<Integer> newList);

    void onThirdPartyLiveStreamStateChanged(int cid, ThirdPartyLiveStatus oldStatus, ThirdPartyLiveStatus newStatus, boolean fromSdk);

    void onYoutubeLiveStreamStateChanged(int cid, YoutubeLiveStatus oldStatus, YoutubeLiveStatus newStatus, boolean fromSdk);

    void onSelfFocusChange(int cid, boolean isFocus);

    void onBarrageUpdated(int cid);

    void onAudioBroken(int cid);

    void onAudioStart(int cid);

    void onAudioSpeakerId(int cid, List<Integer> userIdList);

    void onVideoStart(int cid);

    void onVideoBroken(int cid);

    void onVideoLackOfBandwidth(int cid);

    /**
     * This is the one event without the on prefix, and InnerMediaObserver reaches it from its
     * onCoopshareBind.
     */
    void CoopshareBind(int cid);

    void onCoopShareFinished(int cid);

    void onShareRecvStart(int cid);

    void onShareRecvStop(int cid);

    void onCoopshareRelease(int cid);

    void onCoopShareEstablished(int cid);

    void onPhoneDisconnect(int cid);

    /**
     * Passes two call ids, cid and cid3.
     */
    void onPhoneReplace(int cid, int cid3);

    void onShareBroken(int cid);

    void onSelfInfoChange(int cid, MeetingMemberInfo oldInfo, MeetingMemberInfo newInfo);

    void onQuestionEvent(int cid, String questionId, QAQuestionEventType type);

    void onQaSettingChanged(int cid, MeetingQASetting oldQaSetting, MeetingQASetting newQaSetting);

    void onAnswerEvent(int cid, String questionId, String answerId, QAAnswerEventType eventType);

    void onUnAnswered(int cid, int count);

    void onMyQuestionAddSuccess(int cid, String qid);

    void onUnReadReplyMessage(int cid, int totalCount);

    /**
     * Clearing private unread messages takes a meetingId as well as the cid, while the group
     * variant takes only the cid.
     */
    void onCleanAllPrivateUnreadMsg(int cid, int meetingId);

    void onCleanAllGroupUnreadMsg(int cid);

    void onPrivateDialogChanged(int cid, int type);

    void onVoteListUpdate(int cid);

    void onVoteSharingNotify(int cid, String sharedBy, boolean isPublic);

    /**
     * Add, modify, delete and statistics events carry only the voteId, so a handler has to look up
     * the vote details itself. Only onVoteStatusUpdate also delivers a VoteStatus.
     */
    void onVoteAdd(int cid, String voteId);

    void onVoteModify(int cid, String voteId);

    void onVoteDelete(int cid, String voteId);

    void onVoteStatusUpdate(int cid, String voteId, VoteStatus status);

    void onVoteStatisticsUpdate(int cid, String voteId);

    void onRecordNotifyChanged(int cid, RecordTipNotifyState state);

    void onPhoneMute(int cid);

    void onPhoneUnMute(int cid);

    void onPhoneHandUp(int cid);

    void onShareSendStart(int cid);

    void onShareSendStop(int cid);

    void onPhoneShareGrabbed(int cid);

    void onPhoneShareRecvStart(int cid);

    void onPhoneShareRecvStop(int cid);

    void onPhoneShareSendStart(int cid);

    void onPhoneShareSendStop(int cid);

    void onShareGrabbed(int cid);

    /**
     * This is the only member that takes a Runnable rather than reporting an event, so it hands
     * work to the implementation instead of notifying it.
     */
    void postMain(Runnable runnable);

    void onRtmpError(int cid, MeetingRtmpStatus type, int errorCode);

    /**
     * The new status comes first and the old one second, as in onLockChanged, with fromSdk last.
     */
    void onRtmpStatusChange(int cid, MeetingRtmpStatus rtmpStatus, MeetingRtmpStatus oldStatus, boolean fromSdk);
}
