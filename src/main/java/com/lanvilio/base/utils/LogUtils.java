package com.lanvilio.base.utils;

import android.util.Log;

/** Logs the outcome of a settings call: the method, then its result or its answer code. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String tag, String method, String msg) {
        Log.i(tag, method + ": " + msg);
    }

    public static void logCode(String tag, String method, int code) {
        Log.i(tag, method + ": code " + code);
    }

    /** The call session's log: the same lines, for the meeting service's calls. */
    public static final class CallSession {
        private CallSession() {
        }

        public static void log(String tag, String method, String msg) {
            LogUtils.log(tag, method, msg);
        }
    }
}
