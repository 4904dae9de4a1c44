/*
 * Supplies an empty body for each meeting listener callback declared here, so a subclass can
 * override just the events it needs and inherit silent no-ops for the rest. The events cover
 * connection and finish, invites, the local member's role, audio, video and hand state, recording
 * and live streams, sharing, subtitles, interpretation, votes, settings, and the broadcast,
 * interactive and lobby member lists. The class has no fields, so it stores nothing between calls
 * and the order in which callbacks arrive makes no difference to it. Each method returns without
 * reading its arguments.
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
import com.lanvilio.ylservice.model.CancelMeetingInviteModel;
import com.lanvilio.ylservice.model.MeetingInviteModel;

import java.util.List;

/**
 * Because the class is concrete, it must implement every abstract method of IMeetingListener, so
 * adding one to the interface stops compilation here until a matching empty stub is added.
 */
public class MeetingLsnAdapter implements IMeetingListener {


    /**
     * The connection hooks do nothing by default, so an override need not call super, since the
     * inherited body has no effect.
     */
    @Override
    public void onMeetingConnecting(int i) {

    }

    @Override
    public void onMeetingConnected(int i) {

    }

    /**
     * The finish callbacks ignore their ints, text and finish entity, so a null
     * MeetingFinishEntity passes through this default without error.
     */
    @Override
    public void onMeetingFinished(int i, int i1, String s, MeetingFinishEntity meetingFinishEntity) {

    }

    @Override
    public void onMeetingInfoChanged(int i, MeetingInfoDatum meetingInfoDatum, MeetingInfoDatum meetingInfoDatum1) {

    }

    /**
     * The invite and cancel callbacks leave their model objects untouched, so any reaction to an
     * invitation must live in an override.
     */
    @Override
    public void onMeetingInvite(MeetingInviteModel meetingInviteModel) {

    }

    @Override
    public void onCancelMeetingInvite(CancelMeetingInviteModel cancelMeetingInviteModel) {

    }

    @Override
    public void onMeetingFinishedByConflict(int i, int i1, String s, String s1) {

    }

    @Override
    public void onMeetingFinishedByBeforeHost(int i, int i1, String s, int i2) {

    }

    /**
     * The role and info change hooks receive two objects of the same type, plus a flag for the
     * role hook, and the default reads none of them or keeps them.
     */
    @Override
    public void onSelfRoleChange(int i, MeetingMemberRole meetingMemberRole, MeetingMemberRole meetingMemberRole1, boolean b) {

    }

    @Override
    public void onSelfInfoChange(int i, MeetingMemberInfo meetingMemberInfo, MeetingMemberInfo meetingMemberInfo1) {

    }

    /**
     * The recording and RTMP error and status hooks do nothing, so a listener that relies only on
     * these defaults never surfaces such failures unless it overrides them.
     */
    @Override
    public void onRecordError(int i, MeetingRecordStatus meetingRecordStatus, int i1) {

    }

    @Override
    public void onRtmpError(int i, MeetingRtmpStatus meetingRtmpStatus, int i1) {

    }

    @Override
    public void onRtmpStatusChange(int i, MeetingRtmpStatus meetingRtmpStatus, MeetingRtmpStatus meetingRtmpStatus1, boolean b) {

    }

    /**
     * onSelfSetAudio, onSelfMute and onSelfUnMute are independent of the matching video trio
     * below, so overriding one hook leaves the others as empty stubs.
     */
    @Override
    public void onSelfSetAudio(int i, String s, boolean b, int i1) {

    }

    @Override
    public void onSelfMute(int i, int i1, String s) {

    }

    @Override
    public void onSelfUnMute(int i, int i1, String s) {

    }

    @Override
    public void onSelfSetVideo(int i, String s, boolean b, int i1) {

    }

    @Override
    public void onSelfVideoOn(int i, int i1, String s) {

    }

    @Override
    public void onSelfVideoOff(int i, int i1, String s) {

    }

    @Override
    public void onSelfLocalRecordPermChange(int i, boolean b) {

    }

    @Override
    public void onCloudRecordStateChanged(int i, RecordInfoEntity recordInfoEntity) {

    }

