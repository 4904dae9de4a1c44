/*
 * Holds a mobile code, a mobile number and a verify id, all empty strings by default, read by
 * getters and set by chaining setters.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

@Keep
public final class IdentifyInfo {

    public IdentifyInfo() {
        super();
    }

    @Keep
    public IdentifyInfo(String code, String number, String id) {
        mMobileCode = code;
        mMobile = number;
        mVerifyId = id;
    }

    public String getMobile() {
        return mMobile;
    }

    public String getMobileCode() {
        return mMobileCode;
    }

    public String getVerifyId() {
        return mVerifyId;
    }

    public IdentifyInfo setMobile(String aMobile) {
        mMobile = aMobile;
        return this;
    }

    public IdentifyInfo setMobileCode(String aMobileCode) {
        mMobileCode = aMobileCode;
        return this;
    }

    public IdentifyInfo setVerifyId(String aVerifyId) {
        mVerifyId = aVerifyId;
        return this;
    }

    @Override
    public String toString() {
        // Prints mobileCode, then mobile, then verifyId, for example
        // IdentifyInfo{mobileCode=,mobile=,verifyId=,} for a new object.
        StringBuilder bld = new StringBuilder();
        bld.append("IdentifyInfo{");
        bld.append("mobileCode=");
        bld.append(mMobileCode);
        bld.append(",");
        bld.append("mobile=");
        bld.append(mMobile);
        bld.append(",");
        bld.append("verifyId=");
        bld.append(mVerifyId);
        bld.append(",");
        bld.append("}");
        return bld.toString();
    }

    @Keep
    private String mMobileCode = "";
    @Keep
    private String mMobile = "";
    @Keep
    private String mVerifyId = "";

}
