/*
 * Carries one debug statistic as a key and value string tagged DEFAULT or TITLE. With no setters,
 * it is filled by writing its public fields, and toString quotes both strings.
 */
package com.lanvilio.service.meeting.ylservice.model;

public class DebugStatsItem {
    public DebugStatsType type;
    public String key;
    public String value;

    public String getKey() {
        return key;
    }

    public DebugStatsType getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "DebugStatsItem{" +
                "type=" + type +
                ", key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    public enum DebugStatsType{
        DEFAULT,TITLE
    }
}