    /**
     * The sharer and spotlight changes pass two Integer lists, which the default neither reads nor
     * modifies, so the caller's lists stay as they were.
     */
    @Override
    public void onSharerChanged(int i, List<Integer> list, List<Integer> list1) {

    }

    @Override
    public void onVideoSpotlightChanged(int i, List<Integer> list, List<Integer> list1) {

    }

    @Override
    public void onThirdPartyLiveStreamStateChanged(int i, ThirdPartyLiveStatus thirdPartyLiveStatus, ThirdPartyLiveStatus thirdPartyLiveStatus1, boolean b) {

    }

    @Override
    public void onYoutubeLiveStreamStateChanged(int i, YoutubeLiveStatus youtubeLiveStatus, YoutubeLiveStatus youtubeLiveStatus1, boolean b) {

    }

    /**
     * The share start, stop, receive and grab hooks take only an int, and each is a separate
     * no-op.
     */
    @Override
    public void onShareSendStart(int i) {

    }

    @Override
    public void onShareSendStop(int i) {

    }

    @Override
    public void onShareRecvStart(int i) {

    }

    @Override
    public void onShareRecvStop(int i) {

    }

    @Override
    public void onShareGrabbed(int i) {

    }

    /**
     * The subtitle hooks ignore their SubtitleEntity lists and the availability flag, so a
     * listener using these defaults does nothing with subtitles.
     */
    @Override
    public void onNewSubtitles(int i, List<SubtitleEntity> list) {

    }

    @Override
    public void onSubtitleAvailable(boolean b) {

    }



    @Override
    public void onRealtimeSubtitleRefresh(int i, List<SubtitleEntity> list) {

    }


    @Override
    public void onSubtitleHistoryLoad(int i) {

    }

    /**
     * The hand-up hooks, both for the local member and for the member lists, return at once.
     */
    @Override
    public void onSelfCancelHandUp(int i, int i1, String s) {

    }

    @Override
    public void onSelfHandUp(int i, int i1, String s) {

    }

    @Override
    public void onHandUpChanged(int i, List<MeetingSimpleMemberInfo> list, List<MeetingSimpleMemberInfo> list1) {

    }

    @Override
    public void onSelfHandupPass(int i) {

    }

    @Override
    public void onSelfHandupRefuse(int i) {

    }


    /**
     * The rename, lock, lobby and focus toggles carry flags that the default never inspects.
     */
    @Override
    public void onAllowRenameSelfChanged(int i, boolean b, boolean b1) {

    }


    @Override
    public void onLockChanged(int i, boolean b, boolean b1) {

    }

    @Override
    public void onSelfLobbyChange(int i, boolean b) {

    }

    @Override
    public void onSelfFocusChange(int i, boolean b) {

    }

    /**
     * Media server channel status arrives as an entity that the default ignores, null or not.
     */
    @Override
    public void onMediaServerChannelStatusChanged(int i, MediaServerChannelStatusEntity mediaServerChannelStatusEntity) {

    }


    /**
     * The interpretation hooks cover interpreter cancel, start, finish, info updates,
     * active-language failures and language channel changes, and none of them keeps the
     * InterpreterInfoEntity or the language lists.
     */
    @Override
    public void onInterpreterCancelled(int i, boolean b) {

    }

    @Override
    public void onNotifyInterpretationStart(int i) {

    }

    @Override
    public void onNotifyInterpretationFinish(int i) {

    }

    @Override
    public void onNotifyInterpretersInfoChange(int i) {

    }

    @Override
    public void onSelfInterpretationUpdate(int i, InterpreterInfoEntity interpreterInfoEntity, boolean b) {

    }

    @Override
    public void onSetActiveLanguageFailed(int i, TranslationLanguage translationLanguage) {

    }

    @Override
    public void onNotifyTranslationLanguagesChanged(int i, List<TranslationLanguageEntity> list) {

    }

    @Override
    public void onChannelCancelled(int i, List<TranslationLanguageEntity> list) {

    }


    @Override
    public void onMediaSettingChanged(int i, MeetingMediaSetting meetingMediaSetting, MeetingMediaSetting meetingMediaSetting1) {

    }

