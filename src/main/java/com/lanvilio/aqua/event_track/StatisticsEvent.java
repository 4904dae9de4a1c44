/*
 * Carries one statistics event as a long event time, an event code and an event data string, with
 * 0 and empty strings as defaults. Setters return this for chaining, and the three-argument
 * constructor fills every field in one step.
 */
package com.lanvilio.aqua.event_track;

import androidx.annotation.Keep;

/**
 * 用于描述统计事件的内容
 */
@Keep
public final class StatisticsEvent {

    /**
     * (methodref: StatisticsEvent.getEventTime)
     */
    @Keep
    private        long    mEventTime = 0L;
    /**
     * (methodref: StatisticsEvent.getEventCode)
     */
    @Keep
    private        String  mEventCode = "";
    /**
     * (methodref: StatisticsEvent.getEventData)
     */
    @Keep
    private        String  mEventData = "";

    public StatisticsEvent()
    {
    }

    /**
     * Stores the arguments exactly as given with no checks, so a null code or data replaces the
     * empty-string default.
     */
    @Keep
    public StatisticsEvent(long mEventTime, String mEventCode, String mEventData)
    {
        this.mEventTime = mEventTime;
        this.mEventCode = mEventCode;
        this.mEventData = mEventData;
    }

    public String getEventCode()
    {
        return mEventCode;
    }

    public String getEventData()
    {
        return mEventData;
    }

    public long getEventTime()
    {
        return mEventTime;
    }

    public StatisticsEvent setEventCode(String value)
    {
        mEventCode = value;
        return this;
    }

    public StatisticsEvent setEventData(String value)
    {
        mEventData = value;
        return this;
    }

    public StatisticsEvent setEventTime(long value)
    {
        mEventTime = value;
        return this;
    }

    @Override
    public String toString()
    {
        // Lists the three fields in declaration order, each followed by a comma before the closing
        // brace.
        return "StatisticsEvent{" + "eventTime=" + mEventTime + "," + "eventCode=" + mEventCode + "," + "eventData=" + mEventData + "," + "}";
    }
}
