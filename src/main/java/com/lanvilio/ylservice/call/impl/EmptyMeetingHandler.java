/*
 * Implements IMeetingHandler with no behaviour behind it. Each query returns a fixed value: an
 * INVALID or Invalid constant, false, 0, an empty string, a new empty object or list, or null.
 * Each command method has an empty body and never calls the callback it receives. Because setters
 * store nothing, a getter returns the same value before and after its matching setter. No state is
 * kept besides what the constructor passes to BaseHandler, so calls need no particular order.
 */
package com.lanvilio.ylservice.call.impl;

import android.os.AsyncTask;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.common.base.callback.ApiCallback;

import com.lanvilio.aqua.meetingcontrol.delegates.MeetingControlObserver;
import com.lanvilio.aqua.meetingself.types.ShareOptions;
import com.lanvilio.aqua.meetingvote.types.SubmitData;
import com.lanvilio.ylservice.call.InnerMeetingObserver;
import com.lanvilio.ylservice.call.impl.base.BaseHandler;
import com.lanvilio.ylservice.call.impl.base.VoidCallback;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.AudioStreamTypeEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.BarrageModel;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.BaseVoteItemEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.InterpreterInfoEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.LivePlatform;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingAnnotationPermission;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingAudienceViewPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAutoAdmitted;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingChatPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingControlResponse;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingCryptoType;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingFeedbackType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInfoDatum;
import com.lanvilio.ylservice.model.MeetingInviteType;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingLayout;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLobbySetting;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMediaServerType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingRecordStatus;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingRtmpStatus;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingSharePermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSimpleMemberInfo;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingSpeakMode;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingTypes;
import com.lanvilio.ylservice.call.impl.meeting.entity.PolymericRecordEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.Receiver;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.RecordTipNotifyState;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleResponseData;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleSpeakerEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.ThirdPartyLiveStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.TranslationLanguageEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.VoteMainInfo;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.YoutubeLiveStatus;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.MeetingInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no instance fields. Every call on an instance gives the same result no matter what ran
 * before it.
 */
public class EmptyMeetingHandler extends BaseHandler<Void, InnerMeetingObserver> implements IMeetingHandler {

    /**
     * The same constant that getTag returns.
     */
    public static final String TAG = "EmptyMeetingHandler";

    /**
     * Only forwards the observer to the BaseHandler constructor and sets up nothing else.
     */
    public EmptyMeetingHandler(@NonNull final InnerMeetingObserver innerMeetingObserver) {
        super(innerMeetingObserver);
    }

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * Builds a new MeetingMemberInfo from its no-arg constructor on every call. Callers get an
     * object rather than null, but each call returns a different instance.
     */
    @Override
    public MeetingMemberInfo selfGetInfo() {
        return new MeetingMemberInfo();
    }

    /**
     * Returns 0 whatever the caller asks. getMeetingId and getJoinTime also return 0.
     */
    @Override
    public int selfGetUserId() {
        return 0;
    }

    /**
     * Returns INVALID. selfIsHost and selfIsHoster both report false, so all three give the same
     * answer.
     */
    @Override
    public MeetingMemberRole selfGetRole() {
        return MeetingMemberRole.INVALID;
    }

    /**
     * Returns INVALID. setAudienceChatPermission stores nothing, so this value does not change
     * after a set.
     */
    @Override
    public MeetingChatPermission getAudienceChatPermission() {
        return MeetingChatPermission.INVALID;
    }

    /**
     * Stays INVALID after setAttendeeChatPermission for the same reason.
     */
    @Override
    public MeetingChatPermission getAttendeeChatPermission() {
        return MeetingChatPermission.INVALID;
    }

    /**
     * Returns a new empty ArrayList on each call, as the other hand-up list getters do. Changing
     * one result has no effect on later calls, and selfHandUp or allowHandUp add no entries.
     */
    @Override
    public List<MeetingSimpleMemberInfo> getParticipantHandingUpList() {
        return new ArrayList<>();
    }

    @Override
    public List<MeetingSimpleMemberInfo> getAudienceHandingUpList() {
        return new ArrayList<>();
    }

    /**
     * Ignores its arguments and does not call apiCallback. A caller waiting for the result gets
     * neither success nor failure.
     */
    @Override
    public void selfSetVideoOn(ApiCallback<Void, BizCodeModel> apiCallback) {

    }

