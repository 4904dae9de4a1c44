/*
 * Declares the meeting-level operations for a joined meeting. These include reading meeting and
 * member state, host management, control of one's own audio, video and hand-raise, sharing, live
 * streaming and cloud recording, permissions, votes, subtitles, spotlight, and observer
 * registration. Getters return their answer directly. Operations that change state report later
 * through an ApiCallback, or through a VoidCallback for the spotlight, local-record permission and
 * stop-share calls. Three subtitle queries return the AsyncTask that runs the request.
 */
package com.lanvilio.ylservice.call.impl.meeting;

import android.os.AsyncTask;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.common.base.callback.ApiCallback;

import com.lanvilio.aqua.meetingcontrol.delegates.MeetingControlObserver;
import com.lanvilio.aqua.meetingself.types.ShareOptions;
import com.lanvilio.aqua.meetingvote.types.SubmitData;
import com.lanvilio.ylservice.call.InnerMeetingObserver;
import com.lanvilio.ylservice.call.impl.base.IHandler;
import com.lanvilio.ylservice.call.impl.base.VoidCallback;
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
 * Implementers must provide IHandler's members, here with Void and InnerMeetingObserver as its
 * type arguments, in addition to everything declared below.
 */
public interface IMeetingHandler extends IHandler<Void, InnerMeetingObserver> {

    void leave(ApiCallback<Void, BizCodeModel> callback);

    void end(ApiCallback<Void, BizCodeModel> callback);

    MeetingMemberInfo selfGetInfo();

    boolean selfIsHost();

    /**
     * selfIsHost and selfIsHoster are separate members, and nothing in this contract ties their
     * results together. Check the implementation before using one in place of the other.
     */
    boolean selfIsHoster();

    MeetingMemberRole selfGetRole();

    int selfGetUserId();

    String getMeetingNumber();

    String getMeetingTitle();

    @NonNull
    List<MeetingMemberInfo> getMembers(Boolean status, MeetingMemberRole... roles);

    List<MeetingSimpleMemberInfo> getSimpleMembers(Boolean status, MeetingMemberRole... roles);

    void searchSimpleMembers(String key, Boolean status, @NonNull ApiCallback<List<MeetingSimpleMemberInfo>, BizCodeModel> callback, MeetingMemberRole... roles);

    List<MeetingMemberInfo> findMembers(List<Integer> userIds);

    List<MeetingMemberInfo> getAllMembers();

    List<MeetingSimpleMemberInfo> getAllSimpleMembers();

    List<MeetingSimpleMemberInfo> getHandingupAllList();

    boolean isHost(MeetingMemberInfo memberInfo);

    MeetingMemberInfo getMeetingMemberInfoById(int userId);

    // management operation
    void invite(List<String> aliasIds, MeetingInviteType type, ApiCallback<Void, BizCodeModel> callback);

    /**
     * Single-alias form of the list-based invite above. Both take the same MeetingInviteType and
     * callback types.
     */
    void invite(String aliasId, MeetingInviteType type, ApiCallback<Void, BizCodeModel> callback);

    void setUserRole(int userId, MeetingMemberRole role, ApiCallback<Void, BizCodeModel> callback);

    void muteAll(ApiCallback<Void, BizCodeModel> callback);

    void unMuteAll(ApiCallback<Void, BizCodeModel> callback);

    void refuseAllHandUp(ApiCallback<Void, BizCodeModel> callback);

    void allowHandUp(int userId, ApiCallback<Void, BizCodeModel> callback);


    void selfMute(ApiCallback<Void, BizCodeModel> callback);

    void selfUnMute(ApiCallback<Void, BizCodeModel> callback);

    void selfUnMute(String micId, ApiCallback<Void, BizCodeModel> callback);

    void selfSetVideoOff(ApiCallback<Void, BizCodeModel> callback);

    void selfSetVideoOn(ApiCallback<Void, BizCodeModel> callback);

