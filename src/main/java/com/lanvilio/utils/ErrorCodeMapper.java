package com.lanvilio.utils;

import android.text.TextUtils;

import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.module.common.R;

import app.AppContext;
import app.error.ErrorUtils;

/**
 * Turns a business error code into the text shown to the user, through ErrorUtils' table. A code
 * with no text of its own falls back to the message the server sent, then to the "unknown error"
 * text, so the result is never empty.
 */
public final class ErrorCodeMapper {

    private ErrorCodeMapper() {
    }

    public static String getErrorMessage(int code) {
        return orUnknown(ErrorUtils.getErrorMessage(code));
    }

    public static String getErrorMessage(ErrorInfo error) {
        return getBizCodeMessage(error);
    }

    public static String getMessage(int code) {
        return getErrorMessage(code);
    }

    public static String getMessageByCode(int code) {
        return getErrorMessage(code);
    }

    public static String map(long code) {
        return getErrorMessage((int) code);
    }

    /** The text for the error's code, else the error's own message, else "unknown error". */
    public static String getBizCodeMessage(ErrorInfo error) {
        if (error == null) {
            return orUnknown(null);
        }
        String msg = ErrorUtils.getErrorMessage(error.getCode());
        return orUnknown(TextUtils.isEmpty(msg) ? error.getMsg() : msg);
    }

    public static String getMessage(ErrorInfo error) {
        return getBizCodeMessage(error);
    }

    public static String toMessage(ErrorInfo error) {
        return getBizCodeMessage(error);
    }

    public static String map(ErrorInfo error) {
        return getBizCodeMessage(error);
    }

    private static String orUnknown(String msg) {
        return TextUtils.isEmpty(msg) ? AppContext.getString(R.string.err_unknow) : msg;
    }
}
