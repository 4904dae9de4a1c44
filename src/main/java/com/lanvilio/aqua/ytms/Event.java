/*
 * Represents one event as four strings: a code, a name, a network mode and an ISP type. The no-arg
 * constructor sets all four to empty strings. The full constructor and the setters take whatever
 * the caller passes, null included, and setters return this so values can be chained.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

@Keep
public final class Event {
    /**
     * Argument order is code, name, network mode, ISP type, which differs from the field
     * declaration order below, so positional calls must follow this constructor, not the fields.
     */
    @Keep
    public Event(String eventCode, String eventName, String networkMode, String ispType) {
        mEventCode = eventCode;
        mEventName = eventName;
        mNetworkMode = networkMode;
        mIspType = ispType;
    }

    public Event() {
        mEventCode = "";
        mEventName = "";
        mNetworkMode = "";
        mIspType = "";
    }

    public String getEventCode() {
        return mEventCode;
    }

    public String getEventName() {
        return mEventName;
    }

    public String getIspType() {
        return mIspType;
    }

    public String getNetworkMode() {
        return mNetworkMode;
    }

    public Event setEventCode(String eventCode) {
        mEventCode = eventCode;
        return this;
    }

    public Event setEventName(String eventName) {
        mEventName = eventName;
        return this;
    }

    public Event setIspType(String ispType) {
        mIspType = ispType;
        return this;
    }

    public Event setNetworkMode(String networkMode) {
        mNetworkMode = networkMode;
        return this;
    }

    @Override
    public String toString() {
        String str = "Event{";
        str += "eventCode=" + mEventCode + ",";
        str += "eventName=" + mEventName + ",";
        str += "networkMode=" + mNetworkMode + ",";
        str += "ispType=" + mIspType + ",";
        return str + "}";
    }

    @Keep
    private String mEventCode;
    @Keep
    private String mEventName;
    @Keep
    private String mIspType;
    @Keep
    private String mNetworkMode;
}
