/*
 * Fans out call, meeting, chat, Q&A and media events to registered listeners on the Android main
 * thread. Most event methods wrap one listener call in a Function and pass it to a post helper.
 * The helper queues a Runnable on a Handler bound to the main looper, and that Runnable walks the
 * matching listener list and applies the Function to each non-null entry. The six copy-on-write
 * lists are shared by the add and remove methods and the post helpers, so registration can change
 * from any thread. Every helper uses the same Handler, so events run in the order their post calls
 * were made, across all categories.
 */
package com.lanvilio.ylservice.call.impl;

import android.os.Handler;
import android.os.Looper;

import com.lanvilio.aqua.meetingself.types.TranslationLanguage;
import com.lanvilio.aqua.meetingvote.types.VoteStatus;
import com.lanvilio.ylservice.call.ICallListener;
import com.lanvilio.ylservice.call.ICallMessageDisapatcher;
import com.lanvilio.ylservice.call.IMeetingUpgradeListener;
import com.lanvilio.ylservice.call.impl.chat.IChatListener;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatMessage;
import com.lanvilio.service.meeting.ylservice.call.impl.chat.entity.MeetingChatMessageStatus;
import com.lanvilio.ylservice.call.impl.media.IMediaListener;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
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
import com.lanvilio.ylservice.call.impl.qa.IQAListener;
import com.lanvilio.service.meeting.ylservice.call.impl.qa.entity.QAAnswerEventType;
import com.lanvilio.service.meeting.ylservice.call.impl.qa.entity.QAQuestionEventType;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.Function;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each instance has its own listener lists, so a listener registered with one dispatcher receives
 * nothing posted through another.
 */
public class CallMessageDispatcher implements ICallMessageDisapatcher {

    /**
     * Iterating a copy-on-write list never throws ConcurrentModificationException, so a listener
     * may add or remove itself from inside a callback. These fields are public, so other code can
     * also change them directly, which skips the duplicate check in the add methods.
     */
    public List<IMeetingListener> mMeetingLsnrs = new CopyOnWriteArrayList<>();
    public List<IChatListener> mChatLsnrs = new CopyOnWriteArrayList<>();
    public List<IQAListener> mQALsnrs = new CopyOnWriteArrayList<>();
    public List<ICallListener> mCallLsnrs = new CopyOnWriteArrayList<>();
    public List<IMediaListener> mMediaLsnrs = new CopyOnWriteArrayList<>();
    /**
     * Filled by addMeetingUpgradeListener and read only by postMeetingUpgrade. None of the event
     * methods in this class post to it.
     */
    public List<IMeetingUpgradeListener> mMeetingUpgradeLsnrs = new CopyOnWriteArrayList<>();

    /**
     * Set once in the constructor and never reassigned. Every Runnable it posts runs on the main
     * thread in first-in, first-out order.
     */
    private Handler mMainHandler;

    /**
     * Looper.getMainLooper() can be called from any thread, so the dispatcher may be built off the
     * main thread and still deliver on the main thread.
     */
    public CallMessageDispatcher() {
        mMainHandler = new Handler(Looper.getMainLooper());
    }


    /**
     * Adds the listener only if no equal one is present, using the listener's equals. Registering
     * the same object twice is a no-op, so a single removeCallListener call then fully unregisters
     * it. A null listener can be added once, because contains(null) is false on the first add, and
     * the post helpers skip it.
     */
    public void addCallListener(ICallListener lsnr) {
        if (!mCallLsnrs.contains(lsnr)) {
            mCallLsnrs.add(lsnr);
        }
    }

    /**
     * Follows the same duplicate rule as addCallListener. Chat listeners get message, unread-count
     * and private-dialog events through postChatEvent, but chat setting changes go to meeting
     * listeners.
     */
    public void addChatLsnr(IChatListener lsnr) {
        if (!mChatLsnrs.contains(lsnr)) {
            mChatLsnrs.add(lsnr);
        }
    }

    /**
     * Registers for the events postMedia sends: audio, video and share breaks, speaker ids, volume
     * and media type. Share start and stop events go to meeting or call listeners instead.
     */
    public void addMediaListener(IMediaListener lsnr) {
        if (!mMediaLsnrs.contains(lsnr)) {
            mMediaLsnrs.add(lsnr);
        }
    }

    /**
     * Meeting listeners get the largest group of events: member list changes, settings, recording,
     * live streams, subtitles, interpretation, hand-up and votes.
     */
    public void addMeetingListener(IMeetingListener lsnr) {
        if (!mMeetingLsnrs.contains(lsnr)) {
            mMeetingLsnrs.add(lsnr);
        }
    }

    /**
     * The duplicate check relies on equals, so two distinct but equal listener objects count as
     * one and only the first is kept.
     */
    public void addMeetingUpgradeListener(IMeetingUpgradeListener lsnr) {
        if (!mMeetingUpgradeLsnrs.contains(lsnr)) {
            mMeetingUpgradeLsnrs.add(lsnr);
        }
    }

