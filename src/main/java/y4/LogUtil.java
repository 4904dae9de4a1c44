package y4;

import android.util.Log;

/**
 * The media and layout modules' log: each line goes through {@link android.util.Log} under the
 * caller's tag. The three-part form (tag, method, message) names the method that logs.
 */
public final class LogUtil {
    private LogUtil() {
    }

    private static String join(String method, String msg) {
        return method + ": " + msg;
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String method, String msg) {
        Log.d(tag, join(method, msg));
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

    public static void warn(String tag, String method, String msg) {
        Log.w(tag, join(method, msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
