/*
 * Connects call-screen controls to media control: mic and camera toggles, a camera status for the
 * menu, a bucketed mic level, and orientation updates for video. The click handlers switch on a
 * status enum and hand off to small helpers, which call the CallManager singleton or the call
 * service inherited from BaseCallAction. updateMediaForOrientation is static, keeps no state and
 * reads the orientation from the app configuration each time it runs.
 */
package com.lanvilio.mobile.phone.p2p.action;

import android.app.Activity;
import android.content.res.Configuration;

import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.base.utils.PermissionUtils;
import com.lanvilio.mobile.phone.p2p.data.MicEnergyLevel;
import com.lanvilio.router.IDeviceServiceRouter;
import com.lanvilio.router.IMeetingUIRouter;

import gn.VideoManager;

import org.lanvilio.camera.CameraManager;

import pf.CallManager;

import wb.BaseCallAction;

import routing.RouterHelper;

import wf.CallSession;

import app.AppContext;

import callback.ResultCallback;

import lib.common.base.log.Logger;

public class MediaAction extends BaseCallAction {

    private static final String TAG = "MediaAction";

    public static void updateMediaForOrientation() {
        Configuration config = AppContext.getResources().getConfiguration();
        boolean isPortrait = Configuration.ORIENTATION_PORTRAIT == config.orientation;

        // Orientation reaches VideoManager only when the device service router exists and reports
        // the device as supported; the same check guards setDevicePortrait below.
        IDeviceServiceRouter deviceServiceRouter = (IDeviceServiceRouter) RouterHelper.getRouter("/device/service");
        if (deviceServiceRouter != null && deviceServiceRouter.isDeviceSupported()) {
            VideoManager.getInstance().setPortrait(isPortrait);
        }

        IMeetingUIRouter meetingUIRouter = (IMeetingUIRouter) RouterHelper.getRouter("/yltalk/router");
        // The media controller is updated only when the meeting UI router is absent or reports
        // busy; otherwise the method ends after the VideoManager step.
        if (meetingUIRouter == null || meetingUIRouter.isBusy()) {
            if (deviceServiceRouter != null && deviceServiceRouter.isDeviceSupported()) {
                CallManager.getInstance().getMediaController().setDevicePortrait(isPortrait);
            }
            // While CameraManager reports the camera muted, video portrait is set to false
            // whatever the real orientation.
            if (CameraManager.getInstance().isCameraMuted()) {
                CallManager.getInstance().getMediaController().setVideoPortrait(false);
            } else {
                CallManager.getInstance().getMediaController().setVideoPortrait(isPortrait);
            }
        }
    }

    //静音
    public void clickMicMute(Activity activity, MicStatus status,
                             ResultCallback<Void, ErrorInfo> callback) {
        // A null status is logged, and the callback is not passed on.
        if (status == null) {
            Logger.error(TAG, "clickMicMute status is null!");
            return;
        }

        // DENIED asks for microphone permission, MUTE and UNMUTE go to muteMic and unmuteMic, and
        // every other status, such as HAND_UP or DISABLE, does nothing.
        switch (status) {
            case DENIED:
                CallManager.getInstance().requestMicPermission(activity);
                break;
            case MUTE:
                muteMic(activity, callback, 1024);
                break;
            case UNMUTE:
                unmuteMic(callback);
                break;
            default:
                break;
        }
    }

    public void clickCameraMute(Activity activity, CameraStatus status,
                                ResultCallback<Void, ErrorInfo> callback) {
        if (status == null) {
            return;
        }
        // DENIED falls through to MUTE, so both ask CallManager to turn the camera on with the
        // activity; UNMUTE turns it off, and VISIBLE, GONE and DISABLE do nothing.
        switch (status) {
            case DENIED:
            case MUTE:
                unmuteCamera(activity);
                break;
            case UNMUTE:
                muteCamera();
                break;
            default:
                break;
        }
    }

    /**
     * Unmuting goes through the inherited call service, while muting goes through CallManager's
     * requestMicMute; both receive the caller's callback.
     */
    public void unmuteMic(ResultCallback<Void, ErrorInfo> callback) {
        getCallService().updateMicMute(callback);
    }

    public void muteCamera() {
        CallManager.getInstance().setCameraEnabled(false);
    }

    public void unmuteCamera(Activity activity) {
        CallManager.getInstance().requestCameraOn(activity);
    }

    public void muteMic(Activity activity, ResultCallback<Void, ErrorInfo> callback,
                        int source) {
        CallManager.getInstance().requestMicMute(activity, callback);
    }

    public enum CameraStatus {
        VISIBLE,
        GONE,
        MUTE,
        UNMUTE,
        DENIED,
        DISABLE,
    }

    public enum MicStatus {
        GONE,
        MUTE,
        UNMUTE,
        HAND_UP,
        HAND_DOWN,
        ROLL_CALL_MUTE,
        DENIED,
        DISABLE,
    }

    public MicEnergyLevel getMicEnergyLevel() {
        int energy = CallManager.getInstance().getMediaController().getMicEnergy();
        // Buckets the raw energy: 0 or less is LEVEL_0, 1 to 19 LEVEL_1, 20 to 39 LEVEL_2, 40 to
        // 59 LEVEL_3 and 60 or more LEVEL_4; for example 45 passes the <20 and <40 tests and
        // returns LEVEL_3.
        if (energy <= 0) {
            return MicEnergyLevel.LEVEL_0;
        } else if (energy < 20) {
            return MicEnergyLevel.LEVEL_1;
        } else if (energy < 40) {
            return MicEnergyLevel.LEVEL_2;
        } else if (energy < 60) {
            return MicEnergyLevel.LEVEL_3;
        }
        return MicEnergyLevel.LEVEL_4;
    }

    public CameraStatus getCameraStatus() {
        CallSession callSession = getCallService().getCallSession();
        // Checks run in order: a missing session or disabled video gives GONE before permission is
        // looked at, so DENIED appears only when video is enabled.
        if (callSession == null) {
            Logger.error(TAG, "updateCameraMenu callsession is null!");
            return CameraStatus.GONE;
        }
        if (!callSession.isEnableVideo()) {
            Logger.info(TAG, "updateCameraMenu: isEnableVideo=false");
            return CameraStatus.GONE;
        } else if (!PermissionUtils.hasPermission(PermissionUtils.Permission.CAMERA)) {
            return CameraStatus.DENIED;
        }

        boolean muted = !callSession.isCameraOn();
        Logger.info(TAG, "updateCameraMenu: isCameraMute=" + muted);
        // The returned state follows CameraManager's mute flag, the same flag
        // updateMediaForOrientation consults.
        return CameraManager.getInstance().isCameraMuted() ? CameraStatus.MUTE : CameraStatus.UNMUTE;
    }
}