    /**
     * Registers for question, answer and unread-count events routed through postQAEvent. Q&A
     * setting changes go to meeting listeners instead.
     */
    public void addQALsnr(IQAListener lsnr) {
        if (!mQALsnrs.contains(lsnr)) {
            mQALsnrs.add(lsnr);
        }
    }

    /**
     * Returns at once. Listeners see the change later, when the main thread runs the queued task,
     * and the lambda captures the three arguments and passes them on unchanged.
     */
    @Override
    public void onAllowRenameSelfChanged(int cid, boolean allow, boolean isCreator) {
        postMeetingEvent(listener -> listener.onAllowRenameSelfChanged(cid, allow, isCreator));
    }

    /**
     * This anonymous Function behaves the same as the lambda form used elsewhere. Both capture the
     * parameters and call one listener method on each registered listener.
     */
    @Override
    public void onAnswerEvent(int cid, String questionId, String answerId, QAAnswerEventType data) {
        postQAEvent(new Function<IQAListener>() {
            @Override
            public void accept(IQAListener listener) {
                listener.onAnswerEvent(cid, questionId, answerId, data);
            }
        });
    }

    /**
     * Call listeners get this, not meeting listeners. It runs after any events already queued on
     * the main handler.
     */
    @Override
    public void onAnswering(int cid) {
        postCallEvent(new Function<ICallListener>() {
            @Override
            public void accept(ICallListener listener) {
                listener.onAnswering(cid);
            }
        });
    }

    @Override
    public void onAudioBroken(int cid) {
        postMedia(listener -> listener.onAudioBroken(cid));
    }

    /**
     * The speaker id list is passed by reference and not copied. Changes the caller makes to it
     * after this call can be seen by listeners when the task runs.
     */
    @Override
    public void onAudioSpeakerId(int cid, List<Integer> msg) {
        postMedia(listener -> listener.onAudioSpeakerId(cid, msg));
    }

    @Override
    public void onAudioStart(int cid) {
        postMedia(listener -> listener.onAudioStart(cid));
    }

    @Override
    public void onBarrageUpdated(int talkId) {
        postMeetingEvent(new Function<IMeetingListener>() {
            @Override
            public void accept(IMeetingListener listener) {
                listener.onBarrageUpdated(talkId);
            }
        });
    }

    /**
     * The list goes to meeting listeners as given. Added and deleted members come in separate
     * events with different element types.
     */
    @Override
    public void onBroadcastUserAdded(int cid, List<MeetingMemberInfo> msg) {
        postMeetingEvent(listener -> listener.onBroadcastUserAdded(cid, msg));
    }

    @Override
    public void onBroadcastUserDeleted(int cid, List<MeetingDeletedMember> msg) {
        postMeetingEvent(listener -> listener.onBroadcastUserDeleted(cid, msg));
    }

    @Override
    public void onBroadcastUserFullyChanged(int cid) {
        postMeetingEvent(listener -> listener.onBroadcastUserFullyChanged(cid));
    }

    @Override
    public void onBroadcastUserOrderChanged(int cid) {
        postMeetingEvent(listener -> listener.onBroadcastUserOrderChanged(cid));
    }

    /**
     * The old and new lists are forwarded in that order so listeners can compare them. Neither is
     * copied here.
     */
    @Override
    public void onBroadcastUserUpdated(int cid, List<MeetingMemberInfo> old, List<MeetingMemberInfo> news) {
        postMeetingEvent(listener -> listener.onBroadcastUserUpdated(cid, old, news));
    }

    @Override
    public void onCallInfoChange(int cid) {
        postCallEvent(new Function<ICallListener>() {
            @Override
            public void accept(ICallListener listener) {
                listener.onCallInfoChange(cid);
            }
        });
    }

    @Override
    public void onChannelCancelled(int cid, List<TranslationLanguageEntity> paramList) {
        postMeetingEvent(listener -> listener.onChannelCancelled(cid, paramList));
    }

    /**
     * Chat message status changes go only to chat listeners, even though they carry the same cid
     * as meeting events.
     */
    @Override
    public void onChatMessageChanged(int cid, String msgId, MeetingChatMessageStatus status, long recentSeqId) {
        postChatEvent(listener -> listener.onChatMessageChanged(cid, msgId, status, recentSeqId));
    }

    /**
     * Although it concerns chat, this setting change goes to meeting listeners, not to the chat
     * list.
     */
    @Override
    public void onChatSettingChanged(int cid, MeetingChatSetting oldSetting, MeetingChatSetting newSetting) {
        postMeetingEvent(listener -> listener.onChatSettingChanged(cid, oldSetting, newSetting));
    }

    @Override
    public void onChimeSettingChanged(int cid) {
        postMeetingEvent(listener -> listener.onChimeSettingChanged(cid));
    }

    /**
     * Call listeners get a cid change as onReplace, the same callback onPhoneReplace uses. The
     * callback alone does not tell listeners which of the two sources fired.
     */
    @Override
    public void onCidChanged(int oldCid, int newCid) {
        postCallEvent(listener -> listener.onReplace(oldCid, newCid));
    }

