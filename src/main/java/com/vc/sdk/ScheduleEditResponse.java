package com.vc.sdk;

/**
 * The answer of adding or editing a plan: a result code, the plan id and the server content.
 */
public final class ScheduleEditResponse {

    public final int result;

    public final String planId;

    public final String content;

    public ScheduleEditResponse(
            int result,
            String planId,
            String content) {
        this.result = result;
        this.planId = planId;
        this.content = content;
    }

    public int getResult() {
        return result;
    }

    public String getPlanId() {
        return planId;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "ScheduleEditResponse{" +
                "result=" + result +
                ",planId=" + planId +
                ",content=" + content +
                "}";
    }
}