    /**
     * cameraId is not read, so this overload behaves the same as the one without it.
     */
    @Override
    public void selfSetVideoOn(String cameraId, ApiCallback<Void, BizCodeModel> apiCallback) {

    }

    @Override
    public void selfSetVideoOff(ApiCallback<Void, BizCodeModel> apiCallback) {

    }

    /**
     * No mute state is kept, so selfUnMute and selfMute change nothing any getter reports. The
     * callback is dropped.
     */
    @Override
    public void selfUnMute(ApiCallback<Void, BizCodeModel> apiCallback) {

    }

    @Override
    public void selfUnMute(String microphoneId, ApiCallback<Void, BizCodeModel> apiCallback) {

    }

    @Override
    public void selfMute(ApiCallback<Void, BizCodeModel> apiCallback) {

    }

    /**
     * Returns Hidden rather than an INVALID constant. closeRecordNotify has no state to change, so
     * the value never varies.
     */
    @Override
    public RecordTipNotifyState getRecordTipNotifyState() {
        return RecordTipNotifyState.Hidden;
    }

    @Override
    public void closeRecordNotify() {

    }

    /**
     * None of the four cloud recording commands calls its Boolean callback. getCloudRecordState
     * stays INVALID in whatever order they are called.
     */
    @Override
    public void cloudRecordStart(ApiCallback<Boolean, BizCodeModel> apiCallback) {

    }

    @Override
    public void cloudRecordPause(ApiCallback<Boolean, BizCodeModel> apiCallback) {

    }

    @Override
    public void cloudRecordResume(ApiCallback<Boolean, BizCodeModel> apiCallback) {

    }

    @Override
    public void cloudRecordFinish(ApiCallback<Boolean, BizCodeModel> apiCallback) {

    }

    @Override
    public MeetingRecordStatus getCloudRecordState() {
        return MeetingRecordStatus.INVALID;
    }

    /**
     * No template string is produced because the callback is never called.
     */
    @Override
    public void getMailTemplateInfo(ApiCallback<String, BizCodeModel> apiCallback) {

    }

    @Override
    public MeetingTypes getMeetingType() {
        return MeetingTypes.INVALID;
    }

    /**
     * Builds a new InterpreterInfoEntity on each call, so callers never get null here.
     */
    @Override
    public InterpreterInfoEntity getSelfInterpretInfo() {
        return new InterpreterInfoEntity();
    }

    /**
     * The callback is not run. getSpotLightIds is empty before and after this call.
     */
    @Override
    public void allSpotLightOff(VoidCallback voidCallback) {

    }

    /**
     * Returns INVALID. setAnnotationPermission below stores nothing, so it cannot change this
     * value.
     */
    @Override
    public MeetingAnnotationPermission getAnnotationPermission() {
        return MeetingAnnotationPermission.INVALID;
    }

    @Override
    public void setAnnotationPermission(MeetingAnnotationPermission permission, ApiCallback<Void, BizCodeModel> callback) {

    }

    /**
     * userId is unused, and cb is never invoked.
     */
    @Override
    public void SpotLightOff(final int userId, VoidCallback cb) {

    }

    /**
     * Returns null. This matters for the same reason noted at getMeetingInfoDatum and the other
     * null-returning getters: dereferencing the result without a check throws
     * NullPointerException.
     */
    @Override
    public PolymericRecordEntity getPolymericRecordState() {
        return null;
    }

    /**
     * No MeetingInfo is delivered, because cb is never called.
     */
    @Override
    public void getMeetingInvitation(ApiCallback<MeetingInfo, BizCodeModel> cb) {

    }

    @Override
    public void selfCancelHandUp(ApiCallback<Void, BizCodeModel> cb) {

    }

    @Override
    public void refuseAllHandUp(ApiCallback<Void, BizCodeModel> cb) {

    }

    /**
     * muteAll and unMuteAll change no state and report nothing through cb.
     */
    @Override
    public void muteAll(ApiCallback<Void, BizCodeModel> cb) {

    }

    @Override
    public void unMuteAll(ApiCallback<Void, BizCodeModel> cb) {

    }

    /**
     * Returns null instead of a started AsyncTask. A caller that keeps the task in order to cancel
     * it must check for null. cb is not called.
     */
    @Override
    public AsyncTask getSubtitleByUserIds(List<Integer> userIdList, ApiCallback<SubtitleResponseData, Integer> cb) {
        return null;
    }

    /**
     * Returns null like getSubtitleByUserIds, and cb is likewise not called.
     */
    @Override
    public AsyncTask getSubtitleHistory(ApiCallback<SubtitleResponseData, Integer> cb) {
        return null;
    }