    void selfSetVideoOn(String videoId, ApiCallback<Void, BizCodeModel> callback);

    void selfHandUp(ApiCallback<Void, BizCodeModel> callback);

    void selfCancelHandUp(ApiCallback<Void, BizCodeModel> callback);

    void handDown(int userId, ApiCallback<Void, BizCodeModel> callback);

    void sendFeedback(int userId, MeetingFeedbackType feedbackType, ApiCallback<Void, BizCodeModel> callback);

    void setUserName(int userId, String userName, ApiCallback<Void, BizCodeModel> callback);

    void setMuteOnJoin(boolean bMuteOnJoin, ApiCallback<Void, BizCodeModel> callback);

    void setVideoRecvOn(int userId, boolean bOn, ApiCallback<Void, BizCodeModel> callback);

    void setVideoSendOn(int userId, boolean bOn, ApiCallback<Void, BizCodeModel> callback);

    void setAudioRecvOn(int userId, boolean bOn, ApiCallback<Void, BizCodeModel> callback);

    void setAudioSendOn(int userId, boolean bOn, ApiCallback<Void, BizCodeModel> callback);

    /**
     * The add and remove lists are separate, so one call can change receive-channel membership
     * both ways. Unlike most operations here, the callback's result type is Object.
     */
    void setAudioRecvChannel(List<Integer> usersAdd, List<Integer> usersRemove, ApiCallback<Object, BizCodeModel> callback);

    void setAudioSendChannel(int channelId, ApiCallback<Object, BizCodeModel> callback);

    void kickUser(int userId, ApiCallback<Void, BizCodeModel> callback);

    /**
     * Deprecated in favour of startSendShare2, which also takes ShareOptions. New callers should
     * use that one.
     */
    @Deprecated
    void startSendShare(ApiCallback<Void, BizCodeModel> callback);

    void startSendShare2(ShareOptions shareOptions, ApiCallback<Void, BizCodeModel> callback);

    void stopSendShare(ApiCallback<Void, BizCodeModel> callback);

    /**
     * The RTMP calls, the cloud recording calls, stopYoutubeLiveStream and the vote update and
     * submit calls all deliver a Boolean result through the callback rather than Void.
     */
    void rtmpStart(ApiCallback<Boolean, BizCodeModel> callback);

    void rtmpFinish(ApiCallback<Boolean, BizCodeModel> callback);

    void rtmpPause(ApiCallback<Boolean, BizCodeModel> callback);

    void rtmpResume(ApiCallback<Boolean, BizCodeModel> callback);

    void getMailTemplateInfo(ApiCallback<String, BizCodeModel> callback);

    boolean enableRtmp();

    MeetingRtmpStatus getRtmpStatus();

    /**
     * Reading a volume is synchronous. Setting one goes through setAudioStreamVolume, which
     * answers through a callback with an Object result.
     */
    int getAudioStreamVolume(AudioStreamTypeEntity audioStreamType);

    void setAudioStreamVolume(AudioStreamTypeEntity audioStreamType, int volume, ApiCallback<Object, BizCodeModel> callback);

    void allowLobbyMoveToParticipant(int userId, boolean pass, ApiCallback<Void, BizCodeModel> callback);

    void refuseAllLobbyToParticipant(ApiCallback<Void, BizCodeModel> callback);

    void allowAllLobbyMoveToParticipant(ApiCallback<Void, BizCodeModel> callback);

    void moveUserToLobby(int userId, ApiCallback<Void, BizCodeModel> callback);

    void onShareGrabbed();

    void cloudRecordStart(ApiCallback<Boolean, BizCodeModel> callback);

    void cloudRecordPause(ApiCallback<Boolean, BizCodeModel> callback);

    void cloudRecordResume(ApiCallback<Boolean, BizCodeModel> callback);

    void cloudRecordFinish(ApiCallback<Boolean, BizCodeModel> callback);

