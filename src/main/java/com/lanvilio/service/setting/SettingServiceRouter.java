/*
 * Serves device settings to other modules. Most getters and setters forward to the
 * SettingServiceManager singleton, while the HD-encode setter and the SVC visual-control pair call
 * the static MeetingProfile and VideoProfile methods directly. It also keeps the camera's video
 * resolution in step with the phone settings. initialize() attaches a listener to the schedule
 * service, applies the resolution once and then initializes the manager, and each room device or
 * conference room config change re-fetches and reapplies the resolution. unInitialize() detaches
 * that listener, which is the only state held here.
 */
package com.lanvilio.service.setting;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.meeting_profile.MeetingProfile;
import com.lanvilio.aqua.video_profile.VideoProfile;
import com.lanvilio.router.ISettingServiceRouter;
import com.lanvilio.ylschedule.IScheduleServiceRouter;

import schedule.ScheduleCallback;

import schedule.ScheduleListenerAdapter;

import room.RoomDeviceConfig2;

import room.ConferenceRoomConfig2;

import com.lanvilio.base.utils.ErrorInfo;

import callback.ResultCallback;

import logging.Logger2;

import routing.RouterHelper;

import org.lanvilio.camera.CameraController;

@Route(path = "/setting/service")
public class SettingServiceRouter implements ISettingServiceRouter {
    private static final int BIZCODE_SUCCESS = 900200;
    /**
     * Kept in a field because the same object must be passed to both addScheduleListener and
     * removeScheduleListner; a fresh instance on removal would leave this one registered. Both
     * callbacks ignore their argument and re-read the resolution from the phone settings.
     */
    private ScheduleCallback mRoomsListener = new ScheduleListenerAdapter() {
        @Override
        public void onRoomDeviceConfigChanged(RoomDeviceConfig2 roomDeviceConfig2) {
            updateVideoResolution();
        }

        @Override
        public void onConferenceRoomConfigChanged(ConferenceRoomConfig2 config) {
            updateVideoResolution();
        }
    };

    /**
     * Left empty; setup happens only in initialize(), which has to be called separately.
     */
    @Override
    public void init(Context context) {

    }

    public void initialize() {
        IScheduleServiceRouter scheduleServiceRouter = (IScheduleServiceRouter) RouterHelper.getRouter("/schedule/service");
        // If no schedule service is registered under that path, the listener is skipped; the
        // resolution is still applied once below but is not refreshed on config changes.
        if (scheduleServiceRouter != null) {
            scheduleServiceRouter.addScheduleListener(mRoomsListener);
        }

        // Applies the current resolution now rather than waiting for the first config change
        // event.
        updateVideoResolution();

        SettingServiceManager.Companion.getInstance().initialize();
    }

    /**
     * Only detaches the listener; the manager and the camera resolution are left as they are.
     */
    public void unInitialize() {
        IScheduleServiceRouter scheduleServiceRouter = (IScheduleServiceRouter) RouterHelper.getRouter("/schedule/service");
        if (scheduleServiceRouter != null) {
            scheduleServiceRouter.removeScheduleListner(mRoomsListener);
        }
    }

    public boolean isPhoneVideoEnable() {
        return SettingServiceManager.Companion.getInstance().isVideoCallEnabled();
    }

    public void setPhoneVideoEnable(boolean enable) {
        SettingServiceManager.Companion.getInstance().setVideoCallEnabled(enable);
    }

    public void enableTelnetServer(boolean enable) {
        SettingServiceManager.Companion.getInstance().setTelnetServerEnabled(enable);
    }

    public boolean isTelnetServerEnabled() {
        return SettingServiceManager.Companion.getInstance().isTelnetServerEnabled2();
    }

    public void setVtunerEnable(boolean enable) {
        SettingServiceManager.Companion.getInstance().setVtunerEnabled(enable);
    }

    public boolean isVtunerEnabled() {
        return SettingServiceManager.Companion.getInstance().isVtunerEnabled2();
    }

    /**
     * Get h265 encoding switch
     *
     * @return true is enable H265
     */
    public boolean getH265EncodeEnable() {
        return SettingServiceManager.Companion.getInstance().isH265EncodeEnabled();
    }

    /**
     * Set the switch for h265 encoding
     *
     * @param enable Whether to enable h265 encoding
     */
    public void setH265EncodeEnable(boolean enable) {
        SettingServiceManager.Companion.getInstance().setH265EncodeEnabled( enable);
    }

    public boolean isEnableHdVideoEncode() {
        return SettingServiceManager.Companion.getInstance().isHdVideoEncodeEnabled();
    }

    /**
     * Unlike isEnableHdVideoEncode, which reads through SettingServiceManager, this writes through
     * MeetingProfile.
     */
    @Override
    public void setEnableHdVideoEncode(boolean enable) {
        MeetingProfile.setEnableHdVideoEncode(enable);
    }


    public boolean getSvcVisualControlEnable() {
        // Defaults to true, and only a successful response with non-null data can change it. For
        // example, a failed response or null data returns true, while a successful response
        // carrying false returns false. The result and biz code are logged on every call.
        boolean enable = true;
        Response<Boolean> res = VideoProfile.getSvcVisualControlEnable();
        if (res.isSuccess() && res.getData() != null) {
            enable = res.getData();
        }
        Logger2.e("SettingsService",
            "getSvcVisualControlEnable, result: " + enable + " ,biz: " + res.getBizCode());
        return enable;
    }

    public void setSvcVisualControlEnable(boolean enable) {
        VideoProfile.setSvcVisualControlEnable(enable);
    }


    /**
     * Fetches the phone settings value asynchronously and passes it to CameraController on
     * success; any failure sets the resolution to 0 instead of keeping the old value.
     */
    private void updateVideoResolution() {
        SettingServiceManager.Companion.getInstance()
            .getPhoneSettings()
            .fetch(new ResultCallback<Integer, ErrorInfo>() {
                @Override
                public void onSuccess(Integer value) {
                    CameraController.getInstance().setVideoResolution(value);
                }

                @Override
                public void onFailure(ErrorInfo error) {
                    CameraController.getInstance().setVideoResolution(0);
                }
            });
    }


    public boolean getTransportStrategyEnable() {
        return SettingServiceManager.Companion.getInstance().isTransportStrategyEnabled();
    }


    public void setTransportStrategyEnable(boolean enable) {
        SettingServiceManager.Companion.getInstance().setTransportStrategyEnabled(enable);
    }


    public boolean getFrameLevelRateCtrlEnable() {
        return SettingServiceManager.Companion.getInstance().isFrameLevelRateCtrlEnabled();
    }


    public void setFrameLevelRateCtrlEnable(boolean enable) {
        SettingServiceManager.Companion.getInstance().setFrameLevelRateCtrlEnabled(enable);
    }


    public void setEnableAutoDump(boolean enable) {
        SettingServiceManager.Companion.getInstance().setAutoDumpEnabled(enable);
    }


    public boolean getEnableAutoDump() {
        return SettingServiceManager.Companion.getInstance().isAutoDumpEnabled();
    }

}
