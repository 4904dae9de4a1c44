package call;

import android.content.Context;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.call.Call;

import joinparams.JoinMeetingParams;

/**
 * Calls a meeting device's address through the engine, from the given account and with the given
 * call type, then turns the microphone off and the camera on as the parameters ask.
 */
public final class CallLauncher {

    private CallLauncher() {
    }

    /** Returns the engine's id of the new call, or -1 when the engine refused it. */
    public static int start(Context context, JoinMeetingParams params) {
        Response<Integer> response = Call.makeCall2(params.getMeetingNumber(), params.getCallType(), params.getAccountId());
        if (response == null || !response.isSuccess() || response.getData() == null) {
            return -1;
        }
        int callId = response.getData();
        if (!params.isMicEnabled()) {
            Call.mute(callId, null);
        }
        if (params.isCameraEnabled()) {
            Call.setVideoOn(callId);
        }
        return callId;
    }
}
