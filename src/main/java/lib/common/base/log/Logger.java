/*
 * Thin static facade over android.util.Log with several aliases per level. d and debug log at
 * debug; i, info and log at info; w, warn and warning at warn; e and error at error.
 */
package lib.common.base.log;

import android.util.Log;

/** The program's short-named log: each line goes through {@link android.util.Log} under the caller's tag. */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void warning(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * The throwable overloads pass the message as given, without the null conversion, and Log
     * appends the throwable's stack trace.
     */
    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void errorWithCause(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