    @Override
    public void allowAllLobbyMoveToParticipant(ApiCallback<Void, BizCodeModel> cb) {

    }

    /**
     * Returns false, which matches getCurrentActiveVote returning null.
     */
    @Override
    public boolean isVoteEnable() {
        return false;
    }

    @Override
    public ThirdPartyLiveStatus getThirdPartyLiveStreamState() {
        return null;
    }

    /**
     * userId and isNotify are not read, and cb is not called.
     */
    @Override
    public void allowLobbyMoveToParticipant(int userId, boolean isNotify, ApiCallback<Void, BizCodeModel> cb) {

    }

    @Override
    public void refuseAllLobbyToParticipant(ApiCallback<Void, BizCodeModel> cb) {

    }

    @Override
    public void startWebinar(ApiCallback<Void, BizCodeModel> cb) {

    }

    /**
     * Neither feedbackType nor reason is read. isSupportFeedback also reports false.
     */
    @Override
    public void sendFeedback(int feedbackType, MeetingFeedbackType reason, ApiCallback<Void, BizCodeModel> cb) {

    }

    @NonNull
    @Override
    public List<MeetingMemberInfo> getMembers(Boolean onlyParticipant, MeetingMemberRole... role) {
        return new ArrayList<>();
    }

    /**
     * Returns INVALID. setSpeakMode does not change it.
     */
    @Override
    public MeetingSpeakMode getMeetingSpeakMode() {
        return MeetingSpeakMode.INVALID;
    }

    @Override
    public void setSharePermission(MeetingSharePermission sharePermission, ApiCallback<Void, BizCodeModel> cb) {

    }

    /**
     * Returns without calling cb, so a caller waiting on leave or end gets no completion.
     */
    @Override
    public void leave(ApiCallback<Void, BizCodeModel> cb) {

    }

    @Override
    public void end(ApiCallback<Void, BizCodeModel> cb) {

    }

    /**
     * Returns an empty string rather than null. getMeetingTitle, getMeetingNumber,
     * getMeetingPassword and getBarrageContent do the same; getWebinarSurveyLink is the one String
     * getter here that returns null.
     */
    @Override
    public String getMeetingJoinUrl() {
        return "";
    }

    @Override
    public String getMeetingTitle() {
        return "";
    }

    /**
     * Returns null, as getMeetingMemberInfoById, getCurrentActiveVote,
     * getThirdPartyLiveStreamState and the Youtube getters also do.
     */
    @Override
    public MeetingInfoDatum getMeetingInfoDatum() {
        return null;
    }

    /**
     * Has no self info to refresh. selfGetInfo already builds a new object on every call.
     */
    @Override
    public void debugUpdateSelfInfo() {

    }

