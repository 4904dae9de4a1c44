/*
 * Manages one phone call on behalf of a PhoneView by joining the call engine's static APIs (Call,
 * Video, Audio, TalkHub) to the view. The constructor binds both event listeners and the inner
 * MediaController to a call id; startCall then picks the first CallState from the EstablishWay,
 * and unInitialize tears everything down. Engine events arrive through callListener and
 * p2pListener, refresh the shared callModel through updateCallInfo and are forwarded to the view.
 * User actions call the engine and treat bizCode 900200 as success. MediaController holds the
 * video subscribers and incentive state, and posts its asynchronous query results to the main
 * thread.
 */
package com.lanvilio.service.phone.handler;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.audio.Audio;
import com.lanvilio.aqua.call.Call;
import com.lanvilio.aqua.call.CallInfo;
import com.lanvilio.aqua.talk_hub.TalkHub;
import com.lanvilio.aqua.talk_hub.TalkStats;
import com.lanvilio.aqua.video.Video;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.core.AppConfig;
import com.lanvilio.core.data.VideoQuality;
import com.lanvilio.sdk.audio.YLAudioManager;
import com.lanvilio.service.phone.model.CallState;
import com.lanvilio.service.phone.model.CallStatistic;
import com.lanvilio.service.phone.model.TransferState;
import com.lanvilio.ylservice.model.MeetingInviteType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import ag.CallInfoMapper;
import ag.ModelConverter;
import callback.ResultCallback;
import applog.AppLogger;
import logging.Logger2;
import ra.EventTracker;
import rf.CallSession;
import sf.MediaEngine;
import sf.PhoneView;
import tf.BaseHandler;
import tf.MemberView;
import tf.MemberViewImpl;
import tf.PhoneApi;
import th.EventUploader;
import wf.CallModel;
import wf.VideoSubscriber;
import xf.CallListener;
import xf.ContactSyncState;
import xf.IncentiveListener;

public class PhoneHandler extends BaseHandler<PhoneView> implements PhoneApi {
    //UI线程的Handler,如果业务需要在UI线程执行某项动作,可以使用这个handler来发送runnable对象
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created in the constructor before setUpSession runs, because applyIdentifier calls
     * updateSubscriptions on it.
     */
    public final MediaController mediaController;
    /**
     * Read only by startCall: DIAL_URI and INCOMING each get their own preparation, and NONE and
     * PROJECTION_TO_MEETING fall through to resetCallState.
     */
    public EstablishWay establishWay;

    /**
     * Set to true when a call fails and back to false when a P2P session is joined.
     */
    public boolean inputMuteFlag;
    /**
     * The two flags are stored by prepareIncomingCall and prepareDialCall only; resetCallState
     * leaves them untouched.
     */
    public boolean localFlagA;
    public boolean localFlagB;

    /**
     * Replaced by a fresh instance on every setCallState call. isLocalSharing, isVideoEnabled,
     * restoreVideoState and answer dereference it without a null check, so they need startCall to
     * have run first.
     */
    public CallModel callModel;

    /**
     * One Timer per handler. stopTimer cancels it for good, and java.util.Timer throws
     * IllegalStateException on any later schedule, so startTimer cannot run again after stopTimer.
     */
    public final Timer timer = new Timer();

    /**
     * True between onShareStarted and onShareStopped, and reset by onCallFailed;
     * getIsReceivingShare returns it.
     */
    public boolean receivingShare;

    /**
     * timerStarted and timerTicks are written under the handler's own monitor, which the timer
     * task also locks, so getTalkDuration reads a consistent count.
     */
    public boolean timerStarted = false;
    public long timerTicks = 0;
    /**
     * Wall-clock milliseconds at which talking or receiving a share began, or 0 when neither is
     * active.
     */
    public long talkStartTime = 0;

    // 0: 视频呼叫, 1: 非视频呼叫
    public int orientationMode = 1;
    /**
     * Created before setUpSession in the constructor, because applyIdentifier hands it the call
     * id.
     */
    public MemberView mediaService;

    /**
     * Tells how the call came about, and therefore which setup startCall performs.
     */
    public enum EstablishWay {
        NONE,
        DIAL_URI,
        INCOMING,
        PROJECTION_TO_MEETING
    }

