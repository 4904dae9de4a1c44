package com.vc.sdk;

/**
 * The answer of checkConflict: a result code, whether the plan conflicts, and the conflict as the server gives it.
 */
public final class ScheduleConflictResponse {

    public final int result;

    public final boolean isConflict;

    public final String content;

    public ScheduleConflictResponse(
            int result,
            boolean isConflict,
            String content) {
        this.result = result;
        this.isConflict = isConflict;
        this.content = content;
    }

    public int getResult() {
        return result;
    }

    public boolean getIsConflict() {
        return isConflict;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "ScheduleConflictResponse{" +
                "result=" + result +
                ",isConflict=" + isConflict +
                ",content=" + content +
                "}";
    }
}
