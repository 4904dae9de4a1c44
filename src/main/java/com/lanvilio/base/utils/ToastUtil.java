package com.lanvilio.base.utils;

import android.content.Context;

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
}
