package com.lanvilio.call.action;

import android.Manifest;
import android.app.Activity;

import com.lanvilio.aqua.audio.Audio;
import com.lanvilio.aqua.audio.types.CommonIntResponse;
import com.lanvilio.base.callback.CallBack;
import com.lanvilio.service.meeting.ylservice.call.impl.media.MicEnergyLevel;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingSpeakMode;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingTypes;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.yltvcommon.abs.call.model.MeetingState;

import app.meeting.call.callback.ResultCallback;
import app.meeting.call.manager.MeetingManager;
import app.permission.PermissionHelper;
import core.talk.PermissionManager;
import lib.common.base.callback.ApiCallback;
import lib.common.base.log.Logger;

/**
 * The microphone and camera of this device in the running meeting: the status each menu button
 * shows, worked out from the meeting's state and the device's permissions, and what a click on a
 * button in that status does. A status names the current state, so clicking MUTE unmutes.
 */
public class MediaAction {
    private static final String TAG = "MediaAction";
    private static final int SUCCESS = 900200;

    public enum MicStatus {
        // 隐藏
        GONE,
        // 静音
        MUTE,
        // 取消静音
        UNMUTE,
        // 举手
        HAND_UP,
        // 手放下
        HAND_DOWN,
        // 禁止使用
        DENIED,
        // 禁用
        UNENABLE
    }

    public enum CameraStatus {
        VISIBLE,
        GONE,
        MUTE,
        UNMUTE,
        DENIED,
        UNENABLE,
    }

    /** Released with the bar: the answers of clicks still running are dropped after that. */
    private final CallBack.Releasable releasable = new CallBack.Releasable();

    private static IMeetingHandler meeting() {
        return ServiceManager.getCallService().getActiveCall().getMeeting();
    }

    private static boolean inMeeting() {
        return MeetingManager.getInstance().getMeetingState() == MeetingState.IN_MEETING;
    }

    /**
     * Checks run in order and the first match wins: no meeting or the lobby hides the button, a
     * missing permission denies it; one who may speak mutes and unmutes; one who may not has a
     * raised hand to put down, or (in hand-up mode, or as an audience member) a hand to raise.
     */
    public MicStatus getMicStatus() {
        if (!inMeeting()) {
            return MicStatus.GONE;
        }
        IMeetingHandler meeting = meeting();
        if (meeting.selfInLobby()) {
            return MicStatus.GONE;
        }
        if (!PermissionHelper.isPermissionGranted(Manifest.permission.RECORD_AUDIO)) {
            return MicStatus.DENIED;
        }
        MeetingMemberInfo self = meeting.selfGetInfo();
        if (self.getIsAllowTalk()) {
            return self.getAudioSendOn() ? MicStatus.UNMUTE : MicStatus.MUTE;
        }
        if (self.getHandingUp()) {
            return MicStatus.HAND_UP;
        }
        if (self.getAudioSendOn()) {
            return MicStatus.UNMUTE;
        }
        MeetingMemberRole role = meeting.selfGetRole();
        if ((MeetingSpeakMode.HAND_UP.equals(meeting.getMeetingSpeakMode()) && MeetingMemberRole.ATTENDEE.equals(role))
                || MeetingMemberRole.AUDIENCE.equals(role)) {
            return MicStatus.HAND_DOWN;
        }
        return MicStatus.MUTE;
    }

    /**
     * No meeting, the lobby, or a webinar's audience hides the button; a missing permission denies
     * it; otherwise it follows whether this device sends its picture.
     */
    public CameraStatus getCameraStatus() {
        if (!inMeeting()) {
            return CameraStatus.GONE;
        }
        IMeetingHandler meeting = meeting();
        MeetingMemberRole role = meeting.selfGetRole();
        boolean isAudience = MeetingMemberRole.AUDIENCE.equals(role) || MeetingMemberRole.INVALID.equals(role);
        if (meeting.selfInLobby() || (isAudience && MeetingTypes.WEBINAR.equals(meeting.getMeetingType()))) {
            return CameraStatus.GONE;
        }
        if (!PermissionHelper.isPermissionGranted(Manifest.permission.CAMERA)) {
            return CameraStatus.DENIED;
        }
        return meeting.selfGetInfo().getVideoSendOn() ? CameraStatus.UNMUTE : CameraStatus.MUTE;
    }

    /**
     * The microphone's energy as the engine hears it: 0 or below is LEVEL_0, 1-19 LEVEL_1, 20-39
     * LEVEL_2, 40-59 LEVEL_3 and 60 and up LEVEL_4. A failed query counts as silence.
     */
    public MicEnergyLevel getVolumeLevel() {
        CommonIntResponse response = Audio.getCurrentMicrophoneEnergy();
        int micEnergy = response.getBizCode() == SUCCESS ? response.getData() : 0;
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

    /** Runs the click on the microphone button in its status; the callback hears when the meeting took it. */
    public void toggleMic(Activity activity, MicStatus status, ResultCallback<Void> callback) {
        if (status == null) {
            Logger.e(TAG, "toggleMic status is null!");
            return;
        }
        switch (status) {
            case MUTE:
                meeting().selfUnMute(answer(callback));
                break;
            case UNMUTE:
                meeting().selfMute(answer(callback));
                break;
            case HAND_UP:
                meeting().selfCancelHandUp(answer(callback));
                break;
            case HAND_DOWN:
                meeting().selfHandUp(answer(callback));
                break;
            case DENIED:
                PermissionManager.getInstance().checkCallPermissions(activity, false, true);
                break;
            default:
                break;
        }
    }

    /** Runs the click on the camera button in its status: MUTE turns the camera on, UNMUTE off. */
    public void toggleCamera(Activity activity, CameraStatus status, ResultCallback<Void> callback) {
        if (status == null || activity == null) {
            return;
        }
        switch (status) {
            case MUTE:
                meeting().selfSetVideoOn(answer(callback));
                break;
            case UNMUTE:
                meeting().selfSetVideoOff(answer(callback));
                break;
            case DENIED:
                PermissionManager.getInstance().checkCallPermissions(activity, true, false);
                break;
            default:
                break;
        }
    }

    public void release() {
        releasable.setRelease(true);
    }

    private ApiCallback<Void, BizCodeModel> answer(ResultCallback<Void> callback) {
        return new ApiCallback<Void, BizCodeModel>(releasable) {
            @Override
            public void onSuccess(Void result) {
                if (!releasable.isReleased() && callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(BizCodeModel error) {
                if (!releasable.isReleased() && callback != null) {
                    callback.onFailure(error);
                }
            }
        };
    }
}
