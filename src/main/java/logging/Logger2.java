/*
 * Wraps android.util.Log at the debug, info, warning and error levels, with several method names
 * for each level that behave the same. The two-string forms pass the message through
 * String.valueOf, so a null message is written as "null". The three-string forms prefix the
 * message with the method name and a colon. The forms that take a Throwable hand the message and
 * throwable straight to Log.
 */
package logging;

import android.util.Log;

/**
 * The program's log: writes each line through {@link android.util.Log} under the caller's tag.
 * The three-part form (tag, method, message) names the method that logs.
 */
public final class Logger2 {
    private Logger2() {
    }

    private static String join(String method, String msg) {
        // For example, join("onCreate", "ready") gives "onCreate: ready"; string concatenation
        // turns a null part into "null".
        return method + ": " + msg;
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String method, String msg) {
        // Delegates to debugMsg, so it writes the same line as d with three arguments.
        debugMsg(tag, method, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String method, String msg) {
        Log.d(tag, join(method, msg));
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debugMsg(String tag, String method, String msg) {
        Log.d(tag, join(method, msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(String tag, String method, String msg) {
        Log.i(tag, join(method, msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /**
     * Both log forms write at info level, not debug.
     */
    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void log(String tag, String method, String msg) {
        Log.i(tag, join(method, msg));
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void infoMsg(String tag, String method, String msg) {
        Log.i(tag, join(method, msg));
    }

    public static void logMethod(String tag, String method, String msg) {
        Log.i(tag, join(method, msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String method, String msg) {
        Log.w(tag, join(method, msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable t) {
        // Unlike the two-string forms, this passes msg through without String.valueOf.
        Log.e(tag, msg, t);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String method, String msg) {
        Log.e(tag, join(method, msg));
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logError(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    /**
     * exception and logException write at error level, the same as e with a throwable.
     */
    public static void exception(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void logException(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
