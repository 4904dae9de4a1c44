/*
 * Carries a registration URL and three flags that say whether mobile, email and a verify code are
 * needed, as a mutable value object. Getters return fields as stored. Setters replace one field
 * and return this, so a caller can build one in a single expression, e.g. new
 * RegisterInfo().setRegisterUrl(u).setNeedEmail(true).
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

@Keep
public final class RegisterInfo {
    @Keep
    private String mRegisterUrl;
    @Keep
    private boolean mNeedMobile;
    @Keep
    private boolean mNeedEmail;
    @Keep
    private boolean mNeedVerifyCode;

    /**
     * Defaults to an empty URL with all three flags false.
     */
    public RegisterInfo() {
        mRegisterUrl = "";
        mNeedMobile = false;
        mNeedEmail = false;
        mNeedVerifyCode = false;
    }

    @Keep
    public RegisterInfo(
        String registerUrl,
        boolean needMobile,
        boolean needEmail,
        boolean needVerifyCode
        ) {
        // No argument is checked, so a null URL is kept and prints as null in toString.
        this.mRegisterUrl = registerUrl;
        this.mNeedMobile = needMobile;
        this.mNeedEmail = needEmail;
        this.mNeedVerifyCode = needVerifyCode;
    }

    public boolean getNeedEmail() {
        return mNeedEmail;
    }
    public boolean getNeedMobile() {
        return mNeedMobile;
    }
    public boolean getNeedVerifyCode() {
        return mNeedVerifyCode;
    }
    public String getRegisterUrl() {
        return mRegisterUrl;
    }
    public RegisterInfo setNeedEmail(boolean needEmail) {
        mNeedEmail = needEmail;
        return this;
    }
    public RegisterInfo setNeedMobile(boolean needMobile) {
        mNeedMobile = needMobile;
        return this;
    }
    public RegisterInfo setNeedVerifyCode(boolean needVerifyCode) {
        mNeedVerifyCode = needVerifyCode;
        return this;
    }
    public RegisterInfo setRegisterUrl(String registerUrl) {
        mRegisterUrl = registerUrl;
        return this;
    }

    @Override
    public String toString() {
        // Booleans print as true or false, so a default instance gives
        // RegisterInfo{registerUrl=,needMobile=false,needEmail=false,needVerifyCode=false,}.
        return "RegisterInfo{" +
                "registerUrl=" + mRegisterUrl +
                ",needMobile=" + mNeedMobile +
                ",needEmail=" + mNeedEmail +
                ",needVerifyCode=" + mNeedVerifyCode +
            ",}";
    }
}
