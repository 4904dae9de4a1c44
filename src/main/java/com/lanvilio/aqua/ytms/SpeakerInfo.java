/*
 * Holds a single name string, empty by default, with a chaining setter and a toString such as
 * SpeakerInfo{name=abc,}.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

@Keep
public final class SpeakerInfo
{
    public SpeakerInfo() {
        mName = "";
    }

    /**
     * The name is stored as given, so a null prints as "null".
     */
    @Keep
    public SpeakerInfo(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public SpeakerInfo setName(String name) {
        mName = name;
        return this;
    }

    public String toString() {
        return new StringBuilder("SpeakerInfo{")
                .append("name=").append(mName)
                .append(",}").toString();
    }

    @Keep
    private String mName;
}