    @Override
    public void onCleanAllGroupUnreadMsg(int cid) {
        postChatEvent(listener -> listener.onCleanAllGroupUnreadMsg(cid));
    }

    @Override
    public void onCleanAllPrivateUnreadMsg(int cid, int msg) {
        postChatEvent(listener -> listener.onCleanAllPrivateUnreadMsg(cid, msg));
    }

    @Override
    public void onCloudRecordStateChanged(int talkId, RecordInfoEntity recordEntity) {
        postMeetingEvent(new Function<IMeetingListener>() {
            @Override
            public void accept(IMeetingListener listener) {
                listener.onCloudRecordStateChanged(talkId, recordEntity);
            }
        });
    }

    /**
     * onConnected goes to call listeners and onMeetingConnected goes to meeting listeners. When
     * both are posted from one thread, the order of posting decides which group hears first.
     */
    @Override
    public void onConnected(int cid) {
        postCallEvent(new Function<ICallListener>() {
            @Override
            public void accept(ICallListener listener) {
                listener.onConnected(cid);
            }
        });
    }

    @Override
    public void onCoopShareEstablished(int cid) {
        postCallEvent(new Function<ICallListener>() {
            @Override
            public void accept(ICallListener listener) {
                listener.onCoopShareEstablished(cid);
            }
        });
    }

    @Override
    public void onCoopShareFinished(int cid) {
        postCallEvent(new Function<ICallListener>() {
            @Override
            public void accept(ICallListener listener) {
                listener.onCoopShareFinished(cid);
            }
        });
    }

    @Override
    public void onDecoderVolumeChange(int cid, int msg) {
        postMedia(listener -> listener.onDecoderVolumeChange(cid, msg));
    }

    @Override
    public void onEstablish(int cid) {
        postCallEvent(new Function<ICallListener>() {
            @Override
            public void accept(ICallListener listener) {
                listener.onEstablish(cid);
            }
        });
    }

    /**
     * The BizCodeModel is forwarded as given, null included, because this method does not check
     * it.
     */
    @Override
    public void onFinish(int cid, BizCodeModel bizCode) {
        postCallEvent(new Function<ICallListener>() {
            @Override
            public void accept(ICallListener listener) {
                listener.onFinish(cid, bizCode);
            }
        });
    }

    /**
     * Every chat listener gets the same list object. A listener that changes the list affects the
     * listeners after it in the same pass.
     */
    @Override
    public void onGetNewChatMessages(int cid, List<MeetingChatMessage> chatMessages) {
        postChatEvent(listener -> listener.onGetNewChatMessages(cid, chatMessages));
    }

    @Override
    public void onHandUpChanged(int cid, List<MeetingSimpleMemberInfo> oldMembers, List<MeetingSimpleMemberInfo> newMembers) {
        postMeetingEvent(listener -> listener.onHandUpChanged(cid, oldMembers, newMembers));
    }

    @Override
    public void onIncentiveId(int cid) {
        postMedia(listener -> listener.onIncentiveId(cid));
    }

    @Override
    public void onInteractiveUserAdded(int cid, List<MeetingMemberInfo> msg) {
        postMeetingEvent(listener -> listener.onInteractiveUserAdded(cid, msg));
    }

    /**
     * The current and total counts go to listeners as two separate ints, in that order. Nothing
     * here checks one against the other.
     */
    @Override
    public void onInteractiveUserCountChange(int cid, int currentNum, int totalNum) {
        postMeetingEvent(listener -> listener.onInteractiveUserCountChange(cid, currentNum, totalNum));
    }

    @Override
    public void onInteractiveUserDeleted(int cid, List<MeetingDeletedMember> msg) {
        postMeetingEvent(listener -> listener.onInteractiveUserDeleted(cid, msg));
    }

    @Override
    public void onInteractiveUserFullyChanged(int cid) {
        postMeetingEvent(listener -> listener.onInteractiveUserFullyChanged(cid));
    }

    @Override
    public void onInteractiveUserOrderChanged(int cid) {
        postMeetingEvent(listener -> listener.onInteractiveUserOrderChanged(cid));
    }

    @Override
    public void onInteractiveUserUpdated(int cid, List<MeetingMemberInfo> old, List<MeetingMemberInfo> news) {
        postMeetingEvent(listener -> listener.onInteractiveUserUpdated(cid, old, news));
    }

    @Override
    public void onInterpreterCancelled(int cid, boolean msg) {
        postMeetingEvent(listener -> listener.onInterpreterCancelled(cid, msg));
    }

    @Override
    public void onLobbySettingChanged(int cid, MeetingLobbySetting oldSetting, MeetingLobbySetting newSetting) {
        postMeetingEvent(listener -> listener.onLobbySettingChanged(cid, oldSetting, newSetting));
    }

