/*
 * Wraps the meeting SDK's operations for the local participant and keeps a cached copy of that
 * participant's member info. Each command method builds a callback with getSelfCallback from its
 * method name and a parameter string, then calls the matching MeetingSelf function for the meeting
 * mCid. SDK events arrive through the observer returned by getListenerWrapper. Handlers that touch
 * the local participant's state refresh the cache through updateSelfInfo and then forward the
 * event to mDispatcher. The cache is first filled in initialize, and the share-receive start time
 * is tracked alongside it.
 */
package com.lanvilio.ylservice.call.impl.meeting.meetinghelper;

import lib.common.base.callback.ApiCallback;
import lib.common.base.log.Logger;

import com.lanvilio.aqua.common.BizCode;
import com.lanvilio.aqua.meetingself.MeetingSelf;
import com.lanvilio.aqua.meetingself.callbacks.MeetingSelfBizCodeCallback;
import com.lanvilio.aqua.meetingself.delegates.MeetingSelfObserver;
import com.lanvilio.aqua.meetingself.types.ShareOptions;
import com.lanvilio.aqua.meetingself.types.TranslationLanguage;
import com.lanvilio.aqua.meetingusers.MeetingUsers;
import com.lanvilio.aqua.meetingusers.types.UserInfoResponse;
import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandlerListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.TranslationLanguageEntity;
import com.lanvilio.ylservice.call.impl.meeting.observer.AbsMeetingObserverWrapper;
import com.lanvilio.ylservice.call.impl.meeting.observer.MeetingSelfObserverWrapper;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.ModelUtil;

public class MeetingSelfHelper extends BaseMeetingHelper<MeetingSelfObserver> {

    /**
     * Wall-clock milliseconds at which an incoming share started; 0 means no incoming share is
     * running or none has started yet.
     */
    private long mShareRecvTime;
    /**
     * Starts as an empty instance so the getters have an object to read before the first refresh;
     * updateSelfInfo replaces the whole object only on a successful query.
     */
    private MeetingMemberInfo mSelfMember = null;

    public MeetingSelfHelper(IMeetingHandlerListener listener, String tag, MeetingHandler mgr) {
        super(listener, tag, mgr);
        mShareRecvTime = 0;
        mSelfMember = new MeetingMemberInfo();
    }


    /**
     * The SDK reports the result through the callback here and also through onCancelHandUp in the
     * observer below.
     */
    public void cancelHandup(ApiCallback<Void, BizCodeModel> callback) {
        MeetingSelfBizCodeCallback meetingCallback = getSelfCallback("cancelHandup", "true", callback);
        MeetingSelf.cancelHandUp(mCid, meetingCallback);
    }


