package app.meeting.call.controller;

import android.app.Activity;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingSharePermission;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingTypes;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.devicemedia.IDeviceMediaService;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;

import lib.common.base.log.Logger;

/** Sharing this device's screen in the running meeting: who may, and starting and stopping it. */
public class ShareController {
    private static final String TAG = "ShareController";

    /**
     * Nobody shares from the lobby, nor a webinar's audience; where only the hosts (and whom they
     * name) start a share, the others have no share button.
     */
    public boolean isShareVisible() {
        IMeetingHandler meeting = ServiceManager.getCallService().getActiveCall().getMeeting();
        MeetingMemberRole role = meeting.selfGetRole();
        if (meeting.selfInLobby() || (MeetingTypes.WEBINAR.equals(meeting.getMeetingType()) && MeetingMemberRole.AUDIENCE.equals(role))) {
            return false;
        }
        return !MeetingSharePermission.HOST_START.equals(meeting.getSharePermission()) || meeting.selfIsHoster();
    }

    /** Stops the screen's sharing when it runs, else starts it. */
    public void toggleShare(Activity activity) {
        IDeviceMediaService media = ServiceManager.getMediaDeviceService();
        if (media.isScreenCaptureStarting()) {
            stopShare(true);
        } else {
            Logger.info(TAG, "startShare from " + activity.getLocalClassName());
            media.startScreenCapture();
        }
    }

    /** Stops sharing the screen; byUser tells whether the user asked (else the meeting took the share). */
    public void stopShare(boolean byUser) {
        Logger.info(TAG, "stopShare byUser " + byUser);
        ServiceManager.getMediaDeviceService().stopScreenCapture();
    }
}