    @Override
    public void onLobbyUserAdded(int cid, List<MeetingMemberInfo> msg) {
        postMeetingEvent(listener -> listener.onLobbyUserAdded(cid, msg));
    }

    @Override
    public void onLobbyUserCountChange(int cid, int currentNum, int totalNum) {
        postMeetingEvent(listener -> listener.onLobbyUserCountChange(cid, currentNum, totalNum));
    }

    @Override
    public void onLobbyUserDeleted(int cid, List<MeetingDeletedMember> msg) {
        postMeetingEvent(listener -> listener.onLobbyUserDeleted(cid, msg));
    }

    @Override
    public void onLobbyUserFullyChanged(int cid) {
        postMeetingEvent(listener -> listener.onLobbyUserFullyChanged(cid));
    }

    @Override
    public void onLobbyUserOrderChanged(int cid) {
        postMeetingEvent(listener -> listener.onLobbyUserOrderChanged(cid));
    }

    @Override
    public void onLobbyUserUpdated(int cid, List<MeetingMemberInfo> old, List<MeetingMemberInfo> news) {
        postMeetingEvent(listener -> listener.onLobbyUserUpdated(cid, old, news));
    }

    @Override
    public void onLockChanged(int cid, boolean locked, boolean isLocker) {
        postMeetingEvent(listener -> listener.onLockChanged(cid, locked, isLocker));
    }

    @Override
    public void onMediaServerChannelStatusChanged(int cid, MediaServerChannelStatusEntity paramMeetingMediaServerChannelStatusEntity) {
        postMeetingEvent(listener -> listener.onMediaServerChannelStatusChanged(cid, paramMeetingMediaServerChannelStatusEntity));
    }

    @Override
    public void onMediaSettingChanged(int cid, MeetingMediaSetting oldSetting, MeetingMediaSetting newSetting) {
        postMeetingEvent(listener -> listener.onMediaSettingChanged(cid, oldSetting, newSetting));
    }

    /**
     * Only the type value reaches media listeners. The cid is not passed on, because the listener
     * callback here takes a single argument.
     */
    @Override
    public void onMediaTypeChange(int cid, int msg) {
        postMedia(listener -> listener.onMediaTypeChange(msg));
    }

    @Override
    public void onMeetingConnected(int cid) {
        postMeetingEvent(listener -> listener.onMeetingConnected(cid));
    }

    @Override
    public void onMeetingConnecting(int cid) {
        postMeetingEvent(listener -> listener.onMeetingConnecting(cid));
    }

    /**
     * All four finish details are forwarded unchecked, so finishReason and finishInfo reach
     * listeners exactly as the caller passed them.
     */
    @Override
    public void onMeetingFinished(int cid, int finishState, String finishReason, MeetingFinishEntity finishInfo) {
        postMeetingEvent(listener -> listener.onMeetingFinished(cid, finishState, finishReason, finishInfo));
    }

    /**
     * Here finishState comes before cid, unlike the other finish events, and the listener call
     * keeps that order.
     */
    @Override
    public void onMeetingFinishedByBeforeHost(int finishState, int cid, String finishReason, int memberId) {
        postMeetingEvent(listener -> listener.onMeetingFinishedByBeforeHost(finishState, cid, finishReason, memberId));
    }

    @Override
    public void onMeetingFinishedByConflict(int cid, int finishState, String finishReason, String extraMsg) {
        postMeetingEvent(listener -> listener.onMeetingFinishedByConflict(cid, finishState, finishReason, extraMsg));
    }

    @Override
    public void onMeetingInfoChanged(int cid, MeetingInfoDatum oldInfo, MeetingInfoDatum newInfo) {
        postMeetingEvent(new Function<IMeetingListener>() {
            @Override
            public void accept(IMeetingListener listener) {
                listener.onMeetingInfoChanged(cid, oldInfo, newInfo);
            }
        });
    }

    /**
     * Carries no id, so each media listener gets a callback with no arguments.
     */
    @Override
    public void onMuteDetection() {
        postMedia(listener -> listener.onMuteDetection());
    }

    @Override
    public void onMyQuestionAddSuccess(int cid, String questionId) {
        postQAEvent(new Function<IQAListener>() {
            @Override
            public void accept(IQAListener listener) {
                listener.onMyQuestionAddSuccess(cid, questionId);
            }
        });
    }

    @Override
    public void onNewSubtitles(int cid, List<SubtitleEntity> subtitles) {
        postMeetingEvent(listener -> listener.onNewSubtitles(cid, subtitles));
    }

    @Override
    public void onNotifyInterpretationFinish(int cid) {
        postMeetingEvent(listener -> listener.onNotifyInterpretationFinish(cid));
    }

    @Override
    public void onNotifyInterpretationStart(int cid) {
        postMeetingEvent(listener -> listener.onNotifyInterpretationStart(cid));
    }

    @Override
    public void onNotifyInterpretersInfoChange(int cid) {
        postMeetingEvent(listener -> listener.onNotifyInterpretersInfoChange(cid));
    }

