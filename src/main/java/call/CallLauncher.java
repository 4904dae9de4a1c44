package call;

import android.content.Context;

import com.lanvilio.aqua.call.Call;
import com.lanvilio.mobile.phone.p2p.ui.PhoneCallActivity;

import invitedata.InviteEntity;
import joinparams.JoinMeetingParams;
import manager.CallManager;
import session.ChatSessionManager;

/**
 * Calls a meeting device's address through the engine, from the given account and with the given
 * call type, then turns the microphone off and the camera on as the parameters ask, and shows
 * the call screen. The address is remembered in the session's list of invited devices.
 */
public final class CallLauncher {

    private CallLauncher() {
    }

    /** Returns the engine's id of the new call, or -1 when the engine refused it. */
    public static int start(Context context, JoinMeetingParams params) {
        int callId = CallManager.getInstance().makeAddressCall(params.getMeetingNumber(), params.getCallType(), params.getAccountId());
        if (callId == -1) {
            return -1;
        }
        String address = params.getMeetingNumber();
        ChatSessionManager.getInstance().addInvite(new InviteEntity(address, address, address, params.getInviteType()));
        if (!params.isMicEnabled()) {
            Call.mute(callId, null);
        }
        if (params.isCameraEnabled()) {
            Call.setVideoOn(callId);
        }
        PhoneCallActivity.start(context);
        return callId;
    }
}
