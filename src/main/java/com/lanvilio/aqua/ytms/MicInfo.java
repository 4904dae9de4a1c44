/*
 * Wraps a single microphone name string, defaulting to empty, with a chaining setter; DeviceInfo
 * holds a list of these, and toString prints MicInfo{name=...,}.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

@Keep
public final class MicInfo {
    @Keep
    public MicInfo(String name) {
        mName = name;
    }

    public MicInfo() {
        mName = "";
    }

    public String getName() {
        return mName;
    }

    public MicInfo setName(String name) {
        mName = name;
        return this;
    }

    @Override
    public String toString() {
        String str = "MicInfo{";
        str += "name=" + mName + ",";
        return str + "}";
    }

    @Keep
    private String mName;
}