    /**
     * The vote hooks take a String and, for status, a VoteStatus, and all of them are no-ops, so a
     * subclass must override them to react to vote changes.
     */
    @Override
    public void onVoteAdd(int i, String s) {

    }

    @Override
    public void onVoteModify(int i, String s) {

    }

    @Override
    public void onVoteDelete(int i, String s) {

    }

    @Override
    public void onVoteListUpdate(int i) {

    }

    @Override
    public void onVoteStatusUpdate(int i, String s, VoteStatus voteStatus) {

    }

    @Override
    public void onVoteStatisticsUpdate(int i, String s) {

    }

    @Override
    public void onVoteSharingNotify(int i, String s, boolean b) {

    }

    /**
     * The polymeric record hook also receives a BizCodeModel, which the default discards along
     * with the other arguments.
     */
    @Override
    public void onPolymericRecordStateChanged(int i, PolymericRecordEntity polymericRecordEntity, boolean b, BizCodeModel bizCodeModel) {

    }


    @Override
    public void onUpdateShowAvatar(int i) {

    }


    /**
     * The broadcast, interactive and lobby member groups share one hook pattern: an added list, a
     * deleted list, an updated pair of lists, an order change and a full change, and every default
     * here is empty.
     */
    @Override
    public void onBroadcastUserAdded(int i, List<MeetingMemberInfo> list) {

    }

    @Override
    public void onBroadcastUserDeleted(int i, List<MeetingDeletedMember> list) {

    }

    @Override
    public void onBroadcastUserUpdated(int i, List<MeetingMemberInfo> list, List<MeetingMemberInfo> list1) {

    }

    @Override
    public void onBroadcastUserOrderChanged(int i) {

    }


    @Override
    public void onBroadcastUserFullyChanged(int i) {

    }

    @Override
    public void onInteractiveUserAdded(int i, List<MeetingMemberInfo> list) {

    }

    @Override
    public void onInteractiveUserDeleted(int i, List<MeetingDeletedMember> list) {

    }

    @Override
    public void onInteractiveUserUpdated(int i, List<MeetingMemberInfo> list, List<MeetingMemberInfo> list1) {

    }

    @Override
    public void onInteractiveUserOrderChanged(int i) {

    }


    @Override
    public void onInteractiveUserFullyChanged(int i) {

    }

    /**
     * The default ignores the three ints passed to each count change hook.
     */
    @Override
    public void onInteractiveUserCountChange(int i, int i1, int i2) {

    }

    @Override
    public void onLobbyUserAdded(int i, List<MeetingMemberInfo> list) {

    }

    @Override
    public void onLobbyUserDeleted(int i, List<MeetingDeletedMember> list) {

    }

    @Override
    public void onLobbyUserUpdated(int i, List<MeetingMemberInfo> list, List<MeetingMemberInfo> list1) {

    }

    @Override
    public void onLobbyUserOrderChanged(int i) {

    }


    @Override
    public void onLobbyUserFullyChanged(int i) {

    }

    @Override
    public void onLobbyUserCountChange(int i, int i1, int i2) {

    }

    /**
     * The lobby, record, QA, chat and chime setting hooks ignore their settings objects and the
     * record tip state.
     */
    @Override
    public void onLobbySettingChanged(int i, MeetingLobbySetting meetingLobbySetting, MeetingLobbySetting meetingLobbySetting1) {

    }

    @Override
    public void onBarrageUpdated(int i) {

    }

    @Override
    public void onRecordSettingChanged(int i) {

    }

    @Override
    public void onRecordNotifyChanged(int i, RecordTipNotifyState recordTipNotifyState) {

    }

    @Override
    public void onQaSettingChanged(int i, MeetingQASetting meetingQASetting, MeetingQASetting meetingQASetting1) {

    }


    @Override
    public void onChatSettingChanged(int i, MeetingChatSetting meetingChatSetting, MeetingChatSetting meetingChatSetting1) {

    }

    @Override
    public void onChimeSettingChanged(int i) {

    }

    /**
     * The webinar start hook is the last stub and, like the rest, returns with no side effects.
     */
    @Override
    public void onWebinarStarted(int i) {

    }
}
