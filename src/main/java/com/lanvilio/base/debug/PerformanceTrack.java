package com.lanvilio.base.debug;

import android.os.SystemClock;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Measures how long a named piece of work takes: startTrack, then endTrack logs the time. */
public final class PerformanceTrack {
    private static final String TAG = "PerformanceTrack";
    private static final Map<String, Long> STARTS = new ConcurrentHashMap<>();

    private PerformanceTrack() {
    }

    public static void startTrack(String name) {
        STARTS.put(name, SystemClock.elapsedRealtime());
    }

    /** Logs the time since startTrack of the same name; nothing when it was not started. */
    public static void endTrack(String name) {
        Long start = STARTS.remove(name);
        if (start != null) {
            Log.i(TAG, name + " took " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
