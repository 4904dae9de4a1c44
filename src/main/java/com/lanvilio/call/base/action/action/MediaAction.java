/*
 * Converts the local member's microphone and camera state into MicStatus and CameraStatus values
 * for the menu. It also turns clicks on those values into actions through d(), AppConfig.m0() and
 * VideoController. The status getters check conditions in a fixed order, and the first one that
 * matches sets the result. Camera handling happens in two steps: updateCameraState reports whether
 * the camera is available and closes video when it is not, then syncCameraStatus opens or closes
 * the camera. refreshCamera runs these two steps in that order. The mic check isMicEnable also
 * pushes its result to ChatSessionManager.a().i(), so asking for a status has side effects.
 */
package com.lanvilio.call.base.action.action;

import android.app.Activity;
import android.content.res.Configuration;
import android.text.TextUtils;

import b7.PermissionBase;

import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.service.meeting.ylservice.call.impl.media.MicEnergyLevel;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingSpeakMode;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingTypes;
import com.lanvilio.service.meeting.ylservice.model.MicStatus;

import fk.AppActivityManager;

import gn.OrientationManager;

import app.AppContext;

import je.VideoController;

import callback.ResultCallback;

import logging.Logger2;

import me.AppConfig;

import ne.PermissionChecker;

import oe.ChatSessionManager;

import org.lanvilio.camera.CameraDeviceManager;

import um.AudioDeviceManager;

import lanvilio.logic.device.service.XDeviceManager;
import lanvilio.logic.device.structure.XDeviceTypeInfo;

public class MediaAction extends PermissionBase {

    /**
     * clickCamera acts only on MUTE, UNMUTE and DENIED; any other value does nothing.
     */
    public enum CameraStatus {
        VISIBLE,
        GONE,
        MUTE,
        UNMUTE,
        DENIED,
        UNENABLE,
    }

    public String lastCameraId = "";

    public String lastMicId = "";

    /**
     * Synchronized, so concurrent clicks on the same instance run one after another. When it
     * returns early, as for a null status or for hand actions outside a meeting, the callback is
     * never invoked.
     */
    public synchronized void clickMic(final Activity activity,
                                      final MicStatus micStatus,
                                      ResultCallback<Void, ErrorInfo> callback) {
        if (micStatus == null) {
            Logger2.info("MediaAction", "clickMicMute status is null!");
            return;
        }
        // Read once before the switch, so both hand branches use the same snapshot.
        boolean isMeetingInit = d().isInit();

        Logger2.e("MediaAction", "clickMicMute status is " + micStatus);
        switch (micStatus) {
            case MUTE:
                if (d().t0().y() != 0) {
                    toggleMute(activity, callback);
                    break;
                }
                toggleMute(activity, callback);
                break;
            case UNMUTE:
                unmuteMic(callback);
                break;
            case HAND_UP:
                if (!isMeetingInit) {
                    Logger2.info("MediaAction", "HAND_UP when not meeting");
                    return;
                }
                d().G3(callback);
                break;
            case HAND_DOWN:
                if (!isMeetingInit) {
                    Logger2.info("MediaAction", "HAND_DOWN when not meeting");
                    return;
                }
                d().l2(callback);
                break;
            case DENIED:
                // DENIED does not change any mic state; it passes the activity to
                // AppConfig.m0().A0.
                AppConfig.m0().A0(activity);
                break;
            default:
                break;
        }
    }