    /**
     * 呼叫事件回调
     */
    public final CallListener callListener = new CallListener() {
        @Override
        public void onCallConnecting() {
            // The model may still be null if the engine reports connecting before startCall has
            // created it.
            if(callModel != null){
                callModel.setEstablishing(true);
            }
            view.onCallConnecting(callId);
        }

        @Override
        public void onCallUpdated() {
            view.onCallUpdated(callId);
        }

        @Override
        public void onCallInfoChanged() {
            // Every change pulls a fresh snapshot from the engine rather than patching the model
            // field by field.
            updateCallInfo();
        }

        @Override
        public void onTalkStarted(int talkState) {
            // A talk start also sets the model's remote-sharing flag, and onTalkStopped clears it
            // again.
            setRemoteShareState(true);
            talkStartTime = System.currentTimeMillis();
            view.onTalkStarted(talkState);
        }

        @Override
        public void onTalkStopped(int talkState) {
            setRemoteShareState(false);
            talkStartTime = 0;
            view.onTalkStopped(talkState);
        }

        @Override
        public void onNetworkChanged(int networkState) {
            view.onNetworkChanged(callId, networkState);
        }

        @Override
        public void onCallFailed(int errorCode) {
            // A failure resets every live-media flag, rebinds the subscriptions to the same call
            // id, and only then tells the view and refreshes the call info.
            setRemoteShareState(false);
            inputMuteFlag = true;
            mediaController.updateSubscriptions(callId);
            receivingShare = false;
            talkStartTime = 0;
            if (callModel != null) {
                callModel.setEstablishing(false);
                callModel.setSharing(false);
            }
            view.onCallFailed(callId, errorCode);
            updateCallInfo();
        }

        @Override
        public void onSharingStopped() {
            updateCallInfo();
            view.onSharingChanged(callId, false);
            // Tracking is wrapped so that any Throwable from the tracker cannot stop the sharing
            // notification that has already been sent.
            try {
                EventTracker.getInstance().track(0, "PhoneHandler");
            } catch (Throwable t) {
            }
        }

        @Override
        public void onSharingStarted() {
            updateCallInfo();
            view.onSharingChanged(callId, true);
            try {
                EventTracker.getInstance().track(2, "PhoneHandler");
            } catch (Throwable t) {
            }
        }

        @Override
        public void onShareStarted() {
            setRemoteShareState(true);
            receivingShare = true;
            talkStartTime = System.currentTimeMillis();
            view.onShareStarted(callId);
        }

        @Override
        public void onShareStopped() {
            setRemoteShareState(false);
            receivingShare = false;
            talkStartTime = 0;
            view.onShareStopped(callId);
        }

        // Hold reuses the remote-sharing flag: it is set on hold start and cleared on hold stop.
        @Override
        public void onHoldStarted() {
            setRemoteShareState(true);
            view.onHoldStarted(callId);
        }

        @Override
        public void onHoldStopped() {
            setRemoteShareState(false);
            view.onHoldStopped(callId);

        }

        // The view is notified first, then the audio manager's input mute is set; an error from
        // the audio manager is swallowed. mute() also arrives here after a successful engine call.
        @Override
        public void onMuted() {
            view.onMuted(callId);
            try {
                YLAudioManager.getInstance().setInputMute(true);
            } catch (Throwable t) {
            }
        }

        @Override
        public void onUnmuted() {
            view.onUnmuted(callId);
            try {
                YLAudioManager.getInstance().setInputMute(false);
            } catch (Throwable t) {
            }
        }

        @Override
        public void onMediaChanged(boolean video, boolean audio, boolean share) {
            view.onMediaChanged(callId, video, audio, share);
        }

        @Override
        public void onVideoChanged() {
            view.onVideoChanged(callId);
        }

        // Both video toggles refresh the call info before the view is told, so the view reads the
        // updated model.
        @Override
        public void onVideoDisabled() {
            updateCallInfo();
            view.onVideoStateChanged(callId, false);
        }

        @Override
        public void onVideoEnabled() {
            updateCallInfo();
            view.onVideoStateChanged(callId, true);
        }

        @Override
        public void onTransferChanged(TransferState transferState) {
            updateCallInfo();
            view.onTransferChanged(callId, transferState);
        }
    };

