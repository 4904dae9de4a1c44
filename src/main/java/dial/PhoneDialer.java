package dial;

import android.content.Context;
import android.text.TextUtils;

import com.lanvilio.mobile.phone.p2p.ui.PhoneCallActivity;

import manager.CallManager;

/**
 * Places phone calls on the engine's phone line. A call that ends goes into the engine's call
 * history, which the call log shows.
 */
public class PhoneDialer {
    /** Places an audio call; the engine's call takes no line prefix, so needPrefix leaves the number as typed. */
    public static int dial(Context context, String number, boolean needPrefix) {
        return call(context, number, false);
    }

    public static int dialWithRecord(Context context, String number, boolean recordCallLog, boolean needPrefix) {
        return call(context, number, false);
    }

    /**
     * Places the call through the call manager and shows the call screen. Returns the new call's
     * id, or -1 when the number is empty or the engine refuses the call.
     */
    public static int call(Context context, String number, boolean video) {
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(number.trim())) {
            return -1;
        }
        int callId = CallManager.getInstance().makeCall(number.trim(), video);
        if (callId != -1) {
            PhoneCallActivity.start(context);
        }
        return callId;
    }

    /** Brings the call screen back while a call is on the line. */
    public static void restoreCallActivity(Context context) {
        if (CallManager.getInstance().getActiveCall() != null) {
            PhoneCallActivity.start(context);
        }
    }
}
