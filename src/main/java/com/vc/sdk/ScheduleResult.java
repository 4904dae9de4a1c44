package com.vc.sdk;

/**
 * The outcome of connect, disconnect and sync: a code (0 is success) and its message.
 */
public final class ScheduleResult {

    public final int code;

    public final String message;

    public ScheduleResult(
            int code,
            String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ScheduleResult{" +
                "code=" + code +
                ",message=" + message +
                "}";
    }
}
