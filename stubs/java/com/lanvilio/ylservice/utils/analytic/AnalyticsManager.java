// Stand-in for the analytics service (no analytics server here): it writes each event to the
// log and sends nothing.
package com.lanvilio.ylservice.utils.analytic;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Usage statistics ("buried points"). There is no analytics server here: this stand-in writes
 * each event to the log and sends nothing.
 */
public final class AnalyticsManager {

    private static final String TAG = "AnalyticsManager";

    private AnalyticsManager() {
    }

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "event " + eventId);
    }

    public static void uploadBuriedPointEvent(String eventName, String module, Map<String, String> params) {
        Log.i(TAG, "event " + eventName + " module=" + module + " params=" + params);
    }
}
