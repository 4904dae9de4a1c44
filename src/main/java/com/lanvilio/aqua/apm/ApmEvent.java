/*
 * Value object for one APM event: a millisecond timestamp, an event code, event data and a file
 * path. Each field has a getter and a setter that returns this for chaining.
 */
package com.lanvilio.aqua.apm;

import androidx.annotation.Keep;

@Keep
public final class ApmEvent {
    /**
     * Starts the time at -1 and the strings empty, so a default-built event can be told apart from
     * one whose time was set to a non-negative millisecond value.
     */
    public ApmEvent() {
        mEventTimeInMs = -1;
        mEventCode = "";
        mEventData = "";
        mFilePath = "";
    }

    @Keep
    public ApmEvent(final long eventTimeInMs, final String eventCode, final String eventData, final String filePath) {
        mEventTimeInMs = eventTimeInMs;
        mEventCode = eventCode;
        mEventData = eventData;
        mFilePath = filePath;
    }

    public String getEventCode() {
        return mEventCode;
    }

    public String getEventData() {
        return mEventData;
    }

    public long getEventTimeInMs() {
        return mEventTimeInMs;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public ApmEvent setEventCode(final String eventCode) {
        mEventCode = eventCode;
        return this;
    }

    public ApmEvent setEventData(final String eventData) {
        mEventData = eventData;
        return this;
    }

    /**
     * Takes a long, so a millisecond epoch time fits without the overflow an int would hit.
     */
    public ApmEvent setEventTimeInMs(final long eventTimeInMs) {
        mEventTimeInMs = eventTimeInMs;
        return this;
    }

    public ApmEvent setFilePath(final String filePath) {
        mFilePath = filePath;
        return this;
    }

    /**
     * Default event prints as ApmEvent{eventTimeInMs=-1,eventCode=,eventData=,filePath=,}.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApmEvent{");
        sb.append("eventTimeInMs=").append(mEventTimeInMs).append(",");
        sb.append("eventCode=").append(mEventCode).append(",");
        sb.append("eventData=").append(mEventData).append(",");
        sb.append("filePath=").append(mFilePath).append(",");
        sb.append("}");
        return sb.toString();
    }

    @Keep
    private long mEventTimeInMs;

    @Keep
    private String mEventCode;

    @Keep
    private String mEventData;

    @Keep
    private String mFilePath;
}
