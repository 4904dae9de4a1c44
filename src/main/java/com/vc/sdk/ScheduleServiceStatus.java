/*
 * Links one ScheduleServiceAbility to a true or false flag, both fixed when built.
 */
package com.vc.sdk;

/**
 * Whether one service ability is available.
 */
public final class ScheduleServiceStatus {

    /**
     * May be INVALID or null as passed; toString then prints type=INVALID or type=null.
     */
    public final ScheduleServiceAbility type;

    public final boolean status;

    public ScheduleServiceStatus(
            ScheduleServiceAbility type,
            boolean status) {
        this.type = type;
        this.status = status;
    }

    public ScheduleServiceAbility getType() {
        return type;
    }

    public boolean getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "ScheduleServiceStatus{" +
                "type=" + type +
                ",status=" + status +
                "}";
    }
}