    @Override
    public void onNotifyTranslationLanguagesChanged(int cid, List<TranslationLanguageEntity> languages) {
        postMeetingEvent(listener -> listener.onNotifyTranslationLanguagesChanged(cid, languages));
    }

    /**
     * Phone mute, unmute and disconnect go to call listeners, while member events such as
     * onSelfMute go to meeting listeners.
     */
    @Override
    public void onPhoneDisconnect(int cid) {
        postCallEvent(listener -> listener.onPhoneDisconnect(cid));
    }

    @Override
    public void onPhoneHandUp(int cid) {

    }

    @Override
    public void onPhoneMute(int cid) {
        postCallEvent(listener -> listener.onPhoneMute(cid));
    }

    /**
     * Forwards to the same onReplace callback as onCidChanged, with cid as the old id and newCid
     * as the new one.
     */
    @Override
    public void onPhoneReplace(int cid, int newCid) {
        postCallEvent(new Function<ICallListener>() {
            @Override
            public void accept(ICallListener listener) {
                listener.onReplace(cid, newCid);
            }
        });
    }

    /**
     * The onPhoneShare methods drop the Phone prefix and call onShareGrabbed and the related
     * methods on call listeners. The plain onShare methods further down send callbacks with the
     * same names to meeting listeners.
     */
    @Override
    public void onPhoneShareGrabbed(int cid) {
        postCallEvent(new Function<ICallListener>() {
            @Override
            public void accept(ICallListener listener) {
                listener.onShareGrabbed(cid);
            }
        });
    }

    @Override
    public void onPhoneShareRecvStart(int cid) {
        postCallEvent(new Function<ICallListener>() {
            @Override
            public void accept(ICallListener listener) {
                listener.onShareRecvStart(cid);
            }
        });
    }

    @Override
    public void onPhoneShareRecvStop(int cid) {
        postCallEvent(new Function<ICallListener>() {
            @Override
            public void accept(ICallListener listener) {
                listener.onShareRecvStop(cid);
            }
        });
    }

    @Override
    public void onPhoneShareSendStart(int cid) {
        postCallEvent(new Function<ICallListener>() {
            @Override
            public void accept(ICallListener listener) {
                listener.onShareSendStart(cid);
            }
        });
    }

    @Override
    public void onPhoneShareSendStop(int cid) {
        postCallEvent(new Function<ICallListener>() {
            @Override
            public void accept(ICallListener listener) {
                listener.onShareSendStop(cid);
            }
        });
    }

    @Override
    public void onPhoneUnMute(int cid) {
        postCallEvent(listener -> listener.onPhoneUnMute(cid));
    }

    /**
     * The record entity, isMaster and bizCode go out in one callback, so listeners get the whole
     * state change at once.
     */
    @Override
    public void onPolymericRecordStateChanged(int cid, PolymericRecordEntity recordEntity, boolean isMaster, BizCodeModel bizCode) {
        postMeetingEvent(new Function<IMeetingListener>() {
            @Override
            public void accept(IMeetingListener listener) {
                listener.onPolymericRecordStateChanged(cid, recordEntity, isMaster, bizCode);
            }
        });
    }

    @Override
    public void onPrivateDialogChanged(int cid, int newCid) {
        postChatEvent(listener -> listener.onPrivateDialogChanged(cid, newCid));
    }

    @Override
    public void onQaSettingChanged(int cid, MeetingQASetting oldSetting, MeetingQASetting newSetting) {
        postMeetingEvent(listener -> listener.onQaSettingChanged(cid, oldSetting, newSetting));
    }

    @Override
    public void onQuestionEvent(int cid, String questionId, QAQuestionEventType data) {
        postQAEvent(new Function<IQAListener>() {
            @Override
            public void accept(IQAListener listener) {
                listener.onQuestionEvent(cid, questionId, data);
            }
        });
    }

    @Override
    public void onRealtimeSubtitleRefresh(int cid, List<SubtitleEntity> realtimeSubtitles) {
        postMeetingEvent(listener -> listener.onRealtimeSubtitleRefresh(cid, realtimeSubtitles));
    }

    /**
     * The error int goes to listeners unchanged alongside the record status. This method does not
     * interpret it.
     */
    @Override
    public void onRecordError(int cid, MeetingRecordStatus recordStatus, int error) {
        postMeetingEvent(new Function<IMeetingListener>() {
            @Override
            public void accept(IMeetingListener listener) {
                listener.onRecordError(cid, recordStatus, error);
            }
        });
    }

    @Override
    public void onRecordNotifyChanged(int talkId, RecordTipNotifyState state) {
        postMeetingEvent(new Function<IMeetingListener>() {
            @Override
            public void accept(IMeetingListener listener) {
                listener.onRecordNotifyChanged(talkId, state);
            }
        });
    }

    @Override
    public void onRecordSettingChanged(int cid) {
        postMeetingEvent(listener -> listener.onRecordSettingChanged(cid));
    }

