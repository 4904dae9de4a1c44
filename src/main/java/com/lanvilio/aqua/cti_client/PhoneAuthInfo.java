/*
 * Carries the username and password for CTI server pairing authentication, passed in through
 * CtiClient.setPhoneAuthInfo; both fields start as empty strings and chainable setters replace
 * them.
 */
package com.lanvilio.aqua.cti_client;

import androidx.annotation.Keep;

/**
 * Phone配对鉴权信息
 */
@Keep
final public class PhoneAuthInfo {

    /**
     * cti server插拔认证名称
     */
    @Keep
    private String mUsername = "";
    /**
     * cti server插拔认证密码
     */
    @Keep
    private String mPassword = "";

    /**
     * Leaves both fields as empty strings, so an object built this way and never set holds empty
     * credentials.
     */
    public PhoneAuthInfo() {};

    @Keep
    public PhoneAuthInfo(
            String username,
            String password) {
        // Stores the arguments directly, so a null username or password stays null instead of
        // falling back to the empty default.
        mUsername = username;
        mPassword = password;
    }

    /**
     * get password, cti server插拔认证密码。
     */
    public String getPassword() {
        return mPassword;
    }

    /**
     * get username, cti server插拔认证名称。
     */
    public String getUsername() {
        return mUsername;
    }

    /**
     * set password, cti server插拔认证密码。
     */
    public PhoneAuthInfo setPassword(String password) {
        mPassword = password;
        return this;
    }

    /**
     * set username, cti server插拔认证名称。
     */
    public PhoneAuthInfo setUsername(String username) {
        mUsername = username;
        return this;
    }

    @Override
    public String toString() {
        return "PhoneAuthInfo{username=" + mUsername + ",password=" + mPassword + ",}";
    }

}