    @Override
    public void setAudienceChatPermission(MeetingChatPermission permission, ApiCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void setAttendeeChatPermission(MeetingChatPermission permission, ApiCallback<Void, BizCodeModel> callback) {

    }

    /**
     * Stays INVALID, because setSharePermission keeps nothing.
     */
    @Override
    public MeetingSharePermission getSharePermission() {
        return MeetingSharePermission.INVALID;
    }

    @Override
    public MeetingMediaServerType getAttendMediaServerType() {
        return MeetingMediaServerType.INVALID;
    }

    /**
     * No share is started. getIsReceivingShare stays false, and getShareRecvTime stays 0.
     */
    @Override
    public void startSendShare(ApiCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void stopSendShare(ApiCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void allowHandUp(int userId, ApiCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void handDown(int userId, ApiCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void selfHandUp(ApiCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public boolean selfIsHost() {
        return false;
    }

    /**
     * The observer is not stored and receives no meeting-control events.
     */
    @Override
    public void addObserver(MeetingControlObserver observer) {

    }

    /**
     * Has nothing to remove, so an observer that was never added is accepted without error.
     */
    @Override
    public void removeObserver(MeetingControlObserver observer) {
    }

    @Override
    public long getMeetingId() {
        return 0;
    }

    @Override
    public void moveUserToLobby(int userId, ApiCallback<Void, BizCodeModel> callback) {

    }

    /**
     * Returns a new empty list, so setActiveLanguage has no entry from here to select.
     */
    @Override
    public List<TranslationLanguageEntity> getTranslationLanguages() {
        return new ArrayList<>();
    }

    @Override
    public void setActiveLanguage(TranslationLanguageEntity language, ApiCallback<Void, BizCodeModel> callback) {

    }

    /**
     * Returns null like the subtitle methods, and the speaker list callback is never called.
     */
    @Override
    public AsyncTask getUserIds(ApiCallback<List<SubtitleSpeakerEntity>, Void> callback) {
        return null;
    }

    /**
     * isAsrServiceAvailable, isInterpretationStarted and isSubtitleAvailable all report false.
     * setSubtitleAvailable does not flip the last one.
     */
    @Override
    public boolean isAsrServiceAvailable() {
        return false;
    }

    @Override
    public boolean isInterpretationStarted() {
        return false;
    }

    @Override
    public boolean isSubtitleAvailable() {
        return false;
    }

    @Override
    public void setUserName(int userId, String name, ApiCallback<Void, BizCodeModel> callback) {

    }

    /**
     * Stays false even after setShowAvatar(true, ...).
     */
    @Override
    public boolean getShowAvatar() {
        return false;
    }

    @Override
    public void setShowAvatar(boolean showAvatar, ApiCallback<Void, BizCodeModel> callback) {

    }

    /**
     * Returns null for every userId, while findMembers returns an empty list for any id list. The
     * two lookups fail in different ways.
     */
    @Override
    public MeetingMemberInfo getMeetingMemberInfoById(int userId) {
        return null;
    }

    /**
     * Uses the constant Invalid, in the casing that the enum MeetingAudienceViewPermission
     * defines.
     */
    @Override
    public MeetingAudienceViewPermission getViewQuestionType() {
        return MeetingAudienceViewPermission.Invalid;
    }

    @Override
    public void setViewQuestionType(MeetingAudienceViewPermission type, ApiCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void kickUser(int userId, ApiCallback<Void, BizCodeModel> callback) {

    }

    /**
     * The invite URL and type are ignored, and no invitation is sent.
     */
    @Override
    public void invite(String inviteUrl, MeetingInviteType type, ApiCallback<Void, BizCodeModel> callback) {

    }

    /**
     * The participant list is not read, so a null or empty list behaves the same as a full one.
     */
    @Override
    public void invite(List<String> participants, MeetingInviteType type, ApiCallback<Void, BizCodeModel> callback) {

    }

    /**
     * Returns a new empty list. getAllSimpleMembers does the same, and getInteractiveUserCount
     * returns 0 to match.
     */
    @Override
    public List<MeetingMemberInfo> getAllMembers() {
        return new ArrayList<>();
    }

    @Override
    public List<MeetingSimpleMemberInfo> getAllSimpleMembers() {
        return new ArrayList<>();
    }

    /**
     * The argument is never read, so a null list also gives an empty result rather than an
     * exception.
     */
    @Override
    public List<MeetingMemberInfo> findMembers(List<Integer> userIdAndDevIds) {
        return new ArrayList<>();
    }

    /**
     * Has no callback and changes nothing. getShareAnnotateEnable stays false.
     */
    @Override
    public void startShareAnnotate(int userId, boolean broadcast) {

    }

    @Override
    public String getMeetingNumber() {
        return "";
    }

    @Override
    public String getMeetingPassword() {
        return "";
    }

    @Override
    public List<MeetingSimpleMemberInfo> getHandingupAllList() {
        return new ArrayList<>();
    }

    /**
     * Like getMembers, it ignores its filters and returns a new empty list.
     */
    @Override
    public List<MeetingSimpleMemberInfo> getSimpleMembers(Boolean onlyParticipant, MeetingMemberRole... role) {
        return new ArrayList<>();
    }

    @Override
    public List<MeetingSimpleMemberInfo> getMemberHandingUpList() {
        return new ArrayList<>();
    }

    @Override
    public void searchSimpleMembers(String keyword, Boolean onlyParticipant, @NonNull ApiCallback<List<MeetingSimpleMemberInfo>, BizCodeModel> callback, MeetingMemberRole... role) {

    }

    /**
     * getMuteOnJoin returns false whatever value is passed here.
     */
    @Override
    public void setMuteOnJoin(boolean enable, ApiCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void setMicAvailable(boolean available, ApiCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void setCameraAvailable(boolean available, ApiCallback<Void, BizCodeModel> callback) {

    }

    /**
     * isAllowAnonymous stays false after this call, and getAllowRenameSelf stays false after
     * setAllowRenameSelf.
     */
    @Override
    public void setAllowAnonymous(boolean allow, ApiCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void setAllowRenameSelf(boolean allow, ApiCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void stopShareAnnotate(int userId, boolean clearAll) {

    }

    /**
     * isAllowLocalRecord returns false whether this or revokeLocalRecordPermission is called.
     */
    @Override
    public void grantLocalRecordPermission(int userId, VoidCallback cb) {

    }

    /**
     * volume is neither checked against any range nor stored. getAudioStreamVolume returns 0 for
     * every type.
     */
    @Override
    public void setAudioStreamVolume(AudioStreamTypeEntity type, int volume, ApiCallback<Object, BizCodeModel> callback) {

    }

    @Override
    public boolean isPremiseRecordEnabled() {
        return false;
    }

    @Override
    public boolean isLiveCaptionEnabled() {
        return false;
    }

    /**
     * Returns null. Callers should check isVoteEnable or test for null before using the vote.
     */
    @Override
    public VoteMainInfo getCurrentActiveVote() {
        return null;
    }

    @Override
    public void setSubtitleAvailable(boolean available) {

    }

    /**
     * This and the following vote methods do not call their callbacks, so no vote data or submit
     * result arrives.
     */
    @Override
    public void updateVoteInfo(String voteId, ApiCallback<Boolean, BizCodeModel> callback) {

    }

    @Override
    public void updateVoteStatistics(String voteId, ApiCallback<Boolean, BizCodeModel> callback) {

    }

    @Override
    public void submitVote(String voteId, SubmitData submitData, ApiCallback<Boolean, BizCodeModel> cb) {

    }

    @Override
    public void getVoteDetailInfo(String voteId, ApiCallback<List<BaseVoteItemEntity>, Void> callback) {

    }

    @Override
    public void revokeLocalRecordPermission(int userId, VoidCallback cb) {

    }

    @Override
    public boolean getMobileShareDisabled() {
        return false;
    }

    @Override
    public int getInteractiveUserCount() {
        return 0;
    }

    /**
     * getLock reports false whether lock is true or false.
     */
    @Override
    public void setLock(boolean lock, ApiCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void onShareGrabbed() {

    }

    /**
     * The requested style is dropped, and getVideoLayout keeps returning DEFAULT.
     */
    @Override
    public void modifyLayout(MeetingLayout style, ApiCallback<Void, BizCodeModel> callback) {

    }

    /**
     * Returns DEFAULT rather than an invalid constant.
     */
    @Override
    public MeetingLayout getVideoLayout() {
        return MeetingLayout.DEFAULT;
    }

    @Override
    public void stopMemberShare(int uid, VoidCallback cb) {

    }

    @Override
    public boolean isEnableQA() {
        return false;
    }

    /**
     * Reports RTMP as off. getRtmpStatus returns INVALID, and the four rtmp commands below do
     * nothing.
     */
    @Override
    public boolean enableRtmp() {
        return false;
    }

    @Override
    public MeetingRtmpStatus getRtmpStatus() {
        return MeetingRtmpStatus.INVALID;
    }

    @Override
    public void rtmpStart(ApiCallback<Boolean, BizCodeModel> apiCallback) {

    }

    @Override
    public void rtmpPause(ApiCallback<Boolean, BizCodeModel> apiCallback) {

    }

    @Override
    public void rtmpResume(ApiCallback<Boolean, BizCodeModel> apiCallback) {

    }

    @Override
    public void rtmpFinish(ApiCallback<Boolean, BizCodeModel> apiCallback) {

    }

    @Override
    public String getWebinarSurveyLink() {
        return null;
    }

    @Override
    public boolean getShareAnnotateEnable() {
        return false;
    }

    @Override
    public long getJoinTime() {
        return 0;
    }

    /**
     * Returns false for any argument, including null and the object from selfGetInfo.
     */
    @Override
    public boolean isHost(MeetingMemberInfo info) {
        return false;
    }

    @Override
    public boolean getMuteOnJoin() {
        return false;
    }

    @Override
    public void setSpeakMode(MeetingSpeakMode speakMode, ApiCallback<Void, BizCodeModel> cb) {

    }

    @Override
    public boolean selfInLobby() {
        return false;
    }

    @Override
    public boolean getLock() {
        return false;
    }

    /**
     * This method and the per-user audio and video send and receive setters that follow ignore
     * userId and enabled. Their callbacks are not called.
     */
    @Override
    public void setUserRole(int userId, MeetingMemberRole role, ApiCallback<Void, BizCodeModel> apiCallback) {
    }

    @Override
    public void setAudioRecvOn(int userId, boolean enabled, ApiCallback<Void, BizCodeModel> apiCallback) {
    }

    @Override
    public void setVideoRecvOn(int userId, boolean enabled, ApiCallback<Void, BizCodeModel> apiCallback) {
    }

    @Override
    public void setAudioSendOn(int userId, boolean enabled, ApiCallback<Void, BizCodeModel> apiCallback) {

    }

    @Override
    public void setVideoSendOn(int userId, boolean enabled, ApiCallback<Void, BizCodeModel> apiCallback) {

    }

    /**
     * Returns false, the same as selfIsHost.
     */
    @Override
    public boolean selfIsHoster() {
        return false;
    }

    @Override
    public boolean isSupportFeedback() {
        return false;
    }

    /**
     * getFontSize returns 0 and getBarrageDuration returns 0. getBarragePosition returns Invalid.
     */
    @Override
    public int getFontSize() {
        return 0;
    }

    @Override
    public String getBarrageContent() {
        return "";
    }

    @Override
    public BarrageModel.Position getBarragePosition() {
        return BarrageModel.Position.Invalid;
    }

    /**
     * Builds a new Receiver on each call rather than returning null.
     */
    @Override
    public Receiver getBarrageReceiver() {
        return new Receiver();
    }

    @Override
    public int getBarrageDuration() {
        return 0;
    }

    @Override
    public void spotLightOn(int userId, VoidCallback cb) {

    }

    /**
     * Returns the constant INVAIID, spelled as MeetingCryptoType declares it.
     */
    @Override
    public MeetingCryptoType getCryptoType() {
        return MeetingCryptoType.INVAIID;
    }

    @Override
    public boolean getAskToUnMuteEnabled() {
        return false;
    }

    @Override
    public void stopYoutubeLiveStream(ApiCallback<Boolean, BizCodeModel> apiCallback) {

    }

    /**
     * Returns null, and getStartYoutubeLiveStreamUrl does the same, so both need a null check.
     */
    @Override
    public YoutubeLiveStatus getYoutubeLiveStreamState() {
        return null;
    }

    @Override
    public MeetingControlResponse getStartYoutubeLiveStreamUrl() {
        return null;
    }

    /**
     * Returns a new empty ArrayList, matching the concrete return type.
     */
    @Override
    public ArrayList<LivePlatform> getLiveStreamPlatforms() {
        return new ArrayList<>();
    }

    @Override
    public boolean isAllowLocalRecord() {
        return false;
    }

    @Nullable
    @Override
    public MeetingLobbySetting getLobbySetting() {
        return new MeetingLobbySetting();
    }

    @NonNull
    @Override
    public List<Integer> getSpotLightIds() {
        return new ArrayList<>();
    }

    /**
     * left and right are not stored. getAudioRecvChannel returns a new empty list afterwards.
     */
    @Override
    public void setAudioRecvChannel(final List<Integer> left, final List<Integer> right, ApiCallback<Object, BizCodeModel> callback) {

    }

    @Override
    public void setAudioSendChannel(final int userId, ApiCallback<Object, BizCodeModel> callback) {

    }

    /**
     * shareOptions is not read, so this behaves like startSendShare.
     */
    @Override
    public void startSendShare2(ShareOptions shareOptions, ApiCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public boolean getIsReceivingShare() {
        return false;
    }

    @Override
    public void setLobby(boolean enable, MeetingAutoAdmitted autoAdmitted, ApiCallback<Void, BizCodeModel> callback) {

    }

    /**
     * getWatermark, getAllowJoinBeforeHost, getPracticeSession and getAllowRenameSelf all return
     * false.
     */
    @Override
    public boolean getWatermark() {
        return false;
    }

    @Override
    public long getShareRecvTime() {
        return 0;
    }

    @Override
    public boolean getAllowJoinBeforeHost() {
        return false;
    }

    @Override
    public boolean getPracticeSession() {
        return false;
    }

    @Override
    public boolean getAllowRenameSelf() {
        return false;
    }

    /**
     * Returns 0 for every type, including null, because the argument is not read.
     */
    @Override
    public int getAudioStreamVolume(AudioStreamTypeEntity type) {
        return 0;
    }

    @Override
    public boolean isAllowAnonymous() {
        return false;
    }

    @Override
    public List<Integer> getAudioRecvChannel() {
        return new ArrayList<>();
    }

    /**
     * Reports false, so callers that check initialization see this handler as not initialized.
     */
    @Override
    public boolean isInit() {
        return false;
    }
}
