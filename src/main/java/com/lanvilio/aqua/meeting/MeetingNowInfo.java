/*
 * Mutable pair of a meeting number and its password. It is built empty or from both values, and
 * its setters return this for chaining.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

@Keep
public final class MeetingNowInfo {
    @Keep
    private String mNumber;

    @Keep
    private String mPassword;

    /**
     * Both values start as empty strings, not null.
     */
    public MeetingNowInfo() {
        mNumber = "";
        mPassword = "";
    }

    /**
     * Values are stored without checks, so null is kept as null.
     */
    @Keep
    public MeetingNowInfo(String number, String password) {
        this.mNumber = number;
        this.mPassword = password;
    }

    public String getNumber() {
        return mNumber;
    }

    public String getPassword() {
        return mPassword;
    }

    public MeetingNowInfo setNumber(String number) {
        this.mNumber = number;
        return this;
    }

    public MeetingNowInfo setPassword(String password) {
        this.mPassword = password;
        return this;
    }

    /**
     * Prints the password as stored. For example, new MeetingNowInfo("123", "abc") renders as
     * MeetingNowInfo{number=123,password=abc,}.
     */
    @Override
    public String toString() {
        StringBuilder descriptionBuilder = new StringBuilder();
        descriptionBuilder.append("MeetingNowInfo{");
        descriptionBuilder.append("number=");
        descriptionBuilder.append(mNumber);
        descriptionBuilder.append(",");
        descriptionBuilder.append("password=");
        descriptionBuilder.append(mPassword);
        descriptionBuilder.append(",");
        descriptionBuilder.append("}");
        return descriptionBuilder.toString();
    }
}
