package ie;

import android.app.Activity;
import android.content.Context;

import com.lanvilio.meeting.MeetingJoinParams;
import com.lanvilio.module.common.router.ITalkRouter;
import com.lanvilio.router.IMeetingUIRouter;
import com.lanvilio.ylservice.ServiceManager;

import java.util.ArrayList;

import fl.MeetingParam;
import routing.RouterHelper;
import sl.MeetingConfig;

/**
 * Launches a meeting through the meeting router: an upgraded call (meeting type 8) joins its
 * meeting by number, any other starts one now. An audio-only meeting (call type 3) goes without
 * the camera; otherwise the camera and microphone are the settings' defaults.
 */
public final class MeetingLauncher {
    public static final int CALL_TYPE_AUDIO = 3;
    public static final int MEETING_TYPE_UPGRADE = 8;

    private MeetingLauncher() {
    }

    public static MeetingConfig createConfig(MeetingParam param) {
        MeetingConfig config = new MeetingConfig();
        config.setCallType(param.getCallType());
        return config;
    }

    public static void start(Context context, MeetingConfig config) {
        Object router = RouterHelper.getService("/yltalk/router");
        if (router == null) {
            return;
        }
        boolean cameraOn = config.getCallType() != CALL_TYPE_AUDIO && ServiceManager.getSettingsService().isDefaultOpenCamera();
        boolean micOn = ServiceManager.getSettingsService().isDefaultOpenMic();
        if (config.getMeetingType() == MEETING_TYPE_UPGRADE) {
            MeetingJoinParams params = new MeetingJoinParams();
            params.setVideoState(cameraOn ? 1 : 2);
            params.setAudioState(micOn ? 1 : 2);
            ((IMeetingUIRouter) router).joinMeeting(context, config.getMeetingNumber(), params);
        } else {
            Activity activity = context instanceof Activity ? (Activity) context : null;
            ((ITalkRouter) router).createMeeting(activity, cameraOn, micOn, new ArrayList<>());
        }
    }
}
