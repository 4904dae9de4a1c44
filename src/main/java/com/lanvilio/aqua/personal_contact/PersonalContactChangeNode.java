/*
 * One change record from PersonalContact.queryChangeListByVersion, holding a long version, the id
 * of the changed contact, its detail record and an int type. Object fields start as fresh empty
 * instances, and version and type start at 0. The setters chain and replace references without
 * copying.
 */
package com.lanvilio.aqua.personal_contact;

import androidx.annotation.Keep;

@Keep
public final class PersonalContactChangeNode {
    @Keep
    private long mVersion = 0;
    @Keep
    private PersonalContactId mContactId = new PersonalContactId();
    @Keep
    private PersonalContactDetailInfo mDetail = new PersonalContactDetailInfo();
    /**
     * A plain int with no range check, defaulting to 0 when nothing sets it.
     */
    @Keep
    private int mType = 0;

    public PersonalContactChangeNode() {
    }

    @Keep
    public PersonalContactChangeNode(long version, PersonalContactId contactId, PersonalContactDetailInfo detail, int type) {
        mVersion = version;
        mContactId = contactId;
        mDetail = detail;
        mType = type;
    }

    public PersonalContactId getContactId() {
        return mContactId;
    }

    public PersonalContactDetailInfo getDetail() {
        return mDetail;
    }

    public int getType() {
        return mType;
    }

    public long getVersion() {
        return mVersion;
    }

    public PersonalContactChangeNode setContactId(PersonalContactId contactId) {
        mContactId = contactId;
        return this;
    }

    public PersonalContactChangeNode setDetail(PersonalContactDetailInfo detail) {
        mDetail = detail;
        return this;
    }

    public PersonalContactChangeNode setType(int type) {
        mType = type;
        return this;
    }

    public PersonalContactChangeNode setVersion(long version) {
        mVersion = version;
        return this;
    }

    @Override
    public String toString() {
        // Prints the nested id and detail through their own toString methods. For example, an id
        // with uid u1 shows as contactId=PersonalContactId{uid=u1,}.
        return "PersonalContactChangeNode{" +
                "version=" + mVersion +
                ",contactId=" + mContactId +
                ",detail=" + mDetail +
                ",type=" + mType +
                ",}";
    }
}
