/*
 * Three values fixed at construction and read back unchanged through the getters, with toString
 * printing all three inside braces.
 */
package com.vc.sdk;

/**
 * The time window for which the meeting-room picker page is opened.
 */
public final class RoomSelectInfo {

    public final long startTime;

    public final long endTime;

    public final String timeZone;

    /**
     * Accepts any values without checks, so endTime may precede startTime and timeZone may be
     * null, which toString then prints as null.
     */
    public RoomSelectInfo(
            long startTime,
            long endTime,
            String timeZone) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeZone = timeZone;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getTimeZone() {
        return timeZone;
    }

    @Override
    public String toString() {
        return "RoomSelectInfo{" +
                "startTime=" + startTime +
                ",endTime=" + endTime +
                ",timeZone=" + timeZone +
                "}";
    }
}