    void startShareAnnotate(int userId, boolean isTakeover);

    void stopShareAnnotate(int userId, boolean isTakeover);

    void startWebinar(ApiCallback<Void, BizCodeModel> callback);

    void setLock(boolean lock, ApiCallback<Void, BizCodeModel> callback);

    List<Integer> getAudioRecvChannel();

    boolean isInterpretationStarted();

    MeetingRecordStatus getCloudRecordState();

    void setAttendeeChatPermission(MeetingChatPermission permission, ApiCallback<Void, BizCodeModel> callback);

    void setAudienceChatPermission(MeetingChatPermission permission, ApiCallback<Void, BizCodeModel> callback);

    void setAnnotationPermission(MeetingAnnotationPermission annotationPermission, ApiCallback<Void, BizCodeModel> callback);

    void setSharePermission(MeetingSharePermission permission, ApiCallback<Void, BizCodeModel> callback);

    MeetingAnnotationPermission getAnnotationPermission();

    boolean getLock();

    String getMeetingPassword();

    MeetingCryptoType getCryptoType();

    /**
     * The enable flag and the auto-admit type are set in one call; getLobbySetting reads the
     * result back.
     */
    void setLobby(boolean enableLobby, MeetingAutoAdmitted autoAdmittedType, ApiCallback<Void, BizCodeModel> callback);

    @Nullable
    MeetingLobbySetting getLobbySetting();

    void setAllowRenameSelf(boolean allowRename, ApiCallback<Void, BizCodeModel> callback);

    boolean getAllowRenameSelf();

    void setAllowAnonymous(boolean allowAnonymous, ApiCallback<Void, BizCodeModel> callback);

    boolean isAllowAnonymous();

    boolean isLiveCaptionEnabled();

    InterpreterInfoEntity getSelfInterpretInfo();

    void setShowAvatar(boolean show, ApiCallback<Void, BizCodeModel> callback);

    boolean getShowAvatar();

    /**
     * Both layout methods are deprecated. The speak-mode pair, setSpeakMode and
     * getMeetingSpeakMode, is the non-deprecated layout-related API here.
     */
    @Deprecated
    MeetingLayout getVideoLayout();

    @Deprecated
    void modifyLayout(MeetingLayout meetingLayout, ApiCallback<Void, BizCodeModel> callback);

    MeetingSharePermission getSharePermission();

    BarrageModel.Position getBarragePosition();

    void setSpeakMode(MeetingSpeakMode viewId, ApiCallback<Void, BizCodeModel> callback);

    MeetingSpeakMode getMeetingSpeakMode();

    int getBarrageDuration();

    int getFontSize();

    String getBarrageContent();

    Receiver getBarrageReceiver();

    MeetingInfoDatum getMeetingInfoDatum();

    void setCameraAvailable(boolean available, ApiCallback<Void, BizCodeModel> callback);

    void setMicAvailable(boolean available, ApiCallback<Void, BizCodeModel> callback);

    boolean getAskToUnMuteEnabled();

    boolean isAsrServiceAvailable();

    boolean isEnableQA();

    boolean isSubtitleAvailable();

    MeetingAudienceViewPermission getViewQuestionType();

    void setViewQuestionType(MeetingAudienceViewPermission permission, ApiCallback<Void, BizCodeModel> callback);

    boolean selfInLobby();

    MeetingChatPermission getAudienceChatPermission();

    MeetingChatPermission getAttendeeChatPermission();

    boolean getWatermark();

    boolean getAllowJoinBeforeHost();

    boolean getMuteOnJoin();

    boolean getIsReceivingShare();

    /**
     * Returns a MeetingControlResponse object, not a plain URL string, despite the method name.
     */
    MeetingControlResponse getStartYoutubeLiveStreamUrl();

    void getMeetingInvitation(ApiCallback<MeetingInfo, BizCodeModel> callback);