    /**
     * The invite type and message go to call listeners, not meeting listeners.
     */
    @Override
    public void onRedirectToMeeting(int cid, MeetingInviteType type, String msg) {
        postCallEvent(listener -> listener.onRedirectToMeeting(cid, type, msg));
    }

    @Override
    public void onRtmpError(int cid, MeetingRtmpStatus type, int code) {
        postMeetingEvent(new Function<IMeetingListener>() {
            @Override
            public void accept(IMeetingListener listener) {
                listener.onRtmpError(cid, type, code);
            }
        });
    }

    @Override
    public void onRtmpStatusChange(int cid, MeetingRtmpStatus oldStatus, MeetingRtmpStatus newStatus, boolean isMaster) {
        postMeetingEvent(new Function<IMeetingListener>() {
            @Override
            public void accept(IMeetingListener listener) {
                listener.onRtmpStatusChange(cid, oldStatus, newStatus, isMaster);
            }
        });
    }

    @Override
    public void onSelfCancelHandUp(int cid, int memberId, String nickname) {
        postMeetingEvent(listener -> listener.onSelfCancelHandUp(cid, memberId, nickname));
    }

    @Override
    public void onSelfFocusChange(int cid, boolean msg) {
        postMeetingEvent(new Function<IMeetingListener>() {
            @Override
            public void accept(IMeetingListener listener) {
                listener.onSelfFocusChange(cid, msg);
            }
        });
    }

    @Override
    public void onSelfHandUp(int cid, int memberId, String nickname) {
        postMeetingEvent(listener -> listener.onSelfHandUp(cid, memberId, nickname));
    }

    @Override
    public void onSelfHandupPass(int cid) {
        postMeetingEvent(listener -> listener.onSelfHandupPass(cid));
    }

    @Override
    public void onSelfHandupRefuse(int cid) {
        postMeetingEvent(listener -> listener.onSelfHandupRefuse(cid));
    }

    /**
     * Carries the old and new member info objects. Like the other paired events, they are not
     * copied before posting.
     */
    @Override
    public void onSelfInfoChange(int cid, MeetingMemberInfo oldInfo, MeetingMemberInfo newInfo) {
        postMeetingEvent(listener -> listener.onSelfInfoChange(cid, oldInfo, newInfo));
    }

    @Override
    public void onSelfInterpretationUpdate(int cid, InterpreterInfoEntity msg, boolean isSelf) {
        postMeetingEvent(listener -> listener.onSelfInterpretationUpdate(cid, msg, isSelf));
    }

    @Override
    public void onSelfLobbyChange(int cid, boolean msg) {
        postMeetingEvent(listener -> listener.onSelfLobbyChange(cid, msg));
    }

    @Override
    public void onSelfLocalRecordPermChange(int cid, boolean allow) {
        postMeetingEvent(new Function<IMeetingListener>() {
            @Override
            public void accept(IMeetingListener listener) {
                listener.onSelfLocalRecordPermChange(cid, allow);
            }
        });
    }

    @Override
    public void onSelfMute(int cid, int memberId, String nickname) {
        postMeetingEvent(listener -> listener.onSelfMute(cid, memberId, nickname));
    }

    @Override
    public void onSelfRoleChange(int cid, MeetingMemberRole oldRole, MeetingMemberRole newRole, boolean isByHost) {
        postMeetingEvent(new Function<IMeetingListener>() {
            @Override
            public void accept(IMeetingListener listener) {
                listener.onSelfRoleChange(cid, oldRole, newRole, isByHost);
            }
        });
    }

    /**
     * The account, the on/off flag and the type int are forwarded unchanged. The type is not
     * interpreted here.
     */
    @Override
    public void onSelfSetAudio(int cid, String account, boolean isOn, int type) {
        postMeetingEvent(listener -> listener.onSelfSetAudio(cid, account, isOn, type));
    }

    @Override
    public void onSelfSetVideo(int cid, String account, boolean isOn, int type) {
        postMeetingEvent(listener -> listener.onSelfSetVideo(cid, account, isOn, type));
    }

    @Override
    public void onSelfUnMute(int cid, int memberId, String nickname) {
        postMeetingEvent(listener -> listener.onSelfUnMute(cid, memberId, nickname));
    }

    @Override
    public void onSelfVideoOff(int cid, int memberId, String nickname) {
        postMeetingEvent(listener -> listener.onSelfVideoOff(cid, memberId, nickname));
    }

    @Override
    public void onSelfVideoOn(int cid, int memberId, String nickname) {
        postMeetingEvent(listener -> listener.onSelfVideoOn(cid, memberId, nickname));
    }

    @Override
    public void onSetActiveLanguageFailed(int cid, TranslationLanguage target) {
        postMeetingEvent(listener -> listener.onSetActiveLanguageFailed(cid, target));
    }

    /**
     * Media listeners hear about a failed receive-channel switch. A failed active-language switch
     * goes to meeting listeners through onSetActiveLanguageFailed.
     */
    @Override
    public void onSetRecvChannelFailed(int cid) {
        postMedia(listener -> listener.onSetRecvChannelFailed(cid));
    }

