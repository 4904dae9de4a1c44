package com.lanvilio.ylservice.call.helper;

import android.util.Log;

import java.util.Arrays;

/**
 * The services' log: a message, with the parameters of the call where there are some, written
 * through {@link android.util.Log}. Settings writes, reads and events are marked as such. Each
 * method returns the line it logged.
 */
public final class YLogHelper {
    private YLogHelper() {
    }

    /** The parameters of a call as one text, such as "[1, true, name]". */
    public static String getParamStr(Object... args) {
        return args == null || args.length == 0 ? "" : Arrays.deepToString(args);
    }

    private static String line(String mark, String msg, Object param) {
        String text = mark + msg;
        if (param != null && !"".equals(param)) {
            text += " " + param;
        }
        return text;
    }

    public static String logI(String tag, String msg) {
        return logI(tag, msg, null);
    }

    public static String logI(String tag, String msg, Object param) {
        String text = line("", msg, param);
        Log.i(tag, text);
        return text;
    }

    public static String logE(String tag, String msg) {
        return logE(tag, msg, null);
    }

    public static String logE(String tag, String msg, Object param) {
        String text = line("", msg, param);
        Log.e(tag, text);
        return text;
    }

    public static String logISet(String tag, String msg, Object param) {
        String text = line("[set] ", msg, param);
        Log.i(tag, text);
        return text;
    }

    public static String logESet(String tag, String msg, Object param) {
        String text = line("[set] ", msg, param);
        Log.e(tag, text);
        return text;
    }

    public static String logIGet(String tag, String msg, Object param) {
        String text = line("[get] ", msg, param);
        Log.i(tag, text);
        return text;
    }

    public static String logIEvent(String tag, String msg) {
        return logIEvent(tag, msg, null);
    }

    public static String logIEvent(String tag, String msg, Object param) {
        String text = line("[event] ", msg, param);
        Log.i(tag, text);
        return text;
    }
}
