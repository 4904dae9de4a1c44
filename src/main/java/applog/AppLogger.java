/*
 * Wraps android.util.Log in static methods that differ only in level and in whether a method name
 * comes before the message. The three-argument forms go through line, which joins the method and
 * the message. The two-argument forms pass the message through String.valueOf, so a null message
 * is logged as the text null. logResult picks the level from the result code.
 */
package applog;

import android.util.Log;

import com.lanvilio.aqua.common.BizCode;

/** The app's log: every call writes one line through android.util.Log. */
public final class AppLogger {

    private static final String APP_TAG = "Lanvilio";

    private AppLogger() {
    }

    private static String line(String method, Object msg) {
        // Joins the two with a colon and a space: line("join", 3) gives "join: 3", and a null msg
        // prints as null.
        return method + ": " + msg;
    }

    public static String createTag(String tag) {
        // Prefixes the app tag, so createTag("Chat") gives "Lanvilio-Chat".
        return APP_TAG + "-" + tag;
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(String tag, String method, Object msg) {
        Log.i(tag, line(method, msg));
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void log(String tag, String method, Object msg) {
        Log.i(tag, line(method, msg));
    }

    /** Records a step of a service call under the app's tag. */
    public static void record(String method, String msg) {
        Log.i(APP_TAG, line(method, msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String method, Object msg) {
        Log.w(tag, line(method, msg));
    }

    public static void e(String tag, String method, Object msg) {
        Log.e(tag, line(method, msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String method, Object msg) {
        Log.e(tag, line(method, msg));
    }

    public static void writeLog(String tag, String method, Object msg) {
        Log.i(tag, line(method, msg));
    }

    /** Entering a method. */
    public static void enterMethod(String tag, String method) {
        Log.d(tag, method);
    }

    /** A message of a method. */
    public static void methodMessage(String tag, String method, String msg) {
        Log.d(tag, line(method, msg));
    }

    /** A parameter of a method. */
    public static void methodParam(String tag, String method, Object param) {
        Log.d(tag, line(method, param));
    }

    /** The result of a service call: 900200 is success, any other code an error. */
    public static void logResult(String tag, int code, String msg, String method, Object param, Object extra) {
        // Extra is left out when it is null, and msg when it is null or empty: method join, param
        // 5, extra null, code 900200 and an empty msg give "join param=5 code=900200".
        String text = method + " param=" + param + (extra != null ? " extra=" + extra : "")
                + " code=" + code + (msg == null || msg.isEmpty() ? "" : " msg=" + msg);
        // Only the success code is logged at info level; every other code goes to the error level.
        if (code == BizCode.Success) {
            Log.i(tag, text);
        } else {
            Log.e(tag, text);
        }
    }

    /** Traces one step of a call with its details. */
    public static final class Trace {
        private Trace() {
        }

        public static void print(String tag, String method, String... details) {
            // With no details String.join gives an empty string, so the line ends in a colon and a
            // space.
            Log.i(tag, method + ": " + String.join(", ", details));
        }
    }
}
