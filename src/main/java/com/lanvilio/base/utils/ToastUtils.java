/*
 * Shows a Toast from any thread. Every public method leads to the private text toast, either
 * directly or through the resource variant, with LENGTH_SHORT or LENGTH_LONG. The text variant
 * drops a null context or empty text. It then makes and shows the toast at once on the main
 * thread, or posts that work to a main-looper Handler from any other thread. The many public names
 * are aliases of each other, and only showLong and showError pick the long length.
 */
package com.lanvilio.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows short messages to the user as a {@link Toast}, from any thread.
 * Each message may be given as text or as a string resource id.
 */
public final class ToastUtils {
    /**
     * Bound to the main looper when the class loads, so a posted show runs on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    private static void toast(Context context, CharSequence text, int duration) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // The application context outlives the caller, which matters when the show is posted and
        // runs later. If it is null, the given context is used.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable show = () -> Toast.makeText(app, text, duration).show();
        // Toast.makeText needs a looper on its thread. From the main thread this shows at once;
        // from any other thread it shows after the main thread's queued work.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }

    private static void toast(Context context, int resId, int duration) {
        // Id 0 is never a valid resource and getText would throw for it, so it shows nothing. The
        // resolved text then goes through the same empty check.
        if (context != null && resId != 0) {
            toast(context, context.getText(resId), duration);
        }
    }

    public static void show(Context context, CharSequence text) {
        toast(context, text, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int resId) {
        toast(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showToast(Context context, int resId) {
        show(context, resId);
    }

    public static void showText(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showToastText(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showMessage(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showShort(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showShort(Context context, int resId) {
        show(context, resId);
    }

    /**
     * Both the text and the resource forms of showError end here, so errors stay up for the long
     * duration.
     */
    public static void showLong(Context context, CharSequence text) {
        toast(context, text, Toast.LENGTH_LONG);
    }

    public static void showLong(Context context, int resId) {
        toast(context, resId, Toast.LENGTH_LONG);
    }

    public static void showRes(Context context, int resId) {
        show(context, resId);
    }

    public static void showTextRes(Context context, int resId) {
        show(context, resId);
    }

    public static void showToastRes(Context context, int resId) {
        show(context, resId);
    }

    public static void showToastResId(Context context, int resId) {
        show(context, resId);
    }

    public static void showMessageRes(Context context, int resId) {
        show(context, resId);
    }

    public static void showError(Context context, CharSequence text) {
        showLong(context, text);
    }

    public static void showError(Context context, int resId) {
        showLong(context, resId);
    }
}
