package com.lanvilio.base.utils;

/** A failure as the services report it: a business code and its message. */
public class ErrorInfo {

    private final int code;
    private final String msg;

    public ErrorInfo(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /** A failure known by its code alone. */
    public static ErrorInfo fromCode(int code) {
        return new ErrorInfo(code, "");
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return msg;
    }

    @Override
    public String toString() {
        return "ErrorInfo{code=" + code + ", msg=" + msg + "}";
    }
}
