package com.lanvilio.aqua.log;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's own log: each line names a logger (an empty name is the default one), a tag and the
 * message. A logger writes the lines at or above the level set for it to the Android log.
 */
public final class Log {
    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int ERR = 4;

    private static final Map<String, Integer> sLevels = new HashMap<>();

    private Log() {
    }

    public static synchronized void setLevel(String logger, int level) {
        sLevels.put(logger, level);
    }

    public static void info(String logger, String tag, String message) {
        if (enabled(logger, INFO)) {
            android.util.Log.i(tag, message);
        }
    }

    public static void err(String logger, String tag, String message) {
        if (enabled(logger, ERR)) {
            android.util.Log.e(tag, message);
        }
    }

    private static synchronized boolean enabled(String logger, int level) {
        Integer min = sLevels.get(logger);
        return level >= (min == null ? INFO : min);
    }
}
