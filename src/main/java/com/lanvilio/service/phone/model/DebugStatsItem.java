/*
 * One key/value entry of debug link statistics, tagged with a type that tells a title entry from
 * an ordinary one.
 */
package com.lanvilio.service.phone.model;

/**
 * Function: Debug链路状态信息类
 *
 */
public class DebugStatsItem {

    /**
     * Fields have getters but no setters, so producers fill them by direct assignment.
     */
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

    public enum DebugStatsType {
        DEFAULT,
        TITLE,
        ;
    }

}