    @Override
    public AbsMeetingObserverWrapper<MeetingSelfObserver> getListenerWrapper() {
        // Handlers that change the local participant's state refresh the cache before dispatching,
        // so listeners that call selfGetInfo or selfGetRole during dispatch read the refreshed
        // values.
        return new MeetingSelfObserverWrapper() {
            @Override
            public void onCancelHandUp(int bizCode, String bizDetail) {
                updateSelfInfo();
                // Codes other than the three handled here still refresh the cache, but nothing is
                // forwarded to the dispatcher.
                switch (bizCode) {
                    case 902506:// 主持人拒绝
                        mDispatcher.onSelfHandupRefuse();
                        break;
                    case 902507:// 以主持人身份通过请求, 直接取消举手
                        mDispatcher.onSelfHandupPass();
                        break;
                    case 902504:// 取消举手成功
                        mDispatcher.onSelfCancelHandUp(bizCode, bizDetail);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onHandUp(int bizCode, String bizDetail) {
                updateSelfInfo();
                // Only this code is forwarded; any other code just refreshes the cache.
                if (bizCode == 902504) {
                    mDispatcher.onSelfHandUp(bizCode, bizDetail);
                }
            }

            @Override
            public void onLobbyChange(boolean inLobby) {
                updateSelfInfo();
                // The refresh runs first and the event's flag is applied after it, so the flag
                // from the event wins over whatever the refresh read; reversing the order would
                // let the refresh overwrite it.
                mSelfMember.setInLobby(inLobby);
                mDispatcher.onSelfLobbyChange(inLobby);
            }

            @Override
            public void onMute(int bizCode, String bizDetail) {
                updateSelfInfo();
                mDispatcher.onSelfMute(bizCode, bizDetail);
            }

            @Override
            public void onSetActiveLanguageFailed(int bizCode, TranslationLanguage language) {
                // Unlike the other failure-bearing events, this one does not refresh the cache
                // before forwarding.
                mDispatcher.onSetActiveLanguageFailed(bizCode, language);
            }

            @Override
            public void onSetUserAudio(String userId, boolean enable, int bizCode) {
                updateSelfInfo();
                mDispatcher.onSelfSetAudio(userId, enable, bizCode);
            }

            @Override
            public void onSetUserVideo(String userId, boolean enable, int bizCode) {
                updateSelfInfo();
                mDispatcher.onSelfSetVideo(userId, enable, bizCode);
            }

            @Override
            public void onShareRecvStart() {
                // For example, if the share starts at 1,700,000,000,000 ms, getShareRecvTime
                // returns that value until onShareRecvStop resets it.
                mShareRecvTime = System.currentTimeMillis();
                mDispatcher.onShareRecvStart();
            }

            @Override
            public void onShareRecvStop() {
                mShareRecvTime = 0;
                mDispatcher.onShareRecvStop();
            }

            @Override
            public void onShareSendStart() {
                // Outgoing share events leave mShareRecvTime untouched, because that field tracks
                // only incoming shares.
                mDispatcher.onShareSendStart();
            }

            @Override
            public void onShareSendStop() {
                mDispatcher.onShareSendStop();
            }

            @Override
            public void onUnMute(int bizCode, String bizDetail) {
                updateSelfInfo();
                mDispatcher.onSelfUnMute(bizCode, bizDetail);
            }

            @Override
            public void onVideoOff(int bizCode, String bizDetail) {
                updateSelfInfo();
                mDispatcher.onSelfVideoOff(bizCode, bizDetail);
            }

            @Override
            public void onVideoOn(int bizCode, String bizDetail) {
                updateSelfInfo();
                mDispatcher.onSelfVideoOn(bizCode, bizDetail);
            }
        };
    }
    /**
     * Returns the epoch-millisecond start of the current incoming share, or 0 when none is active.
     */
    public long getShareRecvTime() {
        return mShareRecvTime;
    }

    public void handup(ApiCallback<Void, BizCodeModel> callback) {
        MeetingSelfBizCodeCallback meetingCallback = getSelfCallback("handup", "true", callback);
        MeetingSelf.handUp(mCid, meetingCallback);
    }

    @Override
    public void initialize() {
        super.initialize();
        // Fetches the participant's info right after base setup, so the getters reflect SDK state
        // instead of the empty placeholder.
        updateSelfInfo();
    }

    public void mute(ApiCallback<Void, BizCodeModel> callback) {
        // Uses the longer getSelfCallback overload, whose lambda re-reads the participant's info
        // when invoked with a biz code.
        MeetingSelfBizCodeCallback meetingCallback = getSelfCallback("mute", "true", true, callback, bizCode -> updateSelfInfo());
        MeetingSelf.mute(mCid, meetingCallback);
    }

    /**
     * 共享被回收的接口
     */
    public void onShareGrabbed() {
        // Logs the event and forwards it; no handler in this class's observer calls this method.
        Logger.e(mTag, YLogHelper.getCIdStr(mCid) + YLogHelper.getMethodStr("onShareEvent") + YLogHelper.getEventMethodStr("onShareGrabbed"));
        mDispatcher.onShareGrabbed();
    }

    /**
     * Returns the cached object itself, not a copy. A later successful updateSelfInfo swaps in a
     * new object, so a reference held by a caller keeps the old values.
     */
    public MeetingMemberInfo selfGetInfo() {
        return mSelfMember;
    }

    public boolean selfGetIsCoHost() {
        boolean isCoHost = false;

        try {
            // Calling equals on the constant means a null role yields false rather than throwing;
            // any exception also yields false.
            isCoHost = MeetingMemberRole.CO_HOST.equals(mSelfMember.getRole());

            logIGet("selfGetIsCoHost", isCoHost);
        } catch (Exception e) {
            logE("selfGetIsCoHost", e.getLocalizedMessage());
            return false;
        }

        return isCoHost;
    }

    public boolean selfGetIsHost() {
        boolean isHost = false;

        try {
            isHost = MeetingMemberRole.HOST.equals(mSelfMember.getRole());

            // The log label here differs from the method name.
            logIGet("getCurIsHost", isHost);
        } catch (Exception e) {
            logE("selfGetIsHost", e.getLocalizedMessage());
            return false;
        }

        return isHost;
    }

    public MeetingMemberRole selfGetRole() {
        // Falls back to INVALID only when reading the role throws. A null role stored in the cache
        // is returned as null.
        MeetingMemberRole role = MeetingMemberRole.INVALID;
        try {
            logIGet("getCurRole", mSelfMember.getRole());
            role = mSelfMember.getRole();
        } catch (Exception e) {
            logE("selfGetRole", e.getLocalizedMessage());
        }

        return role;
    }

    public int selfGetUserId() {
        // Unlike the role getters, this read has no exception guard.
        return mSelfMember.getUserId();
    }

    /**
     * 在大厅？
     */
    public boolean selfInLobby() {
        // Reads the cached flag, which onLobbyChange sets directly and a successful refresh also
        // overwrites.
        logIGet("selfInLobby", mSelfMember.getInLobby());
        return mSelfMember.getInLobby();
    }

    public void setActiveLanguage(TranslationLanguageEntity language, ApiCallback<Void, BizCodeModel> callback) {
        MeetingSelfBizCodeCallback meetingCallback = getSelfCallback("setActiveLanguage", "true", callback);
        // The caller's entity is converted to the SDK's language type before the call.
        MeetingSelf.setActiveLanguage(mCid, ModelUtil.convert(language), meetingCallback);
    }

    public void setCameraAvailable(boolean available, ApiCallback<Void, BizCodeModel> callback) {
        // The availability flag itself is passed as the log parameter, rather than the fixed
        // "true" string.
        MeetingSelfBizCodeCallback meetingCallback = getSelfCallback("setCameraAvailable", available, callback);
        MeetingSelf.setCameraAvailable(mCid, available, meetingCallback);
    }

    public void setMicAvailable(boolean available, ApiCallback<Void, BizCodeModel> callback) {
        MeetingSelfBizCodeCallback meetingCallback = getSelfCallback("setMicAvailable", available, callback);
        MeetingSelf.setMicrophoneAvailable(mCid, available, meetingCallback);
    }

    public void setVideoOff(ApiCallback<Void, BizCodeModel> callback) {
        MeetingSelfBizCodeCallback meetingCallback = getSelfCallback("setVideoOff", "true", true, callback, bizCode -> updateSelfInfo());
        MeetingSelf.setVideoOff(mCid, meetingCallback);
    }

    public void setVideoOn(String resolution, ApiCallback<Void, BizCodeModel> callback) {
        // The parameter string is "token " followed by the resolution, and the same overload as
        // mute refreshes the cache.
        MeetingSelfBizCodeCallback meetingCallback = getSelfCallback("setVideoOn", "token " + resolution, true, callback, bizCode -> updateSelfInfo());
        MeetingSelf.setVideoOn(mCid, resolution, meetingCallback);
    }


    /**
     * Kept for callers without ShareOptions; startSendShare2 passes options through to
     * startShare2.
     */
    @Deprecated
    public void startSendShare(ApiCallback<Void, BizCodeModel> callback) {
        MeetingSelfBizCodeCallback meetingCallback = getSelfCallback("startSendShare", "true", callback);
        MeetingSelf.startShare(mCid, meetingCallback);
    }

    public void startSendShare2(ShareOptions options, ApiCallback<Void, BizCodeModel> callback) {
        MeetingSelfBizCodeCallback meetingCallback = getSelfCallback("startSendShare2", "true", callback);
        MeetingSelf.startShare2(mCid, options, meetingCallback);
    }

    public void startShareAnnotation(int userId, boolean canAnnotation) {
        // With userId 42 and canAnnotation true, the parameter reads "shareSenderId:42,
        // isSelf:true". A null ApiCallback is passed, so no result reaches a caller.
        String param = "shareSenderId:" + userId + ", isSelf:" + canAnnotation;
        MeetingSelf.startAnnotation(mCid, userId, canAnnotation, getSelfCallback("startShareAnnotation", param, null));
    }

    public void stopSendShare(ApiCallback<Void, BizCodeModel> callback) {
        MeetingSelfBizCodeCallback meetingCallback = getSelfCallback("stopSendShare", "true", callback);
        MeetingSelf.stopShare(mCid, meetingCallback);
    }

    public void stopShareAnnotation(int userId, boolean canAnnotation) {
        String param = "shareSenderId:" + userId + ", isSelf:" + canAnnotation;
        // Mirrors startShareAnnotation, with the same parameter format and no caller callback.
        MeetingSelf.stopAnnotation(mCid, userId, canAnnotation, getSelfCallback("stopShareAnnotation", param, null));
    }
    /**
     * Unlike mute, this takes a resolution string that is passed straight to the SDK.
     */
    public void unMute(String resolution, ApiCallback<Void, BizCodeModel> callback) {
        MeetingSelfBizCodeCallback meetingCallback = getSelfCallback("unMute", "token " + resolution, true, callback, bizCode -> updateSelfInfo());
        MeetingSelf.unMute(mCid, resolution, meetingCallback);
    }

    @Override
    public void uninitialize() {
        // Only delegates to the base class; the cached member and mShareRecvTime are not reset.
        super.uninitialize();
    }

    public void updateSelfInfo() {
        // Synchronous query for the current participant in meeting mCid; the result must be
        // checked before its data is used.
        UserInfoResponse response = MeetingUsers.getCurrentUserInfo(mCid);
        boolean success = response.getBizCode() == BizCode.Success;
        // On any non-success code the previous cache stays in place, and the log below prints that
        // older value.
        if (success) mSelfMember = ModelUtil.convert(response.getData());
        logIGet("updateSelfInfo", mSelfMember.toString());
    }
}
