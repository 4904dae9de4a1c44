/*
 * Bundles an int sub-type, a record id string, a list of BizMatchContent and a ContactInfo.
 * ContactSearch's two native methods return ArrayLists of these inside a Response. The no-arg
 * constructor fills every field with a non-null value. The full constructor and the setters store
 * whatever references they are given.
 */
package com.lanvilio.aqua.contact_search;

import androidx.annotation.Keep;

import com.lanvilio.aqua.contact2.ContactInfo;

import java.util.ArrayList;

@Keep
public final class ContactMatchRecord {
    @Keep
    private int mBizSubType;
    @Keep
    private String mBizRecordId;
    @Keep
    private ArrayList<BizMatchContent> mMatchInfos;
    @Keep
    private ContactInfo mContactInfo;

    /**
     * Sub-type 0 matches BizSubType.Unknown; the ContactInfo comes from its no-arg constructor, so
     * no field starts null.
     */
    public ContactMatchRecord() {
        mBizSubType = 0;
        mBizRecordId = "";
        mMatchInfos = new ArrayList<>();
        mContactInfo = new ContactInfo();
    }

    /**
     * References are kept as passed, with no copy or null check.
     */
    @Keep
    public ContactMatchRecord(int bizSubType, String bizRecordId, ArrayList<BizMatchContent> matchInfos, ContactInfo contactInfo) {
        this.mBizSubType = bizSubType;
        this.mBizRecordId = bizRecordId;
        this.mMatchInfos = matchInfos;
        this.mContactInfo = contactInfo;
    }

    public String getBizRecordId() {
        return mBizRecordId;
    }

    public int getBizSubType() {
        return mBizSubType;
    }

    /**
     * Returns the held ContactInfo object itself, so changes made to it show up in this record.
     */
    public ContactInfo getContactInfo() {
        return mContactInfo;
    }

    /**
     * Returns the live list of BizMatchContent entries, not a copy.
     */
    public ArrayList<BizMatchContent> getMatchInfos() {
        return mMatchInfos;
    }

    public ContactMatchRecord setBizRecordId(String bizRecordId) {
        this.mBizRecordId = bizRecordId;
        return this;
    }

    /**
     * Like every setter here, it returns this, e.g.
     * record.setBizSubType(BizSubType.Organization).setBizRecordId(id).
     */
    public ContactMatchRecord setBizSubType(int bizSubType) {
        this.mBizSubType = bizSubType;
        return this;
    }

    public ContactMatchRecord setContactInfo(ContactInfo contactInfo) {
        this.mContactInfo = contactInfo;
        return this;
    }

    public ContactMatchRecord setMatchInfos(ArrayList<BizMatchContent> matchInfos) {
        this.mMatchInfos = matchInfos;
        return this;
    }

    /**
     * matchInfos prints through ArrayList.toString, nesting each BizMatchContent's own toString
     * inside [ ].
     */
    public String toString() {
        return "ContactMatchRecord{" +
               "bizSubType=" + this.mBizSubType + "," +
               "bizRecordId=" + this.mBizRecordId + "," +
               "matchInfos=" + this.mMatchInfos + "," +
               "contactInfo=" + this.mContactInfo + "," +
               "}";
    }
}
