/*
 * A meeting service reached through an ARouter route. Most of its methods pass straight through to
 * the MeetingManager singleton, MeetingSettings, ChatSessionManager's managers, or static engine
 * calls such as MeetingProfile and Video. Its own state is a list of UI state listeners, an
 * initialized flag and a main-thread Handler. initialize() creates the Handler, starts
 * MeetingManager and subscribes projectionListener to auto-share changes, which are fanned out to
 * the listeners on the main thread. unInitialize() stops the manager and drops that subscription.
 */
package com.lanvilio.service.meeting;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.annotation.Annotation;
import com.lanvilio.aqua.meeting_control.MeetingControl;
import com.lanvilio.aqua.meeting_profile.MeetingProfile;
import com.lanvilio.aqua.video.Video;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.base.utils.LogUtils;
import com.lanvilio.base.utils.ObserverAction;
import com.lanvilio.router.IMeetingServiceRouter;
import com.lanvilio.router.IMeetingUIRouter;
import com.lanvilio.service.meeting.ylservice.model.VideoCodecConfigEntity;

import listener.MeetingProfileListener;
import listener.VideoListener;

import service.BaseService;

import recovery.RecoveryMeetingRecord;

import app.AppContext;

import settings.MeetingSettings;

import callback.ResultCallback;

import logging.Logger2;

import callback.DataCallback;

import autoshare.AbstractAutoShareListener;
import autoshare.AutoShareListener;

import stream.StreamModeHelper;

import app.meeting.call.manager.MeetingManager;

import session.ChatSessionManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * ARouter maps the path "/meeting/service" to this class.
 */
@Route(path = "/meeting/service")
public class MeetingServiceRouter extends BaseService implements IMeetingServiceRouter {

    private static final String TAG = "MeetingServiceRouter";
    /**
     * The biz code that marks a successful Response. getDisplayNameByDefault compares against it,
     * while setMPMeetingMainStreamMode uses Response.isSuccess instead.
     */
    private static final int BIZCODE_SUCCESS = 900200;
    /**
     * A copy-on-write list, so postEvent can iterate on the main thread while other threads add or
     * remove listeners without a ConcurrentModificationException. Each pass works on a snapshot.
     */
    private List<IMeetingUIRouter.MeetingUiStateListener> mLsnrs = new CopyOnWriteArrayList<>();
    private boolean mIsInitialized = false;
    /**
     * Created in initialize() on the main looper. It is null until then, and unInitialize() leaves
     * it in place.
     */
    private Handler mHandler;
    /**
     * Subscribed to the share manager only inside initialize(), after mHandler exists. Each config
     * change is posted to every UI listener and then logged. The log call does not wait for the
     * posted listeners to run.
     */
    private AutoShareListener projectionListener = new AbstractAutoShareListener() {
        @Override
        public void onAutoShareConfigChanged(boolean enable) {
            postEvent(listener -> listener.onStateChanged(enable));
            logI("onAutoShareConfigChanged", enable);
        }
    };

    /**
     * A listener that is already registered is not added again, so it receives each event once.
     */
    public void addServerProjectionListener(IMeetingUIRouter.MeetingUiStateListener listener) {
        if (!mLsnrs.contains(listener)) {
            mLsnrs.add(listener);
        }
    }

    /**
     * Returns the profile's default display name, or an empty string when the biz code is anything
     * other than 900200.
     */
    public String getDisplayNameByDefault() {
        Response<String> res = MeetingProfile.getDisplayNameByDefault();
        return res.getBizCode() == BIZCODE_SUCCESS ? res.getData() : "";
    }

    /**
     * A second call while initialized is logged and ignored. The Handler is built before the share
     * listener is subscribed, so an event that arrives straight away finds it. MeetingManager is
     * started and then marked inactive.
     */
    @Override
    public void initialize() {
        if (isInitialized()) {
            logE("initialize", "duplicate");
            return;
        }
        mHandler = new Handler(Looper.getMainLooper());
        logI("initialize");
        mIsInitialized = true;
        MeetingManager.getInstance().initialize();
        MeetingManager.getInstance().setActive(false);
        ChatSessionManager.getShareManager().addAutoShareListener(projectionListener);
    }

    /**
     * A null or empty path falls back to the app's files directory plus "/sfumedia/". For example,
     * a files dir of /data/app/files gives /data/app/files/sfumedia/.
     */
    @Override
    public void setFaceDetectEnable(boolean enable, String path) {
        Logger2.info(TAG, "setFaceDetectEnable: " + enable);
        Video.setFaceDetectEnable(enable, TextUtils.isEmpty(path) ? (AppContext.getContext().getFilesDir() + "/" + "sfumedia/") : path);
    }