    /**
     * P2P入会回调
     */
    public final ContactSyncState p2pListener = new ContactSyncState() {
        // Joining starts the talk timer, applies the bitrate cap, moves the model to TALKING and
        // finally restores video. restoreVideoState must come after the state change, because it
        // acts only in TALKING. The talk start time is kept if already set, so a second join does
        // not restart the reported duration.
        @Override
        public void onP2PJoined() {
            EventUploader.upload("JoinP2PSession", "P2P", new HashMap<>());
            startTimer();
            inputMuteFlag = false;
            mediaController.readVideoQuality();
            mediaController.setMaxBitrate();
            if (callModel != null) {
                callModel.setState(CallState.TALKING);
                if (callModel.getTalkStartTime() == 0) {
                    callModel.setTalkStartTime(System.currentTimeMillis());
                }
                callModel.setEstablishing(false);
                callModel.setSharing(false);
            }
            updateCallInfo();
            view.onP2PJoined(callId);
            restoreVideoState();
        }

        @Override
        public void onP2PExited() {
            updateCallInfo();
            view.onP2PExited(callId);
        }

        // Passes the engine's error code and texts through unchanged, without the call id.
        @Override
        public void onP2PError(int errorCode, String text, String args) {
            view.onP2PError(errorCode, text, args);
        }

        @Override
        public void onMeetingInvite(MeetingInviteType meetingInviteType, String args) {
            view.onMeetingInvite(callId, meetingInviteType, args);
        }

        @Override
        public void onP2PWaiting() {
            view.onP2PWaiting(callId);
        }

        @Override
        public void onP2PChanged() {
            updateCallInfo();
            view.onP2PChanged(callId);
        }

        // Takes the same path as onP2PChanged and fires the same view callback.
        @Override
        public void onP2PStatusChanged() {
            updateCallInfo();
            view.onP2PChanged(callId);
        }
    };

    /**
     * Field initializers run before this body, so both listeners already exist when they are
     * registered here. setUpSession binds the handler, listeners, media controller and media
     * service to callId; the call session singleton is initialized last.
     */
    public PhoneHandler(int callId, EstablishWay establishWay, PhoneView view) {
        super(view);
        this.establishWay = establishWay;
        mediaController = new MediaController();
        mediaService = new MemberViewImpl(new MediaEngine());
        callListener.register("PhoneHandler");
        p2pListener.register("PhoneHandler");
        setUpSession(callId);
        CallSession.getInstance().initialize();
        Logger2.log("PhoneHandler", " PhoneHandler create");
    }

    /**
     * Used when the handler was neither dialled nor called in: the model starts UNKNOWN and the
     * incentive listener is stopped. setPriority receives the call id as its value.
     */
    public final void resetCallState() {
        setCallState(CallState.UNKNOWN);
        mediaController.stopSubscription();
        mediaController.setPriority(callId);
    }

    /**
     * Starts the model as RINGING and applies the SVC codec setting from AppConfig before storing
     * the flags.
     */
    public final void prepareIncomingCall(boolean localFlagA, boolean localFlagB) {
        setCallState(CallState.RINGING);
        setSvcCodecEnabled(AppConfig.getInstance().isSvcCodecEnabled());
        mediaController.stopSubscription();
        mediaController.setPriority(callId);
        this.localFlagA = localFlagA;
        this.localFlagB = localFlagB;
    }

    /**
     * Starts the model as CONNECTING. The URI is stored only when non-empty, so an empty string
     * keeps whatever updateCallInfo has just filled in. Unlike the incoming path, the priority is
     * not set here.
     */
    public final void prepareDialCall(String uri, boolean localFlagA, boolean localFlagB) {
        setCallState(CallState.CONNECTING);
        setSvcCodecEnabled(AppConfig.getInstance().isSvcCodecEnabled());
        if (!TextUtils.isEmpty(uri)) {
            setCallUri(uri);
        }
        mediaController.stopSubscription();
        this.localFlagA = localFlagA;
        this.localFlagB = localFlagB;
    }

    /**
     * Discards any previous model. It fills the new one from the engine, then activates both
     * listeners and initializes the media service, so events arriving after this point find a
     * model to update.
     */
    public final void setCallState(CallState state) {
        (callModel = new CallModel()).setState(state);
        updateCallInfo();
        p2pListener.activate();
        callListener.activate();
        mediaService.initialize();
    }

