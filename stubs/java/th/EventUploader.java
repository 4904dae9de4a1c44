// Stand-in for the analytics service (no analytics server here): it writes each event to the
// log and sends nothing.
package th;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.Map;

/**
 * Usage events. There is no analytics server here: this stand-in writes each event to the log,
 * where it can be read, and sends nothing.
 */
public final class EventUploader {

    private static final String TAG = "EventUploader";

    private EventUploader() {
    }

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "event " + eventId);
    }

    public static void track(Context context, String eventId) {
        onEvent(context, eventId);
    }

    public static void uploadEvent(Context context, String eventId) {
        onEvent(context, eventId);
    }

    public static void upload(String eventName, String module, Map<String, String> params) {
        Log.i(TAG, "event " + eventName + " module=" + module + " params=" + params);
    }

    /** A batch of user action events. */
    public static void upload(List<?> events) {
        if (events == null) {
            return;
        }
        for (Object event : events) {
            Log.i(TAG, "event " + event);
        }
    }
}