    /**
     * Converts the int mode with StreamModeHelper and writes it straight to MeetingProfile,
     * whereas setMeetingMainStreamMode goes through MeetingManager. The outcome is only logged and
     * never returned, so callers cannot tell a failure from a success.
     */
    public void setMPMeetingMainStreamMode(int mode) {
        Response setSwitchStreamModeRes = MeetingProfile.setMeetingMainStreamMode(StreamModeHelper.toStreamMode(mode));
        if (setSwitchStreamModeRes.isSuccess()) {
            Logger2.info(TAG, "setMeetingMainStreamMode = " + mode);
        } else {
            Logger2.error(TAG, "setMeetingMainStreamMode =" + setSwitchStreamModeRes.getBizCode() + ",msg:" + setSwitchStreamModeRes.getMessage());
        }
    }

    /**
     * Logs the type to the call-session log and then hands it to MeetingProfile. No result is
     * examined here.
     */
    public void setMeetingEndpointType(String type) {
        LogUtils.CallSession.log(TAG, "setEndPointType", "type:" + type);
        MeetingProfile.setMeetingEndpointType(type);
    }

    @Override
    public void setWhiteboardEnable(boolean enable) {
        Logger2.info(TAG, "setWhiteboardEnable: " + enable);
        Annotation.setWhiteboardEnable(enable);
    }

    /**
     * Stops MeetingManager, unsubscribes projectionListener and clears the flag so initialize()
     * can run again. Registered UI listeners and mHandler are kept.
     */
    public void unInitialize() {
        MeetingManager.getInstance().unInitialize();
        ChatSessionManager.getShareManager().removeAutoShareListener(projectionListener);
        mIsInitialized = false;
    }

    /**
     * Requires initialize() to have run, because mHandler is assigned there. On the main thread,
     * it runs action for each non-null listener present when the posted task executes.
     */
    private void postEvent(ObserverAction<IMeetingUIRouter.MeetingUiStateListener> action) {
        mHandler.post(() -> {
            for (IMeetingUIRouter.MeetingUiStateListener l : mLsnrs) {
                if (l != null) {
                    action.onAction(l);
                }
            }
        });
    }

    /**
     * Left empty; setup happens in initialize() instead.
     */
    @Override
    public void init(Context context) {

    }

    public void addMeetingProfileListener(MeetingProfileListener listener) {
        MeetingManager.getInstance().addMeetingProfileListener(listener);
    }

    public void addVideoListener(VideoListener listener) {
        MeetingManager.getInstance().addVideoListener(listener);
    }

    public void clearRecoveryMeetingRecord() {
        ChatSessionManager.getRecoveryManager().clearRecoveryMeetingRecord();
    }

    @Override
    public boolean enableAutoPickComing() {
        return MeetingManager.getInstance().enableAutoPickComing();
    }

    @Override
    public int getActiveMeetingId() {
        return ChatSessionManager.getCallManager().getActiveMeetingId();
    }

    @Override
    public boolean getAudioIncentiveShowSelf() {
        return MeetingManager.getInstance().getAudioIncentiveShowSelf();
    }

    public void getAutoShareEnable(ResultCallback<Boolean, ErrorInfo> callback) {
        ChatSessionManager.getShareManager().getAutoShareEnable(callback);
    }

    @Override
    public boolean getDoNotDisturb() {
        return MeetingManager.getInstance().getDoNotDisturb();
    }

    @Override
    public boolean getIsHideLocalView() {
        return MeetingManager.getInstance().getIsHideLocalView();
    }

    public int getMaxVideoBandwidth() {
        return MeetingManager.getInstance().getMaxVideoBandwidth();
    }

    public int getMeetingMainStreamMode() {
        return MeetingManager.getInstance().getMeetingMainStreamMode();
    }