    boolean getMobileShareDisabled();

    boolean isPremiseRecordEnabled();

    boolean getShareAnnotateEnable();

    long getMeetingId();

    List<MeetingSimpleMemberInfo> getParticipantHandingUpList();

    List<MeetingSimpleMemberInfo> getAudienceHandingUpList();

    List<MeetingSimpleMemberInfo> getMemberHandingUpList();

    PolymericRecordEntity getPolymericRecordState();

    int getInteractiveUserCount();

    MeetingMediaServerType getAttendMediaServerType();

    YoutubeLiveStatus getYoutubeLiveStreamState();

    void stopYoutubeLiveStream(ApiCallback<Boolean, BizCodeModel> callback);

    ThirdPartyLiveStatus getThirdPartyLiveStreamState();

    /**
     * The return type is the concrete ArrayList, so implementations must build that class and not
     * another List.
     */
    ArrayList<LivePlatform> getLiveStreamPlatforms();

    List<TranslationLanguageEntity> getTranslationLanguages();

    void setActiveLanguage(TranslationLanguageEntity activeTranslation, ApiCallback<Void, BizCodeModel> callback);

    boolean isSupportFeedback();

    boolean isVoteEnable();

    VoteMainInfo getCurrentActiveVote();

    /**
     * The callback's second type argument is Void here, where most operations use BizCodeModel.
     * The subtitle queries below use Void or Integer there instead.
     */
    void getVoteDetailInfo(String voteId, ApiCallback<List<BaseVoteItemEntity>, Void> callback);

    void submitVote(String voteId, SubmitData data, ApiCallback<Boolean, BizCodeModel> callback);

    void updateVoteInfo(String voteId, ApiCallback<Boolean, BizCodeModel> callback);

    void updateVoteStatistics(String voteId, ApiCallback<Boolean, BizCodeModel> callback);

    MeetingTypes getMeetingType();

    /**
     * Returning the AsyncTask hands the caller the running request, for example so it can be
     * cancelled through AsyncTask.cancel. The type is raw, with no type arguments.
     */
    AsyncTask getUserIds(ApiCallback<List<SubtitleSpeakerEntity>, Void> callback);

    AsyncTask getSubtitleHistory(ApiCallback<SubtitleResponseData, Integer> callback);

    AsyncTask getSubtitleByUserIds(List<Integer> user_ids, ApiCallback<SubtitleResponseData, Integer> callback);

    String getWebinarSurveyLink();

    boolean isAllowLocalRecord();

    void setSubtitleAvailable(boolean available);

    /**
     * The spotlight calls report through VoidCallback, while most other operations use
     * ApiCallback.
     */
    void SpotLightOff(int userId, VoidCallback callback);

    void allSpotLightOff(VoidCallback callback);

    void spotLightOn(int userId, VoidCallback callback);

    @NonNull
    List<Integer> getSpotLightIds();

    /**
     * Grant and revoke take the same user id and callback shape, so they form a matching pair for
     * one user's local-record permission.
     */
    void grantLocalRecordPermission(int userId, VoidCallback callback);

    void revokeLocalRecordPermission(int userId, VoidCallback callback);

    RecordTipNotifyState getRecordTipNotifyState();

    void closeRecordNotify();

    String getMeetingJoinUrl();

    void stopMemberShare(int userId, VoidCallback callback);

    long getJoinTime();

    long getShareRecvTime();

    boolean getPracticeSession();

    void debugUpdateSelfInfo();

    /**
     * Registers for the engine's MeetingControlObserver callbacks directly. This is separate from
     * the InnerMeetingObserver type used by IHandler, and removeObserver takes the same instance
     * back out.
     */
    void addObserver(MeetingControlObserver meetingControlObserver);

    void removeObserver(MeetingControlObserver meetingControlObserver);

    /** Whether the meeting is joined: its state is there to read. */
    boolean isInit();
}