    /**
     * Only the first microphone's feature bits decide the result. For example, feature 0x24 has
     * bit 0x20 set and gives true, while 0x10 gives false. Each path also calls u2 with the
     * result, and the false paths call S(null) first. Any Throwable inside the block gives true.
     */
    public boolean isMicEnable() {
        try {
            int sizeMic = XDeviceManager.getInstance().getMicrophones().length;
            Logger2.e("MediaAction", "getMicEnable sizeMic: " + sizeMic);
            if (sizeMic > 0) {
                XDeviceTypeInfo[] microphones = XDeviceManager.getInstance().getMicrophones();
                if (microphones.length > 0) {
                    // 麦克风特性位 0x20 或 0x40 任一存在才可用
                    int micDevice = microphones[0].feature;
                    if ((micDevice & 0x20) != 0
                            || (micDevice & 0x40) != 0) {
                        ChatSessionManager.a().i().u2(true, null);
                        Logger2.e("MediaAction", "getMicEnable enable mic");
                        return true;
                    } else {
                        ChatSessionManager.a().i().S(null);
                        ChatSessionManager.a().i().u2(false, null);
                        Logger2.e("MediaAction", "getMicEnable unable mic");
                        return false;
                    }
                }
            }
            Logger2.e("MediaAction", "getMicEnable unable mic");
            ChatSessionManager.a().i().S(null);
            ChatSessionManager.a().i().u2(false, null);
            return false;
        } catch (Throwable e) {
            return true;
        }
    }

    /**
     * The checks run in order, so an earlier one wins. A member who fails both R() and p(), with
     * f() false, gets HAND_DOWN when the role is AUDIENCE, or when the role is ATTENDEE and the
     * speak mode is HAND_UP. Otherwise that member gets MUTE.
     */
    public MicStatus getMicStatus() {
        if (!d().isInit()) {
            return MicStatus.GONE;
        }

        // isMicEnable is called on every status query, so this also pushes the mic enable state
        // through u2.
        if (!isMicEnable()) {
            return MicStatus.UNENABLE;
        }

        MeetingMember myselfMember = d().t0();
        if (myselfMember.q()) {
            return MicStatus.GONE;
        }

        if (myselfMember.d() != 0 && AudioDeviceManager.h().k()) {
            return MicStatus.UNENABLE;
        }

        if (!PermissionChecker.d(PermissionChecker.PermissionType.MIC)) {
            return MicStatus.DENIED;
        }

        if (myselfMember.R()) {
            if (myselfMember.f()) {
                return MicStatus.UNMUTE;
            } else {
                return MicStatus.MUTE;
            }
        } else {
            if (myselfMember.p()) {
                return MicStatus.HAND_UP;
            } else {
                if (myselfMember.f()) {
                    return MicStatus.UNMUTE;
                } else {
                    if ((MeetingSpeakMode.HAND_UP.equals(d().E4())
                            && MeetingMemberRole.ATTENDEE.equals(myselfMember.x()))
                            || MeetingMemberRole.AUDIENCE.equals(myselfMember.x())) {
                        return MicStatus.HAND_DOWN;
                    }
                    return MicStatus.MUTE;
                }
            }
        }
    }

    /**
     * Buckets of width 20 with lower bounds included: 0 or below gives LEVEL_0, 19 gives LEVEL_1,
     * 20 gives LEVEL_2, 59 gives LEVEL_3, and 60 or more gives LEVEL_4.
     */
    public MicEnergyLevel getMicEnergyLevel() {
        int micEnergy = c().j();
        if (micEnergy <= 0) {
            return MicEnergyLevel.LEVEL_0;
        } else if (micEnergy < 20) {
            return MicEnergyLevel.LEVEL_1;
        } else if (micEnergy < 40) {
            return MicEnergyLevel.LEVEL_2;
        } else if (micEnergy < 60) {
            return MicEnergyLevel.LEVEL_3;
        } else {
            return MicEnergyLevel.LEVEL_4;
        }
    }

    /**
     * Returns true when q() is true, false when I() is true, and true in every other case.
     */
    public final boolean isCameraMute() {
        MeetingMember myselfMember = d().t0();
        if (myselfMember.q()) {
            Logger2.e("MediaAction", "isCameraMute true by inLobby");

            return true;
        }

        if (myselfMember.I()) {
            Logger2.e("MediaAction", "isCameraMute true by self video send off");

            return false;
        }

        Logger2.e("MediaAction", "isCameraMute false by self video send on");
        return true;
    }

