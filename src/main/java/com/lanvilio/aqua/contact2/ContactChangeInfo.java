/*
 * Describes one change to the contact book: the affected id, an operation code, a contact type, a
 * pid, an index and the contact's full info, as delivered in lists to the observer's change
 * callback. Instances are built either empty with placeholder values or in one call with all six
 * fields, then adjusted by chained setters. toString nests the ContactInfo's own text.
 */
package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

/**通讯录改变信息*/
@Keep
public final class ContactChangeInfo {
    /**关联的ID*/
    @Keep
    private String mContactId;
    
    /**操作类型*/
    @Keep
    private int mOperate;
    
    /**联系人类型*/
    @Keep
    private int mContactType;
    
    /**联系人PID*/
    @Keep
    private String mPid;
    
    /**联系人索引*/
    @Keep
    private long mIndex;
    
    @Keep
    private ContactInfo mContactInfo;
    
    /**
     * Operate and contact type start at -1 and index at 0, and a new ContactInfo is created so
     * getContactInfo never returns null on a default object.
     */
    public ContactChangeInfo() {
        mContactId="";
        mOperate=-1;
        mContactType=-1;
        mPid="";
        mIndex=0;
        mContactInfo=new ContactInfo();
    }

    /**
     * Keeps the given ContactInfo reference itself, so later changes to that object show through
     * getContactInfo.
     */
    @Keep
    public ContactChangeInfo(String contactId,
                             int operate,
                             int contactType,
                             String pid,
                             long index,
                             ContactInfo contactInfo) {
        this.mContactId=contactId;
        this.mOperate=operate;
        this.mContactType=contactType;
        this.mPid=pid;
        this.mIndex=index;
        this.mContactInfo=contactInfo;
    }

    public String getContactId() {
        return mContactId;
    }

    public ContactInfo getContactInfo() {
        return mContactInfo;
    }

    public int getContactType() {
        return mContactType;
    }

    /**
     * Index is a long, so values beyond the int range pass through unchanged.
     */
    public long getIndex() {
        return mIndex;
    }

    public int getOperate() {
        return mOperate;
    }

    public String getPid() {
        return mPid;
    }
    
    public ContactChangeInfo setContactId(String contactId) {
        this.mContactId=contactId;
        return this;
    }

    public ContactChangeInfo setContactInfo(ContactInfo contactInfo) {
        this.mContactInfo=contactInfo;
        return this;
    }

    public ContactChangeInfo setContactType(int contactType) {
        this.mContactType=contactType;
        return this;
    }

    public ContactChangeInfo setIndex(long index) {
        this.mIndex=index;
        return this;
    }

    public ContactChangeInfo setOperate(int operate) {
        this.mOperate=operate;
        return this;
    }

    public ContactChangeInfo setPid(String pid) {
        this.mPid=pid;
        return this;
    }

    @Override
    public String toString() {
        return "ContactChangeInfo{"
                + "contactId=" + mContactId + ","
                + "operate=" + mOperate + ","
                + "contactType=" + mContactType + ","
                + "pid=" + mPid + ","
                + "index=" + mIndex + ","
                + "contactInfo=" + mContactInfo + ","
                + "}";
    }
}
