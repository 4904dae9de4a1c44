package dial;

import android.content.Context;
import android.text.TextUtils;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.call.Call;
import com.lanvilio.aqua.call.CallParam;

import logging.Logger2;

/**
 * Places phone calls on the engine's phone line. A call that ends goes into the engine's call
 * history, which the call log shows.
 */
public class PhoneDialer {
    private static final String TAG = "PhoneDialer";
    /** Media types of CallParam. */
    public static final int MEDIA_AUDIO = 0;
    public static final int MEDIA_VIDEO = 1;

    /** Places an audio call; the engine's call takes no line prefix, so needPrefix leaves the number as typed. */
    public static int dial(Context context, String number, boolean needPrefix) {
        return call(context, number, false);
    }

    public static int dialWithRecord(Context context, String number, boolean recordCallLog, boolean needPrefix) {
        return call(context, number, false);
    }

    /**
     * Returns the new call's id, or -1 when the number is empty or the engine refuses the call.
     */
    public static int call(Context context, String number, boolean video) {
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(number.trim())) {
            return -1;
        }
        CallParam param = new CallParam().setMediaType(video ? MEDIA_VIDEO : MEDIA_AUDIO);
        Response<Integer> response = Call.makePhoneCall(number.trim(), param);
        if (response == null || !response.isSuccess() || response.getData() == null) {
            Logger2.e(TAG, "call " + number + " failed: " + (response == null ? "no response" : response.getMessage()));
            return -1;
        }
        return response.getData();
    }
}
