/*
 * Holds an int type, a list of contact strings and a params string. The list starts as a new empty
 * ArrayList and params as the empty string.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class InviteInfo {

    public InviteInfo() {
        super();
    }

    @Keep
    public InviteInfo(int type, ArrayList<String> contacts, String params) {
        mType = type;
        mContacts = contacts;
        mParams = params;
    }

    public java.util.ArrayList<String> getContacts() {
        return mContacts;
    }

    public String getParams() {
        return mParams;
    }

    public int getType() {
        return mType;
    }

    /**
     * Replaces the list reference; passing null makes getContacts return null and toString print
     * contacts=null.
     */
    public InviteInfo setContacts(java.util.ArrayList<String> aContacts) {
        mContacts = aContacts;
        return this;
    }

    public InviteInfo setParams(String aParams) {
        mParams = aParams;
        return this;
    }

    public InviteInfo setType(int aType) {
        mType = aType;
        return this;
    }

    @Override
    public String toString() {
        // Contacts print in ArrayList form, for example InviteInfo{type=7,contacts=[a,
        // b],params=,}.
        StringBuilder bld = new StringBuilder();
        bld.append("InviteInfo{");
        bld.append("type=");
        bld.append(mType);
        bld.append(",");
        bld.append("contacts=");
        bld.append(mContacts);
        bld.append(",");
        bld.append("params=");
        bld.append(mParams);
        bld.append(",");
        bld.append("}");
        return bld.toString();
    }

    @Keep
    private int mType = 0;
    @Keep
    private java.util.ArrayList<String> mContacts = new java.util.ArrayList<>();
    @Keep
    private String mParams = "";

}
