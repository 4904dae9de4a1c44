/*
 * Carries the two boolean switches that ContactConfig.queryContactConfigInfo returns inside its
 * Response; both default to true, and the @Keep constructor sets both at once.
 */
package com.lanvilio.aqua.contact_config;

import androidx.annotation.Keep;

@Keep
public final class ContactConfigInfo {
    @Keep
    private boolean mPhoneBookRoomDeviceEnable;
    @Keep
    private boolean mPhoneBookUmeEnable;

    /**
     * Both flags start true, so a fresh object reports true for each until a setter changes it.
     */
    public ContactConfigInfo() {
        mPhoneBookRoomDeviceEnable = true;
        mPhoneBookUmeEnable = true;
    }

    @Keep
    public ContactConfigInfo(boolean phoneBookRoomDeviceEnable, boolean phoneBookUmeEnable) {
        this.mPhoneBookRoomDeviceEnable = phoneBookRoomDeviceEnable;
        this.mPhoneBookUmeEnable = phoneBookUmeEnable;
    }

    public boolean getPhoneBookRoomDeviceEnable() {
        return mPhoneBookRoomDeviceEnable;
    }

    public boolean getPhoneBookUmeEnable() {
        return mPhoneBookUmeEnable;
    }

    /**
     * Setters return this, so calls chain, e.g. new
     * ContactConfigInfo().setPhoneBookUmeEnable(false) gives room-device true and the other false.
     */
    public ContactConfigInfo setPhoneBookRoomDeviceEnable(boolean phoneBookRoomDeviceEnable) {
        this.mPhoneBookRoomDeviceEnable = phoneBookRoomDeviceEnable;
        return this;
    }

    public ContactConfigInfo setPhoneBookUmeEnable(boolean phoneBookUmeEnable) {
        this.mPhoneBookUmeEnable = phoneBookUmeEnable;
        return this;
    }

    /**
     * For the defaults this prints
     * ContactConfigInfo{phoneBookRoomDeviceEnable=true,phoneBookUmeEnable=true,}.
     */
    public String toString() {
        return "ContactConfigInfo{" +
               "phoneBookRoomDeviceEnable=" + this.mPhoneBookRoomDeviceEnable + "," +
               "phoneBookUmeEnable=" + this.mPhoneBookUmeEnable + "," +
               "}";
    }
}
