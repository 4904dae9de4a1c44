/*
 * Keeps one time zone's id, numeric offset and three display strings exactly as given. The getters
 * mirror the public fields, and toString prints all five.
 */
package com.vc.sdk;

import java.util.ArrayList;

/**
 * A schedule record; its fields are those of com.lanvilio.aqua.schedule.TimeZoneConfig.
 */
public final class ScheduleTimeZoneConfig {

    public final String zoneId;

    /**
     * A long with no unit fixed here. Nothing derives offsetDisplayName from it or checks that the
     * two agree.
     */
    public final long utcOffset;

    public final String offsetDisplayName;

    /**
     * cnZoneName and usZoneName are independent labels; either may be null or empty without
     * affecting the other fields.
     */
    public final String cnZoneName;

    public final String usZoneName;

    public ScheduleTimeZoneConfig(
            String zoneId,
            long utcOffset,
            String offsetDisplayName,
            String cnZoneName,
            String usZoneName) {
        this.zoneId = zoneId;
        this.utcOffset = utcOffset;
        this.offsetDisplayName = offsetDisplayName;
        this.cnZoneName = cnZoneName;
        this.usZoneName = usZoneName;
    }

    public String getZoneId() {
        return zoneId;
    }

    public long getUtcOffset() {
        return utcOffset;
    }

    public String getOffsetDisplayName() {
        return offsetDisplayName;
    }

    public String getCnZoneName() {
        return cnZoneName;
    }

    public String getUsZoneName() {
        return usZoneName;
    }

    @Override
    public String toString() {
        return "ScheduleTimeZoneConfig{" +
                "zoneId=" + zoneId +
                ",utcOffset=" + utcOffset +
                ",offsetDisplayName=" + offsetDisplayName +
                ",cnZoneName=" + cnZoneName +
                ",usZoneName=" + usZoneName +
                "}";
    }
}
