/*
 * Holds a contact's name and number as a mutable pair. The no-argument constructor starts both as
 * empty strings, while the two-argument constructor stores whatever it gets, null included.
 * Setters return this so calls chain, e.g. new ContactInfo().setName(a).setNumber(b).
 */
package com.lanvilio.aqua.audio_device;

import androidx.annotation.Keep;

/**
 * 联系人对应的信息
 *
 */
@Keep
public final class ContactInfo {
    /**
     * 联系人名称
     */
    @Keep
    private String mName;
    /**
     * 联系人号码
     */
    @Keep
    private String mNumber;

    public ContactInfo() {
        mName = "";
        mNumber = "";
    }

    @Keep
    public ContactInfo(String name, String number) {
        this.mName = name;
        this.mNumber = number;
    }

    /**
     * 获取联系人名称
     *
     * @return 联系人名称
     */
    public String getName() {
        return mName;
    }

    /**
     * 获取联系人号码
     *
     * @return 联系人号码
     */
    public String getNumber() {
        return mNumber;
    }

    /**
     * 设置联系人名称
     *
     * @param name 联系人名称
     */
    public ContactInfo setName(String name) {
        this.mName = name;
        return this;
    }

    /**
     * 设置联系人号码
     *
     * @param number 联系人号码
     */
    public ContactInfo setNumber(String number) {
        this.mNumber = number;
        return this;
    }

    @Override
    public String toString() {
        // Output keeps a comma before the closing brace, e.g. ContactInfo{name=A,number=1,}, and a
        // null field prints as null.
        return "ContactInfo{" +
                "name=" + mName + "," +
                "number=" + mNumber + "," +
                "}";
    }
}