    @Override
    public void startCall(String number, boolean localFlagA, boolean localFlagB) {
        // Base initialization runs first so that isInit() is true inside setSvcCodecEnabled.
        super.initialize();
        switch (establishWay) {
            case DIAL_URI:
                prepareDialCall(number, localFlagA, localFlagB);
                break;
            case INCOMING:
                prepareIncomingCall(localFlagA, localFlagB);
                break;
            default:
                resetCallState();
                break;
        }
    }

    /**
     * 接听呼叫
     */
    @Override
    public boolean answer(boolean enableVideo) {
        if (!isInit()) {
            logWarn("answer", "when not init");
            return false;
        }

        // The answer mode comes from the model's video-call flag, not from enableVideo, which is
        // only logged: a video call answers with 1 and any other call with 0.
        int flag = 0;
        if (callModel != null && callModel.isVideoCall()) {
            flag = 1;
        }
        logCall("answer", "enableVideo: " + enableVideo + ", result: " + Call.answer(callId, flag));
        callModel.setState(CallState.ANSWERING);
        return true;
    }

    /**
     * 是否正在共享
     */
    @Override
    public boolean isLocalSharing() {
        return callModel.isLocalSharing();
    }

    /**
     * 挂断
     */
    @Override
    public boolean hangup() throws NullPointerException {
        // The state moves to FINISHING and the view hears of it before the engine call, so both
        // happen even when the hang-up then fails.
        if (!isInit()) {
            logWarn("hangup", "when not init");
            return false;
        }

        callModel.setState(CallState.FINISHING);
        view.onHangingUp(callId);

        Response response = Call.hangUp(callId);
        if (response.getBizCode() == 900200) {
            logCall("hangup", "result: success");
            return true;
        } else {
            logCall("hangup", "result: failed,bizCode: " + response.getBizCode() + ",message: " + response.getMessage());
        }
        return false;
    }

    @Override
    public boolean hold() {
        if (!isInit()) {
            logWarn("hold", "when not init");
            return false;
        }
        logStart("hold");
        // A synchronous engine call; the bizCode decides the boolean result in the same way as in
        // hangup.
        Response response = Call.hold(callId);
        if (response.getBizCode() == 900200) {
            logCall("hold", "result: success");
            return true;
        } else {
            logCall("hold", "result: failed,bizCode: " + response.getBizCode() + ",message: " + response.getMessage());
        }
        return false;
    }