    public void getRecoveryMeetingRecord(DataCallback<RecoveryMeetingRecord> callback) {
        ChatSessionManager.getRecoveryManager().getRecoveryMeetingRecord(callback);
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public void getVideoCodecConfig(ResultCallback<VideoCodecConfigEntity, ErrorInfo> callback) {
        MeetingManager.getInstance().getVideoCodecConfig(callback);
    }

    @Override
    public int getVideoShareModeConfig() {
        return MeetingManager.getInstance().getVideoShareModeConfig();
    }

    public boolean getWarningPreventFraud() {
        return MeetingSettings.getInstance().getWarningPreventFraud();
    }

    /**
     * Always reports not busy.
     */
    @Override
    public boolean isBusy() {
        return false;
    }

    @Override
    public boolean isCanUseHdEncode() {
        return MeetingManager.getInstance().isCanUseHdEncode();
    }

    /**
     * The camera and mic defaults are read from MeetingSettings here but written through
     * MeetingManager in setDefaultOpenCamera and setDefaultOpenMic. The skip-inviting-view setting
     * is split the same way.
     */
    @Override
    public boolean isDefaultOpenCamera() {
        return MeetingSettings.getInstance().isDefaultOpenCamera();
    }

    @Override
    public boolean isDefaultOpenMic() {
        return MeetingSettings.getInstance().isDefaultOpenMic();
    }

    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public boolean isSkipMeetingNowInvitingView() {
        return MeetingSettings.getInstance().isSkipMeetingNowInvitingView();
    }

    @Override
    public boolean isSkipMeetingVideoPreview() {
        return MeetingSettings.getInstance().isSkipMeetingVideoPreview();
    }

    public boolean isSupportHdEncode() {
        return MeetingManager.getInstance().isSupportHdEncode();
    }

    public void removeMeetingProfileListener(MeetingProfileListener listener) {
        MeetingManager.getInstance().removeMeetingProfileListener(listener);
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    public void removeServerProjectionListener(IMeetingUIRouter.MeetingUiStateListener listener) {
        mLsnrs.remove(listener);
    }

    public void removeVideoListener(VideoListener listener) {
        MeetingManager.getInstance().removeVideoListener(listener);
    }

    @Override
    public void requestFeedbackAudioInfo(int mediaType) {
        MeetingControl.requestFeedbackAudioInfo(mediaType);
    }

    @Override
    public void set4KShareEnable(boolean enable) {
        MeetingManager.getInstance().set4KShareEnable(enable);
    }

    public void setAudioIncentiveShowSelf(boolean showSelf) {
        MeetingManager.getInstance().setAudioIncentiveShowSelf(showSelf);
    }

    public void setAutoShareEnable(boolean enable, ResultCallback<Void, ErrorInfo> callback) {
        ChatSessionManager.getShareManager().setAutoShareEnable(enable, callback);
    }

    @Override
    public void setDefaultOpenCamera(boolean enable) {
        MeetingManager.getInstance().setDefaultOpenCamera(enable);
    }

    @Override
    public void setDefaultOpenMic(boolean enable) {
        MeetingManager.getInstance().setDefaultOpenMic(enable);
    }

    public void setDoNotDisturb(boolean enable) {
        MeetingManager.getInstance().setDoNotDisturb(enable);
    }

    public void setEnableAutoPickComing(boolean enable) {
        MeetingManager.getInstance().setEnableAutoPickComing(enable);
    }

    public void setFaceFocusEnable(boolean enable) {
        MeetingProfile.setFaceFocusEnable(enable);
    }

    public void setHideLocalView(boolean enable) {
        MeetingManager.getInstance().setHideLocalView(enable);
    }

    public void setMaxLayoutSquare(int maxLayoutSquare) {
        MeetingSettings.getInstance().setMaxLayoutSquare(maxLayoutSquare);
    }

    public void setMaxVideoBandwidth(int bandwidth) {
        MeetingManager.getInstance().setMaxVideoBandwidth(bandwidth);
    }

    public void setMeetingMainStreamMode(int mode) {
        MeetingManager.getInstance().setMeetingMainStreamMode(mode);
    }

    @Override
    public void setSkipMeetingNowInvitingView(boolean enable) {
        MeetingManager.getInstance().setSkipMeetingNowInvitingView(enable);
    }

    /**
     * Unlike the inviting-view setter, this one writes MeetingSettings directly, the same object
     * that isSkipMeetingVideoPreview reads.
     */
    @Override
    public void setSkipMeetingVideoPreview(boolean enable) {
        MeetingSettings.getInstance().setSkipMeetingVideoPreview(enable);
    }

    public void setVideoShareModeConfig(int config) {
        MeetingManager.getInstance().setVideoShareModeConfig(config);
    }

    public void setWarningPreventFraud(boolean enable) {
        MeetingSettings.getInstance().setWarningPreventFraud(enable);
    }

    public void stopCameraPreview() {
        Video.stopCameraPreview();
    }
}