    /**
     * Outside an initialized meeting this does nothing and the callback is not invoked.
     */
    public void unmuteMic(ResultCallback<Void, ErrorInfo> callback) {
        if (d().isInit()) {
            d().S(callback);
        }
    }

    /**
     * errorStatsCode is passed unchanged to W3; callers here pass "click_close".
     * VideoController.n().i() runs before W3, and both run only when d() is initialized.
     */
    public void setCameraOff(ResultCallback<Void, ErrorInfo> callback, String errorStatsCode) {
        Logger2.e("MediaAction", "setCameraOff begin");
        if (d().isInit()) {
            VideoController.n().i();

            d().W3(callback, errorStatsCode);
        }
        Logger2.e("MediaAction", "setCameraOff end");

    }

    /**
     * Unlike setCameraOff, this does not check d().isInit() before delegating to
     * AppConfig.m0().y0.
     */
    public void setCameraOn(Activity activity, ResultCallback<Void, ErrorInfo> callback) {
        Logger2.e("MediaAction", "setCameraOn begin");

        AppConfig.m0().y0(activity, callback);
        Logger2.e("MediaAction", "setCameraOn end");
    }

    public void switchCamera(Activity activity,
                             String cameraId,
                             ResultCallback<Void, ErrorInfo> callback) {
        // The id is stored on AppConfig.m0() before the camera is turned on and is not validated
        // here.
        AppConfig.m0().u = cameraId;
        setCameraOn(activity, callback);
    }

    public static boolean isCameraAvailable() {
        boolean isFrontGround = AppActivityManager.getInstance().isForeground();
        boolean isGrantPermission = PermissionChecker.d(PermissionChecker.PermissionType.CAMERA);
        boolean hasAvailableDevice = CameraDeviceManager.I0().P();
        // All three must hold: foreground, camera permission granted, and
        // CameraDeviceManager.I0().P() true.
        boolean result = isFrontGround && isGrantPermission && hasAvailableDevice;
        Logger2.e("MediaAction", "isCameraAvailable " + result + " ,isFrontGround "
                + isFrontGround + " ,isGrantPermission " + isGrantPermission + ",hasAvailableDevice "
                + hasAvailableDevice);
        return result;
    }

    public void updateCameraState() {
        if (isCameraAvailable()) {
            d().G(true, null);
        } else {
            // W3 with "permission_close" is called only when the permission is missing; other
            // unavailable cases skip it. Both cases then call G(false) and
            // VideoController.n().i().
            if (!PermissionChecker.d(PermissionChecker.PermissionType.CAMERA)) {
                d().W3(null, "permission_close");
            }
            d().G(false, null);
            VideoController.n().i();
        }
    }

    public void syncCameraStatus() {
        // In the background it returns before touching the camera at all.
        if (!AppActivityManager.getInstance().isForeground()) {
            Logger2.e("MediaAction", "syncCameraStatus Sip when app to background!");
            return;
        }

        // The camera is opened only when it is available and isCameraMute() is false; every other
        // case goes to VideoController.n().i().
        if (isCameraAvailable() && !isCameraMute()) {
            if (PermissionChecker.d(PermissionChecker.PermissionType.CAMERA)) {
                Logger2.e("MediaAction", "syncCameraStatus openCameraByAvailable");
                AppConfig.m0().z0(null);
            } else {
                Logger2.e("MediaAction", "syncCameraStatus openCamera");
                VideoController.n().i();
            }
        } else {
            Logger2.e("MediaAction", "syncCameraStatus closeCamera");
            VideoController.n().i();
        }
    }

    public void refreshCamera() {
        // updateCameraState runs first, so the availability pushed through G is set before
        // syncCameraStatus acts.
        updateCameraState();
        syncCameraStatus();
    }