    @Override
    public void onShareBroken(int cid) {
        postMedia(listener -> listener.onShareBroken(cid));
    }

    /**
     * Meeting listeners get this. onPhoneShareGrabbed posts the call-listener callback with the
     * same name.
     */
    @Override
    public void onShareGrabbed(int cid) {
        postMeetingEvent(listener -> listener.onShareGrabbed(cid));
    }

    @Override
    public void onShareRecvStart(int cid) {
        postMeetingEvent(listener -> listener.onShareRecvStart(cid));
    }

    @Override
    public void onShareRecvStop(int cid) {
        postMeetingEvent(listener -> listener.onShareRecvStop(cid));
    }

    @Override
    public void onShareSendStart(int cid) {
        postMeetingEvent(listener -> listener.onShareSendStart(cid));
    }

    @Override
    public void onShareSendStop(int cid) {
        postMeetingEvent(listener -> listener.onShareSendStop(cid));
    }

    @Override
    public void onSharerChanged(int cid, List<Integer> oldSharers, List<Integer> newSharers) {
        postMeetingEvent(listener -> listener.onSharerChanged(cid, oldSharers, newSharers));
    }

    /**
     * Unlike the other meeting events here, this one carries no id, so listeners get only the
     * flag.
     */
    @Override
    public void onSubtitleAvailable(boolean msg) {
        postMeetingEvent(listener -> listener.onSubtitleAvailable(msg));
    }

    @Override
    public void onSubtitleHistoryLoad(int cid) {
        postMeetingEvent(listener -> listener.onSubtitleHistoryLoad(cid));
    }

    @Override
    public void onThirdPartyLiveStreamStateChanged(int cid, ThirdPartyLiveStatus oldStatus, ThirdPartyLiveStatus newStatus, boolean isMaster) {
        postMeetingEvent(new Function<IMeetingListener>() {
            @Override
            public void accept(IMeetingListener listener) {
                listener.onThirdPartyLiveStreamStateChanged(cid, oldStatus, newStatus, isMaster);
            }
        });
    }

    /**
     * The unread count is forwarded as the given int, and this method places no range on it.
     */
    @Override
    public void onUnAnswered(int cid, int unReadNum) {
        postQAEvent(new Function<IQAListener>() {
            @Override
            public void accept(IQAListener listener) {
                listener.onUnAnswered(cid, unReadNum);
            }
        });
    }

    @Override
    public void onUnReadReplyMessage(int cid, int unReadNum) {
        postQAEvent(new Function<IQAListener>() {
            @Override
            public void accept(IQAListener listener) {
                listener.onUnReadReplyMessage(cid, unReadNum);
            }
        });
    }

    @Override
    public void onUpdateShowAvatar(int cid) {
        postMeetingEvent(listener -> listener.onUpdateShowAvatar(cid));
    }

    @Override
    public void onVideoBroken(int cid) {
        postMedia(listener -> listener.onVideoBroken(cid));
    }

    /**
     * As in onMediaTypeChange, the cid is dropped and media listeners get a callback with no
     * arguments.
     */
    @Override
    public void onVideoLackOfBandwidth(int cid) {
        postMedia(listener -> listener.onVideoLackOfBandwidth());
    }

    @Override
    public void onVideoSpotlightChanged(int cid, List<Integer> oldSpotlight, List<Integer> newSpotlight) {
        postMeetingEvent(listener -> listener.onVideoSpotlightChanged(cid, oldSpotlight, newSpotlight));
    }

    @Override
    public void onVideoStart(int cid) {
        postMedia(listener -> listener.onVideoStart(cid));
    }

    @Override
    public void onVoteAdd(int cid, String voteId) {
        postMeetingEvent(listener -> listener.onVoteAdd(cid, voteId));
    }

    @Override
    public void onVoteDelete(int cid, String voteId) {
        postMeetingEvent(listener -> listener.onVoteDelete(cid, voteId));
    }

    @Override
    public void onVoteListUpdate(int cid) {
        postMeetingEvent(listener -> listener.onVoteListUpdate(cid));
    }

    @Override
    public void onVoteModify(int cid, String voteId) {
        postMeetingEvent(listener -> listener.onVoteModify(cid, voteId));
    }

    /**
     * memberId is a String here, while the self hand-up and mute events use an int member id. It
     * is forwarded as given.
     */
    @Override
    public void onVoteSharingNotify(int cid, String memberId, boolean isAllowed) {
        postMeetingEvent(listener -> listener.onVoteSharingNotify(cid, memberId, isAllowed));
    }

    @Override
    public void onVoteStatisticsUpdate(int cid, String voteId) {
        postMeetingEvent(listener -> listener.onVoteStatisticsUpdate(cid, voteId));
    }

    @Override
    public void onVoteStatusUpdate(int cid, String voteId, VoteStatus voteStatus) {
        postMeetingEvent(listener -> listener.onVoteStatusUpdate(cid, voteId, voteStatus));
    }

