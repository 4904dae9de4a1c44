/*
 * Describes one user tied to a call: display name, user name, host and a NumberType code.
 * DivUserInfo keeps a list of these. A no-arg instance has three empty strings and number type 0
 * (Normal), and setters return this so they can be chained.
 */
package com.lanvilio.aqua.phone_common;

import androidx.annotation.Keep;

/**
 * 用户数据
 */
@Keep
public final class UserData {
    /** 显示名 */
    @Keep
    private String mName;

    /** 用户名 */
    @Keep
    private String mUser;

    /** 域名 */
    @Keep
    private String mHost;

    /** 号码类型 */
    @Keep
    @NumberType
    private int mNumberType;

    public UserData() {
        this.mName = "";
        this.mUser = "";
        this.mHost = "";
        this.mNumberType = 0;
    }

    /**
     * Parameter order is name, user, host, number type; the three strings share one type, so a
     * mix-up compiles without error.
     */
    @Keep
    public UserData(String name, String user, String host, @NumberType int numberType) {
        this.mName = name;
        this.mUser = user;
        this.mHost = host;
        this.mNumberType = numberType;
    }

    public String getHost() {
        return mHost;
    }

    public String getName() {
        return mName;
    }

    @NumberType
    public int getNumberType() {
        return mNumberType;
    }

    public String getUser() {
        return mUser;
    }

    public UserData setHost(String host) {
        this.mHost = host;
        return this;
    }

    public UserData setName(String name) {
        this.mName = name;
        return this;
    }

    /**
     * The annotation only flags constants at compile time; any int is stored as given.
     */
    public UserData setNumberType(@NumberType int numberType) {
        this.mNumberType = numberType;
        return this;
    }

    public UserData setUser(String user) {
        this.mUser = user;
        return this;
    }

    @Override
    public String toString() {
        // Prints the number type as its raw int, for example 1 rather than MobilePhone.
        return "UserData{" +
                "name=" + mName +
                ",user=" + mUser +
                ",host=" + mHost +
                ",numberType=" + mNumberType +
                ",}";
    }
}
