/*
 * One search hit, made of a sub-type number, a record id, a list of BizMatchContent describing
 * what matched, and a ContactInfo. BizMatchRecords groups these under one business type. Every
 * setter returns the same object, and the full constructor and the setters keep references rather
 * than copies.
 */
package com.lanvilio.aqua.global_search;

import androidx.annotation.Keep;

import com.lanvilio.aqua.contact2.ContactInfo;

import java.util.ArrayList;

@Keep
public final class BizMatchRecord {

    @Keep
    private int mBizSubType;

    @Keep
    private String mBizRecordId;

    @Keep
    private ArrayList<BizMatchContent> mMatchInfos;

    @Keep
    private ContactInfo mContactInfo;

    /**
     * Fills every field with a non-null value, including a freshly made ContactInfo, so the
     * getters on a default record do not return null.
     */
    public BizMatchRecord(){
        this.mBizSubType = 0;
        this.mBizRecordId = "";
        this.mMatchInfos = new ArrayList<BizMatchContent>();
        this.mContactInfo = new ContactInfo();
    }

    /**
     * Stores all four arguments as given, so a null list or ContactInfo is kept as null.
     */
    @Keep
    public BizMatchRecord(int bizSubType, String bizRecordId, ArrayList<BizMatchContent> matchInfos, ContactInfo contactInfo){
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

    public ContactInfo getContactInfo() {
        return mContactInfo;
    }

    /**
     * Returns the stored list itself, so adding a BizMatchContent to it changes this record.
     */
    public ArrayList<BizMatchContent> getMatchInfos() {
        return mMatchInfos;
    }

    public BizMatchRecord setBizRecordId(String bizRecordId) {
        this.mBizRecordId = bizRecordId;
        return this;
    }

    public BizMatchRecord setBizSubType(int bizSubType) {
        this.mBizSubType = bizSubType;
        return this;
    }

    public BizMatchRecord setContactInfo(ContactInfo contactInfo) {
        this.mContactInfo = contactInfo;
        return this;
    }

    public BizMatchRecord setMatchInfos(ArrayList<BizMatchContent> matchInfos) {
        this.mMatchInfos = matchInfos;
        return this;
    }

    @Override
    public String toString() {
        // Builds the text by calling toString on the list and the ContactInfo, so their text nests
        // inside; a null field prints as "null".
        return "BizMatchRecord{bizSubType=" + mBizSubType + ",bizRecordId=" + mBizRecordId + ",matchInfos=" + mMatchInfos + ",contactInfo=" + mContactInfo + ",}";
    }
}
