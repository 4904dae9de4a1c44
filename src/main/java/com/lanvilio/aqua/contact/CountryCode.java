/*
 * Stores four strings for one country entry: mCode, a Chinese name, an English name and mNumber.
 * All four are "" in a default instance. The full constructor assigns them as given, the setters
 * return this so calls can be chained, and toString prints them in declaration order.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

@Keep
public final class CountryCode {

    @Keep
    private String mCode;

    @Keep
    private String mCnName;
    @Keep
    private String mEnName;
    @Keep
    private String mNumber;

    public CountryCode() {

        this.mCode = "";
        this.mCnName = "";
        this.mEnName = "";
        this.mNumber = "";
    }

    /**
     * All four parameters are String, so swapping any two of them, such as cnName and enName,
     * compiles and stores the values silently in the wrong fields.
     */
    @Keep
    public CountryCode(String code,

                       String cnName,
                       String enName,
                       String number) {

        this.mCode = code;
        this.mCnName = cnName;
        this.mEnName = enName;
        this.mNumber = number;
    }

    public String getCnName() {
        return mCnName;
    }

    public String getCode() {
        return mCode;
    }

    public String getEnName() {
        return mEnName;
    }

    public String getNumber() {
        return mNumber;
    }

    public CountryCode setCnName(String cnName) {
        this.mCnName = cnName;
        return this;
    }

    public CountryCode setCode(String code) {
        this.mCode = code;
        return this;
    }

    public CountryCode setEnName(String enName) {
        this.mEnName = enName;
        return this;
    }

    public CountryCode setNumber(String number) {
        this.mNumber = number;
        return this;
    }

    /**
     * Prints the fields in declaration order with a trailing comma before the brace. A default
     * instance gives "CountryCode{code=,cnName=,enName=,number=,}".
     */
    @Override
    public String toString() {
        return "CountryCode{" +
                "code=" + mCode +
                ",cnName=" + mCnName +
                ",enName=" + mEnName +
                ",number=" + mNumber +
                ",}";
    }
}
