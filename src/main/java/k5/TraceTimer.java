package k5;

import java.util.HashMap;
import java.util.Map;

import logging.Logger2;

/** Times a named step: begin starts the clock, end logs how long the step took. */
public final class TraceTimer {

    private static final String TAG = "TraceTimer";
    private static final Map<String, Long> STARTS = new HashMap<>();

    private TraceTimer() {
    }

    public static void start(String name) {
        begin(name);
    }

    public static void stop(String name) {
        end(name);
    }

    public static synchronized void begin(String name) {
        STARTS.put(name.trim(), System.currentTimeMillis());
    }

    /** Logs the time since begin under the same name (surrounding blanks aside). */
    public static synchronized void end(String name) {
        Long start = STARTS.remove(name.trim());
        if (start != null) {
            Logger2.info(TAG, name.trim() + " took " + (System.currentTimeMillis() - start) + " ms");
        }
    }
}
