/*
 * Pairs a PSTN location string with a number string as a mutable value object whose setters return
 * this for chaining.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

@Keep
public final class PstnInfo {
    @Keep
    private String mLocation;
    @Keep
    private String mNumber;

    /**
     * Both fields default to empty strings, while the two-argument constructor stores what it is
     * given, null included.
     */
    public PstnInfo() {
        mLocation = "";
        mNumber = "";
    }

    @Keep
    public PstnInfo(
        String location,
        String number
        ) {
        this.mLocation = location;
        this.mNumber = number;
    }

    public String getLocation() {
        return mLocation;
    }
    public String getNumber() {
        return mNumber;
    }
    public PstnInfo setLocation(String location) {
        mLocation = location;
        return this;
    }
    public PstnInfo setNumber(String number) {
        mNumber = number;
        return this;
    }

    @Override
    public String toString() {
        // A default instance prints PstnInfo{location=,number=,}.
        return "PstnInfo{" +
                "location=" + mLocation +
                ",number=" + mNumber +
            ",}";
    }
}