    public CameraStatus getCameraMenuStatus() {
        if (d().isInit()) {
            MeetingMember myselfMember = d().t0();
            Logger2.e("MediaAction", "getCameraMenuStatus " + myselfMember);

            // An INVALID role is treated like AUDIENCE, but either one hides the camera only in a
            // WEBINAR meeting.
            boolean isAudience = MeetingMemberRole.AUDIENCE.equals(myselfMember.x())
                    || MeetingMemberRole.INVALID.equals(myselfMember.x());
            boolean isWebinar = MeetingTypes.WEBINAR.equals(d().b1());
            if (myselfMember.q() || (isAudience && isWebinar)) {
                return CameraStatus.GONE;
            }

            if (d().D()) {
                return CameraStatus.UNENABLE;
            }

            String cameraId = CameraDeviceManager.I0().I();
            boolean mainCameraAvailable = CameraDeviceManager.I0().M(cameraId);
            Logger2.e("MediaAction", "mainCameraId " + cameraId
                    + ", mainCameraAvailable" + mainCameraAvailable);

            // UNENABLE is returned both for an empty main camera id and for one that M reports as
            // unavailable. This is checked before the permission, so a missing device hides
            // DENIED.
            if (TextUtils.isEmpty(cameraId) || !mainCameraAvailable) {
                return CameraStatus.UNENABLE;
            }

            if (!PermissionChecker.d(PermissionChecker.PermissionType.CAMERA)) {
                return CameraStatus.DENIED;
            }

            // Example: a non-webinar attendee with a working camera, permission granted and I()
            // false gets MUTE.
            if (myselfMember.I()) {
                return CameraStatus.UNMUTE;
            }
            return CameraStatus.MUTE;
        } else {
            return CameraStatus.GONE;
        }
    }

    public void switchMic(Activity activity, String micId,
                          ResultCallback<Void, ErrorInfo> callback) {
        // The mic id is stored on AppConfig.m0() before toggleMute runs.
        AppConfig.m0().v = micId;
        toggleMute(activity, callback);
    }

    public boolean isAudioSending() {
        return d().d2();
    }

    public boolean isCameraSending() {
        return d().r4();
    }

    public void clickCamera(final Activity activity,
                            final CameraStatus cameraStatus,
                            ResultCallback<Void, ErrorInfo> callback) {
        // A null status or activity returns silently without invoking the callback.
        if (cameraStatus == null || activity == null) {
            return;
        }
        switch (cameraStatus) {
            case MUTE:
                setCameraOn(activity, callback);
                break;
            case UNMUTE:
                setCameraOff(callback, "click_close");
                break;
            case DENIED:
                AppConfig.m0().x0(activity);
                break;
            default:
                break;
        }
    }

    public void toggleMute(Activity activity, ResultCallback<Void, ErrorInfo> callback) {
        AppConfig.m0().B0(activity, callback);
    }

    public static void syncCameraOrientation() {
        int orientation = AppContext.getResources().getConfiguration().orientation;
        boolean portrait = Configuration.ORIENTATION_PORTRAIT == orientation;

        boolean isFreeCameraOn = AppConfig.m0().u().E();
        // The h call runs whether or not a meeting is initialized.
        if (OrientationManager.o().j() && isFreeCameraOn) {
            OrientationManager.o().h(portrait);
        }

        // Returns early when ChatSessionManager.a().i() is initialized, so the session orientation
        // calls below run only when it is not.
        if (ChatSessionManager.a().i().isInit()) {
            return;
        }

        if (OrientationManager.o().j() && isFreeCameraOn) {
            ChatSessionManager.c().a(portrait);
        }

        // b gets false when E accepts the current camera id from I(), and gets the portrait flag
        // otherwise.
        if (CameraDeviceManager.I0().E(CameraDeviceManager.I0().I())) {
            ChatSessionManager.c().b(false);
        } else {
            ChatSessionManager.c().b(portrait);
        }
    }
}
