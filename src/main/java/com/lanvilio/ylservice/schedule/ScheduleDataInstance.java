package com.lanvilio.ylservice.schedule;

/** Schedule data shared across screens; logout turns co-operation back on for the next account. */
public final class ScheduleDataInstance {
    private static final ScheduleDataInstance INSTANCE = new ScheduleDataInstance();
    private boolean coopEnable = true;

    private ScheduleDataInstance() {
    }

    public static ScheduleDataInstance getInstance() {
        return INSTANCE;
    }

    public void setCoopEnable(boolean coopEnable) {
        this.coopEnable = coopEnable;
    }
}
