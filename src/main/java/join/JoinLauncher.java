package join;

import android.app.Activity;

import com.lanvilio.meeting.DeviceCallParams;
import com.lanvilio.meeting.MeetingJoinParams;
import com.lanvilio.router.IMeetingUIRouter;

import call.CallLauncher;
import call.CallSettings;
import joinparams.JoinMeetingParams;
import routing.RouterHelper;

/**
 * Starts a call from a screen: a SIP or H.323 device is dialled through the engine, a meeting
 * number is handed to the meeting UI router. A media state of 1 means on.
 */
public final class JoinLauncher {

    private JoinLauncher() {
    }

    public static void callDevice(Activity activity, String number, DeviceCallParams params) {
        JoinMeetingParams joinMeetingParams = new JoinMeetingParams();
        joinMeetingParams.setMicEnabled(params.getAudioState() == 1);
        joinMeetingParams.setCameraEnabled(params.getVideoState() == 1);
        joinMeetingParams.setMeetingNumber(number);
        joinMeetingParams.setInviteType(params.getInviteType());
        joinMeetingParams.setAccountId(CallSettings.getInstance().getAccountId());
        joinMeetingParams.setCallType(28);
        CallLauncher.start(activity, joinMeetingParams);
    }

    public static void joinMeeting(Activity activity, String number, MeetingJoinParams params) {
        IMeetingUIRouter router = (IMeetingUIRouter) RouterHelper.getService("/yltalk/router");
        if (router != null) {
            router.joinMeeting(activity, number, params);
        }
    }
}