    @Override
    public void onWebinarStarted(int talkId) {
        postMeetingEvent(new Function<IMeetingListener>() {
            @Override
            public void accept(IMeetingListener listener) {
                listener.onWebinarStarted(talkId);
            }
        });
    }

    /**
     * The old and new status and the isMaster flag are passed together, in the same shape as
     * onThirdPartyLiveStreamStateChanged and onRtmpStatusChange.
     */
    @Override
    public void onYoutubeLiveStreamStateChanged(int cid, YoutubeLiveStatus oldStatus, YoutubeLiveStatus newStatus, boolean isMaster) {
        postMeetingEvent(new Function<IMeetingListener>() {
            @Override
            public void accept(IMeetingListener listener) {
                listener.onYoutubeLiveStreamStateChanged(cid, oldStatus, newStatus, isMaster);
            }
        });
    }

    @Override
    public void onCoopshareRelease(int cid) {
        // do nothing
    }

    @Override
    public void CoopshareBind(int cid) {
        // do nothing
    }

    /**
     * Queues one Runnable per event, not one per listener, so all call listeners are handled in a
     * single main-thread pass. They run in list order, which is the order of the add calls unless
     * the public list was changed directly.
     */
    public void postCallEvent(Function<ICallListener> function) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The list is read when the task runs, not when it was posted. A listener added in
                // between gets the event, and one removed in between does not. The loop walks a
                // snapshot taken when it starts, so adds or removes during the loop leave this pass as is.
                for (ICallListener iCallListener : mCallLsnrs) {
                    // Skips a null entry, which addCallListener lets in once.
                    if (iCallListener != null) {
                        function.accept(iCallListener);
                    }
                }
            }
        });
    }

    /**
     * Works like postCallEvent, including reading the list when the task runs, but over the chat
     * listeners.
     */
    public void postChatEvent(Function<IChatListener> function) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (IChatListener chatListener : mChatLsnrs) {
                    if (chatListener != null) {
                        function.accept(chatListener);
                    }
                }
            }
        });
    }

    /**
     * Lets other code run work in the same main-thread queue as the events. A Runnable posted here
     * runs after every event already posted and before any posted later.
     */
    @Override
    public void postMain(Runnable runnable) {
        mMainHandler.post(runnable);
    }

    /**
     * Same shape as postCallEvent, over the media list. Every media event method goes through
     * here.
     */
    public void postMedia(Function<IMediaListener> function) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (IMediaListener lsnr : mMediaLsnrs) {
                    if (lsnr != null) {
                        function.accept(lsnr);
                    }
                }
            }
        });
    }

    /**
     * Same shape, over meeting listeners. The caller builds the Function, so this method does not
     * know which callback it triggers.
     */
    public void postMeetingEvent(Function<IMeetingListener> function) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (IMeetingListener meetingListener : mMeetingLsnrs) {
                    if (meetingListener != null) {
                        function.accept(meetingListener);
                    }
                }
            }
        });
    }

    /**
     * Same shape as the other post helpers, over the upgrade listeners. It is public and takes any
     * Function, so callers outside this class choose the callback.
     */
    public void postMeetingUpgrade(Function<IMeetingUpgradeListener> function) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (IMeetingUpgradeListener listener : mMeetingUpgradeLsnrs) {
                    if (listener != null) {
                        function.accept(listener);
                    }
                }
            }
        });
    }

    /**
     * Same shape, over Q&A listeners. Question, answer and unread-count events reach listeners
     * only through here.
     */
    public void postQAEvent(Function<IQAListener> function) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (IQAListener qaListener : mQALsnrs) {
                    if (qaListener != null) {
                        function.accept(qaListener);
                    }
                }
            }
        });
    }

    /**
     * Removes the first equal entry, and since the add methods keep entries unique, none is left.
     * Removing a listener that was never registered does nothing.
     */
    public void removeCallListener(ICallListener lsnr) {
        mCallLsnrs.remove(lsnr);
    }

    /**
     * Follows the same removal rule as removeCallListener, for chat listeners.
     */
    public void removeChatLsnr(IChatListener lsnr) {
        mChatLsnrs.remove(lsnr);
    }

    public void removeMediaListener(IMediaListener lsnr) {
        mMediaLsnrs.remove(lsnr);
    }

    public void removeMeetingListener(IMeetingListener lsnr) {
        mMeetingLsnrs.remove(lsnr);
    }

    /**
     * Follows the same removal rule for upgrade listeners. A listener removed here no longer gets
     * tasks from postMeetingUpgrade that run afterwards.
     */
    public void removeMeetingUpgradeListener(IMeetingUpgradeListener lsnr) {
        mMeetingUpgradeLsnrs.remove(lsnr);
    }

    /**
     * Follows the same removal rule for Q&A listeners. A second call with the same listener
     * changes nothing.
     */
    public void removeQALsnr(IQAListener lsnr) {
        mQALsnrs.remove(lsnr);
    }


}
