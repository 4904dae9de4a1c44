/*
 * Passes text or a string resource to ToastUtils.show under several more method names, each as a
 * short toast. Only the four-argument show builds a Toast itself, so that it can pick the length
 * from milliseconds and lift the toast off the bottom edge.
 */
package com.lanvilio.base.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/** The short-named toast helper: shows each message through {@link ToastUtils}. */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void toast(Context context, CharSequence text) {
        ToastUtils.show(context, text);
    }

    public static void toast(Context context, int resId) {
        ToastUtils.show(context, resId);
    }

    public static void show(Context context, CharSequence text) {
        ToastUtils.show(context, text);
    }

    public static void show(Context context, int resId) {
        ToastUtils.show(context, resId);
    }

    public static void showToast(Context context, CharSequence text) {
        ToastUtils.show(context, text);
    }

    public static void showToast(Context context, int resId) {
        ToastUtils.show(context, resId);
    }

    public static void showText(Context context, CharSequence text) {
        ToastUtils.show(context, text);
    }

    public static void showToastText(Context context, CharSequence text) {
        ToastUtils.show(context, text);
    }

    public static void showRes(Context context, int resId) {
        ToastUtils.show(context, resId);
    }

    public static void showToastRes(Context context, int resId) {
        ToastUtils.show(context, resId);
    }

    /**
     * Shows the text for the given time (over two seconds counts as long), raised the given
     * number of pixels above the bottom of the screen.
     */
    public static void show(Context context, CharSequence text, int durationMillis, int yOffset) {
        // A null context, null text or empty text shows nothing.
        if (context == null || text == null || text.length() == 0) {
            return;
        }
        // Only two lengths exist: 2000 ms or less gives LENGTH_SHORT, and 2001 ms gives
        // LENGTH_LONG. The application context is used in place of whatever context the caller
        // passed in.
        Toast toast = Toast.makeText(context.getApplicationContext(), text,
                durationMillis > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        // The toast is centred across the width with no sideways shift, and yOffset moves it up
        // from the bottom: 200 puts it 200 px above the edge.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, yOffset);
        toast.show();
    }
}