    @Override
    public void mute(ResultCallback<Void, ErrorInfo> callback) {
        // The tag returned by logCall labels the later result report. On success the listener's
        // onMuted is also invoked, which mirrors the mute into the audio manager.
        final String tag = logCall("mute", "");
        Call.mute(callId, new Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                reportVoidResult(900200, "", tag, "", callback);
                callListener.onMuted();
            }

            @Override
            public void onFailure(int bizCode, String message) {
                reportVoidResult(bizCode, message, tag, "", callback);
            }
        });
    }

    @Override
    public void unMute(ResultCallback<Void, ErrorInfo> callback) {
        // Mirrors mute: on success onUnmuted clears the audio manager's input mute.
        final String tag = logCall("unMute", "");
        Call.unMute(callId, new Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                reportVoidResult(900200, "", tag, "", callback);
                callListener.onUnmuted();
            }

            @Override
            public void onFailure(int bizCode, String message) {
                reportVoidResult(bizCode, message, tag, "", callback);
            }
        });
    }

    @Override
    public void checkMicAvailable(ResultCallback<Boolean, ErrorInfo> callback) {
        logVerbose("isMicAvailable");
        // Success passes the engine's Boolean through to the callback; failure reports a null
        // value together with the bizCode.
        Audio.isMicAvailable(new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                logValue("isMicAvailable: ", result);
                reportValueResult(900200, "", "isMicAvailable", "", callback, result);
            }

            @Override
            public void onFailure(int bizCode, String message) {
                logVerbose("isMicAvailable: onFailure");
                reportValueResult(bizCode, message, "isMicAvailable", "", callback, null);
            }
        });
    }

    /**
     * 关闭视频采集
     */
    @Override
    public void turnVideoOff(ResultCallback<Void, ErrorInfo> callback) {
        // A synchronous call: on success the model's videoOn is cleared before the optional
        // callback runs. On failure the error is reported with the video state that was asked for
        // (false here), then passed to the callback.
        logCall("setVideoOff", "");
        final Response<Void> response = Call.setVideoOff(callId);
        if (response.getBizCode() == 900200) {
            if (callModel != null) {
                callModel.setVideoOn(false);
            }
            if (callback != null) {
                callback.onSuccess(null);
            }
        } else {
            reportFailure(response.getBizCode(), response.getMessage(), "setVideoOff", false);
            if (callback != null) {
                callback.onFailure(ErrorInfo.of(response.getBizCode(), response.getMessage()));
            }
        }
    }

    /**
     * 打开视频采集
     */
    @Override
    public void turnVideoOn(ResultCallback<Void, ErrorInfo> callback) {
        // Same flow as turnVideoOff with true as the target state; restoreVideoState calls both
        // with a null callback.
        logCall("setVideoOn", "");
        final Response<Void> response = Call.setVideoOn(callId);
        if (response.getBizCode() == 900200) {
            if (callModel != null) {
                callModel.setVideoOn(true);
            }
            if (callback != null) {
                callback.onSuccess(null);
            }
        } else {
            reportFailure(response.getBizCode(), response.getMessage(), "setVideoOn", true);
            if (callback != null) {
                callback.onFailure(ErrorInfo.of(response.getBizCode(), response.getMessage()));
            }
        }
    }

    @Override
    public boolean isVideoEnabled() {
        return callModel.isVideoEnabled();
    }

    @Override
    public void queryMute(ResultCallback<Boolean, ErrorInfo> callback) {
        // Result and errors go through reportValueResult; on failure the value is null.
        Call.isMute(callId, new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean isMute) {
                reportValueResult(900200, "", "isMute", "", callback, isMute);
            }

            @Override
            public void onFailure(int bizCode, String message) {
                reportValueResult(bizCode, message, "isMute", "", callback, null);
            }
        });
    }

    @Override
    public void enableSharePortrait(boolean isPortrait) {
        mediaController.setSharePortrait(isPortrait);
    }

    @Override
    public void enableVideoPortrait(boolean isPortrait) {
        mediaController.setVideoPortrait(isPortrait);
    }

    @Override
    public int getOrientationMode() {
        return orientationMode;
    }

    /**
     * The model is cleared and given the new state before the engine call, so it shows the
     * requested state even if the engine then fails. The results are only reported, since no
     * callback is passed.
     */
    @Override
    public void setMicrophoneState(int state) {
        final String tag = logCall("setMicrophoneState", state);
        if (callModel != null){
            callModel.clear();
            callModel.setMicrophoneState(state);
        }
        Call.setMicrophoneState(ModelConverter.toMicrophoneState(state), new Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                reportVoidResult(900200, "", tag, "", null);
            }

            @Override
            public void onFailure(int bizCode, String message) {
                reportVoidResult(bizCode, message, tag, "", null);
            }
        });
    }

    @Override
    public void reportPoorNetworkEvent() {
        // Two chained asynchronous steps: the current stats are fetched and then submitted as the
        // poor-network report. If fetching fails, only a log line is written and nothing is
        // submitted.
        TalkHub.getStats(callId, new Callback<TalkStats>() {
            @Override
            public void onSuccess(TalkStats result) {
                AppLogger.info("PhoneHandler", "reportPoorNetworkEvent getStats: success");
                TalkHub.reportPoorNetworkEvent(callId, result, new Callback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        reportVoidResult(900200, "", "reportPoorNetworkEvent", "", null);
                    }

                    @Override
                    public void onFailure(int bizCode, String message) {
                        reportVoidResult(bizCode, message, "reportPoorNetworkEvent", "", null);
                    }
                });
            }

            @Override
            public void onFailure(int bizCode, String message) {
                AppLogger.info("PhoneHandler", "reportPoorNetworkEvent getStats: bizCode = " + bizCode + ",message=" + message);
            }
        });
    }

    /**
     * 获取当前呼叫模型
     */
    @Override
    public CallModel getCurrentCall() {
        return callModel;
    }

    @Override
    public CallState getCallState() {
        // Null-safe, unlike most other accessors: before startCall it reports UNKNOWN.
        if (callModel == null) {
            return CallState.UNKNOWN;
        }
        return callModel.getState();
    }

    @Override
    public long getTalkDuration() {
        // Whole seconds counted by the timer since the last startTimer; for example, 65 timer
        // ticks after a P2P join this returns 65. stopTimer resets it to 0.
        synchronized (this) {
            return timerTicks;
        }
    }

    /**
     * Does nothing before base initialization except log a warning; once initialized, it logs the
     * requested value.
     */
    public void setSvcCodecEnabled(boolean enable) {
        if (!isInit()) {
            logWarn("setSvcCodecEnable", "when not init");
            return;
        }
        logCall("setSvcCodecEnable", enable);
    }

    @Override
    public boolean getIsReceivingShare() {
        return receivingShare;
    }

    @Override
    public void getSignalBarLevel(ResultCallback<Integer, ErrorInfo> callback) {
        mediaController.querySignalBar(callback);
    }
    @Override
    public void getCallStatistic(ResultCallback<CallStatistic, ErrorInfo> callback) {
        mediaController.getCallStatistic(callback);
    }
    @Override
    public int getMicEnergy() {
        return mediaController.getMicEnergy();
    }

    @Override
    public MemberView getMediaService() {
        return mediaService;
    }

    @Override
    public String getName() {
        return "PhoneHandler";
    }

    /**
     * Spreads one call id to the base handler, both listeners, every MediaController subscription
     * and the media service, so they all address the same call.
     */
    @Override
    public void applyIdentifier(int callId) {
        super.applyIdentifier(callId);
        callListener.applyIdentifier(callId);
        p2pListener.applyIdentifier(callId);
        mediaController.updateSubscriptions(callId);
        mediaService.setUpSession(callId);
    }

    /**
     * Rebinding a session always re-runs applyIdentifier, so the listeners and media objects
     * follow the new id.
     */
    @Override
    public void setUpSession(int callId) {
        super.setUpSession(callId);
        applyIdentifier(callId);
    }

    /**
     * Pushes the model's video-enabled flag to the engine, but only while TALKING; in every other
     * state it leaves video untouched.
     */
    public void restoreVideoState() {
        if (callModel.getState() == CallState.TALKING) {
            if (callModel.isVideoEnabled()) {
                turnVideoOn(null);
            } else {
                turnVideoOff(null);
            }
        }
    }

    public final void updateCallInfo() {
        // The engine is queried before the FINISHED check, but a finished call's model is never
        // overwritten.
        final Response<CallInfo> response = Call.getCallInfo(callId);
        //已结束的呼叫不再更新呼叫信息
        if (callModel != null && CallState.FINISHED.equals(callModel.getState())) {
            logWarn("updateCallInfo", "CallState: FINISHED");
            return;
        }

        try {
            // Anything other than a 900200 response, or a missing model, ends the update before
            // the view is told. An exception from the mapper is only logged, and the view is still
            // notified.
            if (response != null && response.getBizCode() == 900200) {
                if (callModel == null) {
                    logWarn("updateCallInfo", "n is is null!");
                    return;
                }
                CallInfoMapper.apply(response, callModel);
                logDebug("updateCallInfo " + callModel);
            } else {
                logWarn("updateCallInfo", "MeetingInfo is null!");
                return;
            }
        } catch (Exception e) {
            logWarn("updateCallInfo", "[Exception] " + e.getLocalizedMessage());
        }
        view.onUriChanged(callId);

        // Derives the orientation mode from the refreshed model: a video call gives 0 and any
        // other call gives 1, and the view receives the result on every successful update.
        if (callModel.isVideoCall()) {
            orientationMode = 0;
        } else {
            orientationMode = 1;
        }
        view.onOrientationChanged(callId, orientationMode);
    }

    /**
     * FINISHED is set first so that a late updateCallInfo leaves the model alone. Then the media
     * controller (including pending main-thread runnables), both listeners, the media service, the
     * call session and the timer are released before base teardown.
     */
    @Override
    public void unInitialize() {
        if (callModel != null) {
            callModel.setState(CallState.FINISHED);
        }
        mediaController.releaseResources();
        p2pListener.release();
        callListener.release();

        mediaService.unInitialize();
        CallSession.getInstance().unInitialize();
        stopTimer();
        super.unInitialize();
    }

    public final void startTimer() {
        // The flag is checked outside the lock, so startTimer is meant to be called from one
        // thread; a second call while the timer runs only logs a warning.
        if (timerStarted) {
            logWarn("startTimer", "timer already start");
            return;
        }
        synchronized (this) {
            timerTicks = 0;
        }
        // Fires first after one second and then every second. The task counts only while
        // timerStarted is true, so stopTimer halts counting even if a run is already waiting.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (PhoneHandler.this) {
                    if (timerStarted) {
                        timerTicks++;
                    }
                }
            }
        }, 1000, 1000);
        synchronized (this) {
            timerStarted = true;
        }
    }

    /**
     * Runs the runnable on the main looper; MediaController uses this to deliver query results on
     * the UI thread.
     */
    public final void postRunnable(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * No-op until startCall has created a model.
     */
    public final void setRemoteShareState(boolean flag) {
        if (callModel != null) {
            callModel.setRemoteSharing(flag);
        }
    }

    /**
     * The view hears of the URI change only when a model exists to hold it.
     */
    public void setCallUri(String callUri) {
        if (callModel != null) {
            callModel.setCallUri(callUri);
            view.onUriChanged(callId);
        }
    }

    /**
     * Holds one call's video subscriptions, incentive state and media queries. It is an inner
     * class, so it shares callId, view, mainHandler and the reporting helpers of its PhoneHandler.
     */
    public class MediaController {
        public boolean enabled = true;
        public int priority = 0;

        /**
         * incentiveId is the current non-zero incentive, and incentiveVersion keeps the one it
         * replaced.
         */
        public int incentiveId = 0;
        public int incentiveVersion = 0;
        public int incentiveState = 0;
        public List<Integer> incentiveIds = new ArrayList<>();

        /**
         * The two subscribers differ only in their name; both are bound to the call id in
         * updateSubscriptions.
         */
        public final VideoSubscriber remoteVideoSubscriber = new VideoSubscriber("SubscribeRemoteVideo");
        public final VideoSubscriber shareVideoSubscriber = new VideoSubscriber("SubscribeShareVideo");
        public IncentiveListener incentiveListener = new IncentiveListener() {
            @Override
            public void onIncentiveStarted() {
                view.onIncentiveStarted(callId);
            }

            @Override
            public void onSharePortraitChanged(boolean isPortrait) {
                view.onSharePortraitChanged(isPortrait);
            }

            // The raw state is always stored and shown. -1 stops further processing; 0 or the
            // current id changes nothing more. Example: with incentiveId 3, a state of 5 sets
            // incentiveVersion to 3 and incentiveId to 5 and notifies the view, while a later 0
            // only updates incentiveState.
            @Override
            public void onIncentiveStateChanged(int state) {
                incentiveState = state;
                view.onIncentiveUpdated(incentiveState);
                if (state == -1) return;

                if (incentiveId != state) {
                    if (state != 0) {
                        logEvent("onIncentiveId", incentiveId + " -> " + state);
                        incentiveVersion = incentiveId;
                        incentiveId = state;
                        view.onIncentiveIdChanged(incentiveId);
                    }
                }
            }

            @Override
            public void onIncentiveIdsChanged(ArrayList<Integer> array) {
                // The list's contents are replaced in place, so the view receives the same List
                // object each time.
                incentiveIds.clear();
                incentiveIds.addAll(array);
                view.onIncentiveIdsChanged(callId, incentiveIds);
            }

            @Override
            public void onIncentiveStopped() {
                view.onIncentiveStopped(callId);
            }

            @Override
            public void onIncentiveChanged() {
                super.onIncentiveChanged();
            }
        };

        public void setPriority(int priority) {
            this.priority = priority;
        }

        /**
         * Registration happens while the outer constructor runs, before any call id has been
         * applied.
         */
        public MediaController() {
            incentiveListener.register("MediaHandler");
            remoteVideoSubscriber.register("MediaHandler");
            shareVideoSubscriber.register("MediaHandler");
        }

        public void setMaxBitrate() {
            String tag = logStart("setVideoMaxAvcBitrate");
            // Picks the bitrate cap from AppConfig: 1,280,000 for HD quality and 760,000
            // otherwise. The engine's response is only reported.
            int maxBitrate = AppConfig.getInstance().getVideoQuality() == VideoQuality.HD ? 1280000 : 760000;
            Response<Void> response = Video.setMaxAvcBitrate(callId, 0, maxBitrate);
            reportVoidResult(response.getBizCode(), response.getMessage(), tag, "", null);
        }

        public void stopSubscription() {
            incentiveListener.stop();
        }


        public void updateSubscriptions(int callId) {
            remoteVideoSubscriber.applyIdentifier(callId);
            shareVideoSubscriber.applyIdentifier(callId);
            incentiveListener.applyIdentifier(callId);
        }

        /**
         * Passing null to removeCallbacksAndMessages drops every pending runnable on mainHandler,
         * so query results posted before teardown are never delivered.
         */
        public void releaseResources() {
            incentiveListener.release();
            remoteVideoSubscriber.release();
            shareVideoSubscriber.release();
            mainHandler.removeCallbacksAndMessages(null);
        }

        public void readVideoQuality() {
            AppConfig.getInstance().getVideoQuality().ordinal();
        }

        /**
         * The engine may answer on any thread; both outcomes are re-posted to the main thread, and
         * a null callback is ignored there.
         */
        public void querySignalBar(ResultCallback<Integer, ErrorInfo> callback) {
            TalkHub.getSignalBarLevel(callId, new Callback<Integer>() {
                @Override
                public void onSuccess(Integer result) {
                    postRunnable(() -> notifySuccess(callback, result));
                }

                @Override
                public void onFailure(int bizCode, String message) {
                    postRunnable(() -> notifyFailure(callback, bizCode, message));
                }
            });
        }
        public static void notifySuccess(ResultCallback<Integer, ErrorInfo> callback, Integer result) {
            if (callback != null) {
                callback.onSuccess(result);
            }
        }

        public static void notifyFailure(ResultCallback<Integer, ErrorInfo> callback, int bizCode, String message) {
            if (callback != null) {
                callback.onFailure(new ErrorInfo(bizCode, message));
            }
        }

        /**
         * When not initialized, only an info line is logged and the query goes ahead anyway.
         */
        public void getCallStatistic(ResultCallback<CallStatistic, ErrorInfo> cb) {
            if (!isInit()) {
                logInfo("getCallStatistic", "when not init");
            }
            TalkHub.getStats(callId, new Callback<TalkStats>() {
                @Override
                public void onSuccess(TalkStats result) {
                    // Conversion and posting happen only when a callback exists, so
                    // notifyStatisticSuccess never sees a null callback.
                    if (cb != null) {
                        CallStatistic statistic = ModelConverter.toCallStatistic(result);
                        postRunnable(() -> notifyStatisticSuccess(cb, statistic));
                    }
                }

                @Override
                public void onFailure(int bizCode, String message) {
                    // Failures are posted even with a null callback; notifyStatisticFailure drops
                    // them in that case.
                    postRunnable(() -> notifyStatisticFailure(cb, bizCode, message));
                }
            });
        }
        public static void notifyStatisticSuccess(ResultCallback<CallStatistic, ErrorInfo> callback, CallStatistic result) {
            callback.onSuccess(result);
        }

        public static void notifyStatisticFailure(ResultCallback<CallStatistic, ErrorInfo> callback, int bizCode, String message) {
            if (callback != null) {
                callback.onFailure(new ErrorInfo(bizCode, message));
            }
        }
        /**
         * Any non-900200 result is reported as 0 energy, so callers cannot tell a failure from
         * silence.
         */
        public int getMicEnergy() {
            Response<Integer> ret = Audio.getCurrentMicrophoneEnergy();
            if (ret.getBizCode() == 900200) {
                return ret.getData();
            }
            return 0;
        }

        /**
         * Differs from setVideoPortrait only in passing 1 instead of 0 as the second argument to
         * updateScreenPortrait and in its log tag.
         */
        public void setSharePortrait(boolean isPortrait) {
            String tag = logCall("enableSharePortraitMode", isPortrait);
            Response response = Video.updateScreenPortrait(callId, 1, isPortrait);
            reportResult(response.getBizCode(), response.getMessage(), tag, "isPortrait:" + isPortrait, null);
        }

        public void setVideoPortrait(boolean isPortrait) {
            String tag = logCall("enableVideoPortraitMode", isPortrait);
            Response response = Video.updateScreenPortrait(callId, 0, isPortrait);
            reportResult(response.getBizCode(), response.getMessage(), tag, "isPortrait:" + isPortrait, null);
        }
    }

    /**
     * Clears the counter and flag under the lock first, so any task run still in progress stops
     * counting. Cancelling also ends the Timer's thread, so nothing can be scheduled on this
     * handler's Timer afterwards.
     */
    public final void stopTimer() {
        synchronized (this) {
            timerTicks = 0;
            timerStarted = false;
        }
        timer.cancel();
        timer.purge();
    }
}
